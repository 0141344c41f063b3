/*
 * Describes what ConnectionDialog reads and writes: the field values, flags that enable the user
 * and password fields, a status line, and the connection types with the class name of each type's
 * panel.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.util.Map;

/**
 * The state of the connection dialog: connection name, user, password, status and type, with
 * change events for each setter.
 */
public interface ConnectionDialogModel
{
    public void addPropertyChangeListener(PropertyChangeListener l);

    public void removePropertyChangeListener(PropertyChangeListener l);

    public String getConnectionName();

    public void setConnectionName(String name);

    public String getUserName();

    public void setUserName(String userName);

    public boolean isUserNameEnabled();

    public void setUserNameEnabled(boolean enabled);

    public char[] getPassword();

    public boolean getSavePassword();

    public void setSavePassword(boolean save);

    public boolean isPasswordEnabled();

    public void setPasswordEnabled(boolean enabled);

    public String getStatus();

    /**
     * ConnectionDialog takes the colour from getProperties under "StatusColor", not from this
     * argument, and shows black when that entry is not a Color.
     */
    public void setStatus(String status, Color statusColor);

    public String getConnectionType();

    public void setConnectionType(String connectionType);

    public String[] getConnectionTypes();

    /**
     * ConnectionDialog instantiates this class name by reflection, so the class needs a
     * no-argument constructor.
     */
    public String getConnectionTypePanelClass(String connectionType);

    public Map<String,Object> getProperties();
}
