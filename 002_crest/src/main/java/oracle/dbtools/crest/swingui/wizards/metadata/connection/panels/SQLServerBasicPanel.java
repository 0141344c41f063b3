/*
 * Builds the sub-panel that edits the SQL Server host, port and database name and turns them into
 * connection properties, including a JDBC URL. Host and port start at the defaults from
 * SQLServer2000ConnectionPanel; setDefaultPrompts and clear reset the fields. The model may be
 * null, and selected() only touches the status line when one is given. A platform check made at
 * build time is kept for get_isWindows.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection.panels;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.dbtools.crest.imports.metadata.DBType;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogModel;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogSubPanelView;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.PlatformUtils;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;

public class SQLServerBasicPanel extends ConnectionDialogSubPanelView
{
    /**
     * Key for the database name; setPromptsFromProperties reads it back.
     */
    protected static final String SQLSSERVER_DATA_SOURCE_NAME = "sqlserver_data_source_name";

    private static final long serialVersionUID = 428751755326227573L;

    /**
     * May be null, as passed by SQLServer2000ConnectionPanel; every use is guarded.
     */
    private final ConnectionDialogModel model;

    private JLabel hostLabel = new JLabel();
    protected JTextField hostTextField = new JTextField(15);

    private JLabel portLabel = new JLabel();
    protected JTextField portTextField = new JTextField(15);

    private JLabel databaseLabel = new JLabel();
    private JTextField databaseTextField = new JTextField();

    /**
     * Set in jbInit from PlatformUtils and only read through get_isWindows.
     */
    private boolean isWindows = true;
    private JPanel jPanel1 = new JPanel();
    
    public SQLServerBasicPanel(final ConnectionDialogModel model)
    {
        this.model = model;
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            // The warning uses the first stack frame as its message. The panel keeps whatever
            // jbInit built before the failure.
            Logger.getLogger(getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
        }
    }

    public void clear()
    {
        hostTextField.setText("");
        portTextField.setText("");
        databaseTextField.setText("");
    }

    public void getConnectionProperties(final Map<String, Object> props)
    {
        // The database name is trimmed and stored even when empty, so the key is always present
        // after this call.
        final String database = databaseTextField.getText().trim();
        props.put(SQLSSERVER_DATA_SOURCE_NAME, database);
        props.put("connection_host", hostTextField.getText().trim());
        // The port is stored untrimmed, unlike the host. The same untrimmed text goes into the URL
        // below.
        props.put("connection_port", portTextField.getText());
        // For example, host "localhost", port "1433" and database "sales" give the URL base
        // followed by localhost:1433;databaseName=sales. An empty database drops the suffix
        // entirely.
        props.put(
                "connection_url",
                DBType.TYPE_SQL_SERVER_2000.getURLBase() + hostTextField.getText().trim() + ":"
                    + portTextField.getText()
                    + (database.length() > 0 ? (";databaseName=" + database) : ""));
    }

    private void jbInit() throws Exception
    {
        this.setLayout(new GridBagLayout());
        ResourceUtils.resLabel(hostLabel, hostTextField, Messages.getString("CONNECTION_DIALOG_DETAILS_HOST"));
        ResourceUtils.resLabel(portLabel, portTextField, Messages.getString("CONNECTION_DIALOG_DETAILS_PORT"));
        ResourceUtils.resLabel(databaseLabel, databaseTextField, Messages.getString("LABEL_CHOOSEDATABASE"));

        // Defaults
        hostTextField.setText(SQLServer2000ConnectionPanel.HOST);
        portTextField.setText(SQLServer2000ConnectionPanel.PORT);
        
        isWindows = PlatformUtils.isWindows();

        this.add(hostLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(10, 5, 0, 0), 0, 0));
        this.add(hostTextField, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 0), 0, 0));
        this.add(portLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(10, 5, 0, 0), 0, 0));
        this.add(portTextField, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 0), 0, 0));
        this.add(databaseLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(10, 5, 0, 0), 0, 0));
        this.add(databaseTextField, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 0), 0, 0));
        this.add(jPanel1, new GridBagConstraints(0, 5, 4, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    public boolean get_isWindows()
    {
        return isWindows;
    }

    /**
     * Restores the construction defaults. clear() instead empties all three fields, including host
     * and port.
     */
    public void setDefaultPrompts()
    {
        hostTextField.setText(SQLServer2000ConnectionPanel.HOST);
        portTextField.setText(SQLServer2000ConnectionPanel.PORT);
        databaseTextField.setText("");
    }

    public void setPromptsFromProperties(final Map<String, Object> props)
    {
        final String host = (String) props.get("connection_host");
        // A missing host is passed straight to setText. JTextComponent treats null as empty, so
        // the field is cleared.
        hostTextField.setText(host);

        final String port = (String) props.get("connection_port");

        // A missing port falls back to the 1433 default rather than an empty field.
        portTextField.setText(port != null ? port : SQLServer2000ConnectionPanel.PORT);
        final String dbName = (String) props.get(SQLSSERVER_DATA_SOURCE_NAME);
        // A missing database name leaves the field's current text in place.
        if (dbName != null)
        {
            databaseTextField.setText(dbName);
        }
    }

    /**
     * I/F implementation to indicate we're showing
     * this panel
     */
    public void selected()
    {
        if (model != null)
        {
            model.setStatus("", Color.BLACK);
        }
    }

    /**
     * I/F implementation to indicate we're no longer showing this panel.
     */
    public void deselected()
    {

    }

}
