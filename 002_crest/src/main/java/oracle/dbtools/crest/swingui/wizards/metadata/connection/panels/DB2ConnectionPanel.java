/*
 * Hosts the DB2 connection form by wrapping a single DB2BasicSubPanel and adding the fixed driver
 * class and connection type on top of what that sub-panel contributes. A ConnectionDialogModel is
 * attached through setModel. After that, setPromptsFromModel loads saved properties into the
 * sub-panel and getConnectionProperties collects them back. HOST and PORT are the defaults the
 * sub-panel falls back on.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection.panels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Map;

import javax.swing.JPanel;

import oracle.dbtools.crest.imports.metadata.DBType;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogModel;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogPanelView;

public class DB2ConnectionPanel extends JPanel implements
        ConnectionDialogPanelView {

    private static final String DRIVER_CLASSNAME = "COM.ibm.db2os390.sqlj.jdbc.DB2SQLJDriver";

    /**
     * Public so the sub-panel can use these as its initial text and in setDefaultPrompts.
     */
    public static final String HOST = "localhost";
    public static final String PORT = "50000";

    private JPanel jPanel1 = new JPanel();

    /**
     * Built during field initialization with this panel as owner, so it exists before jbInit
     * places it. The sub-panel only stores the reference and reads the model later.
     */
    private DB2BasicSubPanel basicPanel = new DB2BasicSubPanel(this);
    private GridBagLayout gridBagLayout1 = new GridBagLayout();

    private BorderLayout borderLayout1 = new BorderLayout();

    public DB2ConnectionPanel() {
        try {
            jbInit();
        } catch (Exception ex) {
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(gridBagLayout1);
        jPanel1.setLayout(borderLayout1);
        jPanel1.add(basicPanel, BorderLayout.CENTER);
        this.add(jPanel1, new GridBagConstraints(0, 2, 8, 1, 1.0, 4.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(10, 5, 0, 0), 0, 0));

    }

    private ModelPropertyChangeListener modelPropertyChangeListener = new ModelPropertyChangeListener();

    private ConnectionDialogModel model;

    /**
     * Moves the listener from the previous model to the new one so a replaced model no longer
     * notifies this panel; passing null just detaches.
     */
    public void setModel(ConnectionDialogModel model) {
        if (this.model != null) {
            this.model.removePropertyChangeListener(modelPropertyChangeListener);
        }

        this.model = model;

        if (this.model != null) {
            this.model.addPropertyChangeListener(modelPropertyChangeListener);

        }
    }

    public ConnectionDialogModel getModel() {
        return model;
    }

    /**
     * Requires setModel to have been called with a non-null model. The connection name is put into
     * the same map that the sub-panel has just read from.
     */
    public void setPromptsFromModel() {
        model.setStatus("", Color.BLACK);
        model.setUserNameEnabled(true);
        model.setPasswordEnabled(true);
        Map<String, Object> connectionProperties = model.getProperties();
        basicPanel.setPromptsFromProperties(connectionProperties);
        connectionProperties.put("connection_name", model.getConnectionName());
    }

    public void setDefaultPrompts() {
        if (model != null) {
            model.setStatus("", Color.BLACK);
            model.setUserNameEnabled(true);
            model.setPasswordEnabled(true);
        }
        basicPanel.setDefaultPrompts();
    }

    public void clear() {
        basicPanel.clear();
    }

    /**
     * Driver class and type go in first. The sub-panel then adds host, port, data-source name and
     * URL under keys of its own.
     */
    public void getConnectionProperties(Map<String, Object> connectionProperties) {
        connectionProperties.put("connection_driver_class", DRIVER_CLASSNAME);
        connectionProperties.put("connection_type", DBType.TYPE_DB2);
        basicPanel.getConnectionProperties(connectionProperties);
    }

    public String getTargetType() {
        return "IBMDB2";
    }

    private class ModelPropertyChangeListener implements PropertyChangeListener {

        public void propertyChange(PropertyChangeEvent evt) {
        }
    }

    /**
     * Only stored and returned here; callers decide when it is set.
     */
    private boolean initialized = false;

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
