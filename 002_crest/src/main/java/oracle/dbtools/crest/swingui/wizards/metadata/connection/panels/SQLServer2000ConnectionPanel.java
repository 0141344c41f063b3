/*
 * Builds the top-level connection panel for SQL Server 2000. It wraps a SQLServerBasicPanel, which
 * handles host, port and database name, and adds the driver class and connection type when
 * properties are collected. A ConnectionDialogModel is attached through setModel; prompt setup
 * uses it to clear the status line and enable the user name and password fields. Layout is a
 * single GridBag cell holding the basic panel.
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

public class SQLServer2000ConnectionPanel extends JPanel implements ConnectionDialogPanelView
{

    /**
     * HOST and PORT are also read by SQLServerBasicPanel as its defaults, so changing them changes
     * both panels.
     */
    public static final String DRIVER_CLASSNAME = "com.microsoft.jdbc.sqlserver.SQLServerDriver";
    public static final String HOST             = "localhost";
    public static final String PORT             = "1433";
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private JPanel jPanel1 = new JPanel();
    /**
     * The basic panel gets a null model, so its own selected() never touches a status line; this
     * panel drives the model instead.
     */
    private SQLServerBasicPanel sqlServerBasicPanel = new SQLServerBasicPanel(null);
    private BorderLayout borderLayout1 = new BorderLayout();
    // model object
    private ConnectionDialogModel model;
    // listener for model prop changes
    private ModelPropertyChangeListener modelPropertyChangeListener = new ModelPropertyChangeListener();
    /**
     * Only stored and returned here. Callers use it to track whether prompts have been set up.
     */
    private boolean initialized = false;

    public SQLServer2000ConnectionPanel()
    {
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
        }
    }

    private void jbInit() throws Exception
    {
        this.setLayout(gridBagLayout1);
        jPanel1.setLayout(borderLayout1);
        jPanel1.add(sqlServerBasicPanel, BorderLayout.CENTER);
        this.add(jPanel1,
        new GridBagConstraints(0, 2, 8, 1, 1.0, 4.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(10, 5, 0, 0), 0, 0));
    }

    /**
     * Detaches the listener from the old model before attaching it to the new one, so only one
     * model ever holds it; passing null simply detaches it.
     */
    public void setModel(final ConnectionDialogModel model)
    {
        if (this.model != null)
        {
            this.model.removePropertyChangeListener(modelPropertyChangeListener);
        }
        this.model = model;
        if (this.model != null)
        {
            this.model.addPropertyChangeListener(modelPropertyChangeListener);
        }
    }

    public ConnectionDialogModel getModel()
    {
        return model;
    }

    /**
     * With no model, nothing is changed, including the basic panel's fields.
     */
    public void setPromptsFromModel()
    {
        if (model != null)
        {
            model.setStatus("", Color.BLACK);
            model.setUserNameEnabled(true);
            model.setPasswordEnabled(true);
        }
        else
        {
            return;
        }
        final Map<String, Object> props = model.getProperties();
        sqlServerBasicPanel.setPromptsFromProperties(props);
    }

    /**
     * Unlike setPromptsFromModel, this method does not check for a null model, so setModel must be
     * called first.
     */
    public void setDefaultPrompts()
    {
        model.setStatus("", Color.BLACK);
        model.setUserNameEnabled(true);
        model.setPasswordEnabled(true);
        sqlServerBasicPanel.setDefaultPrompts();
    }

    public void clear()
    {
        sqlServerBasicPanel.clear();
    }

    /**
     * Driver class and type are written before the basic panel adds host, port, database and URL.
     * A subclass that replaces these keys must write them after calling this method.
     */
    public void getConnectionProperties(final Map<String, Object> props)
    {
        props.put("connection_driver_class", DRIVER_CLASSNAME);
        props.put("connection_type", DBType.TYPE_SQL_SERVER_2000);
        sqlServerBasicPanel.getConnectionProperties(props);
    }
    
    public String getTargetType() {
    	return "SQLServer2000";         //$NON-NLS-1$
    }

    public boolean isInitialized()
    {
        return initialized;
    }

    public void setInitialized(final boolean initialized)
    {
        this.initialized = initialized;
    }

    // Listens for model property changes; they are currently ignored
    private class ModelPropertyChangeListener implements PropertyChangeListener
    {

        public void propertyChange(final PropertyChangeEvent evt)
        {
        }
    }

}
