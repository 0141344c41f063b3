/*
 * Builds the Oracle page of the connection dialog: a role choice, a connection-type choice and,
 * below them, an area that shows one of four sub-panels. The type combo's selected index picks
 * both the OracleConnectionType value and the sub-panel at the same position in subPanels, so that
 * array has to follow the enum's order. getConnectionProperties writes the common Oracle keys into
 * a map and then hands the map to the current sub-panel. setPromptsFromModel goes the other way:
 * it picks role and type from the model's map, then lets the sub-panel fill its fields, and it
 * does nothing until setModel has supplied a model.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection.panels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.dbtools.crest.imports.metadata.DBType;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogModel;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogPanelView;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogSubPanelView;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.OracleConnectionType;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;

public class OracleConnectionPanel extends JPanel implements ConnectionDialogPanelView {
    public static final String DRIVER_CLASS_NAME = "oracle.jdbc.driver.OracleDriver";
    public static final String THIN_URL          = "jdbc:oracle:thin:@";
    public static final String HOST              = "localhost";
    public static final String PORT              = "1521";
    public static final String SID               = "orcl";
    public static final String OCI_URL           = "jdbc:oracle:oci8:@";
    /**
     * Map keys for the role and for the name of the chosen OracleConnectionType; the default role
     * is stored as an empty string.
     */
    public final static String ORACLE_ROLE = "oracle_role";
    public final static String ORACLE_CONNECTION_TYPE = "oracle_connection_type";

    private JLabel roleLabel = new JLabel();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();

    private JComboBox roleComboBox = new JComboBox();
    private JLabel connectionTypeLabel = new JLabel();
    private JComboBox connectionTypeComboBox = new JComboBox();
    private JPanel connectionTypePanel = new JPanel();

    /**
     * Field initializers run in order, so these sub-panels exist before subPanels is built; each
     * gets this panel as owner and reaches the model through getModel.
     */
    private OracleAdvancedSubPanel advancedPanel = new OracleAdvancedSubPanel(this);
    private OracleBasicSubPanel basicPanel = new OracleBasicSubPanel(this);
    private OracleTNSPanel tnsPanel = new OracleTNSPanel(this);
    private OracleLDAPSubPanel ldapPanel = new OracleLDAPSubPanel(this);
    /**
     * The sub-panel now shown; setConnectionTypePanel and getConnectionProperties set it, and
     * setPromptsFromModel uses it.
     */
    private ConnectionDialogSubPanelView subPanel = null;
    /**
     * Indexed by the type combo's selected index; the combo lists OracleConnectionType.values() in
     * order, so index i is the value with ordinal i, e.g. index 2 gives ldapPanel.
     */
    private ConnectionDialogSubPanelView[] subPanels = new ConnectionDialogSubPanelView[] {
        		basicPanel,
        		tnsPanel,
        		ldapPanel,
        		advancedPanel
            };

    private BorderLayout borderLayout1 = new BorderLayout();
    private ConnectionDialogModel model;
    /**
     * setModel moves this listener from the old model to the new one; its handler takes no action,
     * so the widgets are refreshed only through setPromptsFromModel.
     */
    private ModelPropertyChangeListener modelPropertyChangeListener = new ModelPropertyChangeListener();
    private boolean initialized = false;

    public OracleConnectionPanel() {
        // Any exception while building the widgets is discarded, so construction always returns,
        // possibly with a partly built panel.
        try {
            jbInit();
        } catch (Exception e) {
        }
    }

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
        return this.model;
    }

    /**
     * Resets the status to an empty black message and re-enables user name and password, then
     * resets all four sub-panels, not only the visible one.
     */
    public void setDefaultPrompts() {
        if (this.model != null) {
            this.model.setStatus("", Color.black);
            this.model.setUserNameEnabled(true);
            this.model.setPasswordEnabled(true);
        }
        basicPanel.setDefaultPrompts();
        tnsPanel.setDefaultPrompts();
        ldapPanel.setDefaultPrompts();
        advancedPanel.setDefaultPrompts();
    }

    public void clear() {
        basicPanel.clear();
        tnsPanel.clear();
        ldapPanel.clear();
        advancedPanel.clear();
    }

    @Override
    public String getTargetType() {
    	return "Oracle";
    }
    
    /**
     * Fills cps with the keys shared by every Oracle type, then lets the sub-panel for the combo's
     * index add its own keys; subPanel is re-pointed here too and told it is selected.
     */
    @Override
    public void getConnectionProperties(Map<String, Object> cps) {
        cps.put("connection_driver_class", DRIVER_CLASS_NAME);
        cps.put("connection_type", DBType.TYPE_ORACLE);
        cps.put(ORACLE_CONNECTION_TYPE, OracleConnectionType.values()[connectionTypeComboBox.getSelectedIndex()].name());
        String roleType = (String) roleComboBox.getSelectedItem();
        // The placeholder "default" is stored as an empty string; "SYSDBA" is stored as is.
        cps.put(ORACLE_ROLE, roleType.equals("default") ? "" : roleType);
        subPanel = subPanels[connectionTypeComboBox.getSelectedIndex()];
        subPanel.getConnectionProperties(cps);
        subPanel.selected();
    }

    /**
     * Resets the status and the user/password prompts, then takes role, type and the sub-panel's
     * fields from the model's map.
     */
    public void setPromptsFromModel() {
        if (this.model != null) {
            this.model.setStatus("", Color.black);
            this.model.setUserNameEnabled(true);
            this.model.setPasswordEnabled(true);
        }
        if (this.model == null) {
            return;
        }
        Map<String, Object> cps = model.getProperties();
        String roleType = (String) cps.get(ORACLE_ROLE);
        OracleConnectionType connType = getOracleType(cps);
        // Only the exact string "SYSDBA" selects index 1; null, empty or any other role selects
        // index 0, "default".
        if (roleType != null && roleType.equals("SYSDBA"))
            roleComboBox.setSelectedIndex(1);
        else
            roleComboBox.setSelectedIndex(0);
        // Selecting the index fires the combo's action listener, which runs setConnectionTypePanel
        // and points subPanel at connType's sub-panel before the next line uses it.
        connectionTypeComboBox.setSelectedIndex(connType.ordinal());
        subPanel.setPromptsFromProperties(cps);
    }

    private void jbInit() throws Exception {
        this.setLayout(gridBagLayout1);
        ResourceUtils.resLabel(roleLabel, roleComboBox, Messages.getString("CONNECTION_DIALOG_DETAILS_ROLE"));
        ResourceUtils.resLabel(connectionTypeLabel, connectionTypeComboBox, Messages.getString("CONNECTION_TYPE"));
        String[] connectionRoleStrings = { "default", "SYSDBA" };
        roleComboBox.setModel(new DefaultComboBoxModel(connectionRoleStrings));
        connectionTypePanel.setLayout(borderLayout1);
        connectionTypeLabel.setDoubleBuffered(true);
        connectionTypeComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                connectionTypeComboBox_actionPerformed(e);
            }
        });
        OracleConnectionType [] oracleConnectionTypeStrings = OracleConnectionType.values();
        connectionTypeComboBox.setModel(new DefaultComboBoxModel(oracleConnectionTypeStrings));
        connectionTypeComboBox.setSelectedItem(oracleConnectionTypeStrings[0]);
        // Installs the first sub-panel so that subPanel is set from construction on;
        // setPromptsFromModel relies on it being set.
        setConnectionTypePanel();

        // Rows 0 and 1 hold role and type; the sub-panel area sits in row 3 across three columns
        // and takes all spare space with weights of 1.0, which keeps the combos at the top.
        this.add(roleLabel,
                 new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(1, 1, 1, 1), 0, 0));
        this.add(roleComboBox,
                 new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(1, 1, 1, 1), 0, 0));
        this.add(connectionTypeLabel,
                 new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(1, 1, 1, 1), 0, 0));
        this.add(connectionTypeComboBox,
                 new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(1, 1, 1, 1), 0, 0));
        this.add(connectionTypePanel,
                 new GridBagConstraints(0, 3, 3, 1, 1.0, 1.0,
                                        GridBagConstraints.CENTER,
                                        GridBagConstraints.BOTH,
                                        new Insets(0, 0, 0, 0), 0, 0));
    }


    /**
     * Swaps the visible sub-panel: the old one is deselected before the new one is selected, then
     * the holder's content is replaced and validated so the new fields lay out at once.
     */
    private void setConnectionTypePanel() {
        if (subPanel != null)
            subPanel.deselected();
        int connectionTypeIdx = connectionTypeComboBox.getSelectedIndex();
        subPanel = subPanels[connectionTypeIdx];
        if (subPanel != null) {
            subPanel.selected();
        }
        connectionTypePanel.removeAll();
        connectionTypePanel.add(subPanel, BorderLayout.CENTER);
        connectionTypePanel.validate();
        this.repaint();
    }

    /**
     * True only for non-null text that has a non-space character: "  " gives false, while " x "
     * gives true.
     */
    private boolean hasLength(String str) {
        if (str != null) {
            return str.trim().length() > 0;
        }
        return false;
    }
    
    /**
     * A stored type name wins when it names an enum constant; otherwise the type is guessed from
     * which keys are filled, checking basic first, then LDAP, then the URL.
     */
    private OracleConnectionType getOracleType( Map<String, Object>  cps) {
        String type = (String)cps.get(ORACLE_CONNECTION_TYPE);
        if (type != null) {
            try {
                return OracleConnectionType.valueOf(type);
            }
            catch (IllegalArgumentException ie) {
                // fall through
            }
        }
        // Basic needs a host plus a SID or a service name; a host alone is not enough.
        String host = (String)cps.get("connection_host");
        String sid = (String)cps.get("oracle_basic_SID");
        String service = (String)cps.get("oracle_basic_service");
        if (hasLength(host) && (hasLength(sid) || hasLength(service))) {
            return OracleConnectionType.BASIC;
        }
        String ldapSID = (String)cps.get(OracleLDAPSubPanel.ORACLE_LDAP_SID);
        String ldapService = (String)cps.get(OracleLDAPSubPanel.ORACLE_LDAP_SERVICE);
        if (hasLength(ldapSID) || hasLength(ldapService)) {
            return OracleConnectionType.LDAP;
        }
        // Only jdbc: URLs count: "jdbc:oracle:thin:@..." gives TNS and "jdbc:oracle:oci8:@db"
        // gives ADVANCED, while a map with none of these keys ends as BASIC.
        String url = (String)cps.get("connection_url");
        if (url != null && url.startsWith("jdbc:")) {
            if (url.startsWith("jdbc:oracle:thin")) {
                return OracleConnectionType.TNS;
            }
            else {
                return OracleConnectionType.ADVANCED;
            }
        }
        return OracleConnectionType.BASIC;

    }
    private void connectionTypeComboBox_actionPerformed(ActionEvent e) {
        setConnectionTypePanel();
    }

    private class ModelPropertyChangeListener implements PropertyChangeListener {
        public ModelPropertyChangeListener() {
        }

        public void propertyChange(PropertyChangeEvent e) {
        }
    }

    public boolean isInitialized() {
        return this.initialized;
    }
    
    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
