/*
 * Lets the user choose an Oracle database service from an LDAP directory. The server combo is
 * filled from LDAPHelper at construction, and choosing a server fills the context combo. The Load
 * button then fetches the service names for that server and context into the service combo.
 * getConnectionProperties writes these choices into the shared map and, when LDAPHelper returns an
 * entry for the chosen service, also that entry's URL, host, port and SID or service name.
 * setPromptsFromProperties puts saved values back into the combos, and selected() clears the
 * owner's status line whenever the parent shows this panel.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection.panels;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogModel;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogSubPanelView;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.LDAPHelper;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.TCPTNSEntry;

public class OracleLDAPSubPanel extends ConnectionDialogSubPanelView {

    /**
     * ORACLE_LDAP_SID and ORACLE_LDAP_SERVICE are also read by
     * OracleConnectionPanel.getOracleType, where either one being non-blank makes it infer LDAP
     * when no type name is stored.
     */
    protected static final String ORACLE_LDAP_SID = "oracle_ldap_SID";
    protected static final String ORACLE_LDAP_SERVICE = "oracle_ldap_service";
    protected static final String ORACLE_LDAP_NETWORK_ALIAS =
        "oracle_ldap_network_alias";
    protected static final String ORACLE_LDAP_SERVER = "oracle_ldap_server";
    protected static final String ORACLE_LDAP_USER = "oracle_ldap_user";
    protected static final String ORACLE_LDAP_CONTEXT = "oracle_ldap_context";

    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    /**
     * _model backs the server combo and _dbModel backs the service combo; both report size 0 until
     * setData gives them a list.
     */
    private DataModel _model = new DataModel();
    private DataModel _dbModel = new DataModel();
    private JComboBox ldapServerComboBox = new JComboBox();
    private JLabel ldapServerLabel = new JLabel();
    private JLabel contextLabel = new JLabel();
    private JComboBox contextComboBox = new JComboBox();
    private JLabel dbServiceLabel = new JLabel();
    private JComboBox dbServiceComboBox = new JComboBox();
    private JButton loadButton = new JButton();
    private JPanel jPanel1 = new JPanel();
    /**
     * The parent panel; its model is looked up on each selected() call rather than kept here, so a
     * later setModel on the parent takes effect.
     */
    private OracleConnectionPanel owner;
    private JLabel userLabel = new JLabel();
    private JTextField userTextField = new JTextField();
    private JLabel passwdLabel = new JLabel();
    private JPasswordField passwdPasswordField;

    /**
     * owner is set before jbInit, and any exception during widget setup is discarded.
     */
    public OracleLDAPSubPanel(OracleConnectionPanel owner) {
        super();
        try {
            this.owner = owner;
            jbInit();
        } catch (Exception e) {
        }
    }

    private void jbInit() throws Exception {
        ldapServerComboBox.setModel(_model);
        _model.setData(LDAPHelper.getLDAPServers());
        dbServiceComboBox.setModel(_dbModel);
        this.setLayout(gridBagLayout1);
        ResourceUtils.resLabel(ldapServerLabel, ldapServerComboBox, Messages.getString("LDAP_SERVER"));
        // Editable, so a server that getLDAPServers did not return can be typed in; once it is
        // entered, the typed text becomes the selected item.
        ldapServerComboBox.setEditable(true);
        // Picking a server lists its contexts.
        ldapServerComboBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        // A fresh model replaces the context list on every server choice; if the
                        // lookup throws, the old list stays.
                        contextComboBox.setModel(new DefaultComboBoxModel(LDAPHelper.getLDAPContexts((String)ldapServerComboBox.getSelectedItem()).toArray()));
                    } catch (Exception ex) {
                    }
                }
            });
        ResourceUtils.resLabel(contextLabel, contextComboBox, Messages.getString("LDAP_CONTEXT"));
        ResourceUtils.resLabel(dbServiceLabel, dbServiceComboBox, Messages.getString("LDAP_DB_SERVICE"));
        ResourceUtils.resButton(loadButton, Messages.getString("LDAP_LOAD"));
        loadButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    loadButton_actionPerformed(e);
                }
            });

        ResourceUtils.resLabel(userLabel, userTextField, Messages.getString("LDAP_USER"));
        ResourceUtils.resLabel(passwdLabel, passwdPasswordField, Messages.getString("LDAP_PASSWORD"));
        // The server and context combos span columns 1 and 2, the service combo shares row 2 with
        // Load in column 2, and the empty jPanel1 in row 3 takes the spare height so the rows stay
        // at the top.
        this.add(ldapServerComboBox,
                 new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0,
                                        GridBagConstraints.CENTER,
                                        GridBagConstraints.BOTH,
                                        new Insets(4, 1, 1, 1), 0, 0));
        this.add(ldapServerLabel,
                 new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(4, 1, 1, 1), 0, 0));
        this.add(contextLabel,
                 new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(4, 1, 1, 1), 0, 0));
        this.add(contextComboBox,
                 new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0,
                                        GridBagConstraints.CENTER,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(4, 1, 1, 1), 0, 0));
        this.add(dbServiceLabel,
                 new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.CENTER,
                                        GridBagConstraints.NONE,
                                        new Insets(4, 1, 1, 1), 0, 0));
        this.add(dbServiceComboBox,
                 new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                        GridBagConstraints.CENTER,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(4, 1, 1, 1), 0, 0));
        this.add(loadButton,
                 new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(4, 1, 1, 1), 0, 0));
        this.add(jPanel1,
                 new GridBagConstraints(0, 3, 3, 1, 1.0, 1.0,
                                        GridBagConstraints.CENTER,
                                        GridBagConstraints.BOTH,
                                        new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Server and context are written only when something is selected; the user text is always
     * written, as an empty string when the field is empty.
     */
    public void getConnectionProperties(Map<String, Object> cps) {
        if (ldapServerComboBox.getSelectedItem() != null) {
            cps.put(ORACLE_LDAP_SERVER,
                    (String)ldapServerComboBox.getSelectedItem());
        }
        cps.put(ORACLE_LDAP_USER,
                this.userTextField.getText());
        if (contextComboBox.getSelectedItem() != null) {
            cps.put(ORACLE_LDAP_CONTEXT,
                    (String)contextComboBox.getSelectedItem());
        }
        if (dbServiceComboBox.getSelectedItem() != null) {
            cps.put(ORACLE_LDAP_NETWORK_ALIAS,
                    dbServiceComboBox.getSelectedItem());
            // When getEntry returns an entry for the chosen service, its URL, host and port are
            // written too; when it returns null, only the alias is recorded.
            TCPTNSEntry tcpTnsEntry =
                LDAPHelper.getEntry((String)dbServiceComboBox.getSelectedItem());
            if (tcpTnsEntry != null) {
                cps.put("connection_url", tcpTnsEntry.getJDBCUrl());
                cps.put("connection_host", tcpTnsEntry.getHostname());
                cps.put("connection_port", tcpTnsEntry.getPortno());
                // SID and service are each written only when present, so a missing one leaves any
                // earlier value in cps untouched.
                if (tcpTnsEntry.getSid() != null) {
                    cps.put(ORACLE_LDAP_SID, tcpTnsEntry.getSid());
                }
                if (tcpTnsEntry.getServicename() != null) {
                    cps.put(ORACLE_LDAP_SERVICE, tcpTnsEntry.getServicename());
                }
                if (tcpTnsEntry.getSid() == null &&
                    tcpTnsEntry.getServicename() == null) {
                    try {
                        throw new Exception();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    public void clear() {

    }

    public void setDefaultPrompts() {

    }

    public void setPromptsFromProperties(Map<String, Object> cps) {
        // Goes through the model, which accepts any value, so a saved server that is not in the
        // list still becomes the selection.
        _model.setSelectedItem(cps.get(ORACLE_LDAP_SERVER));
        this.userTextField.setText((String) cps.get(ORACLE_LDAP_USER));
        String ldapAlias =
            (String) cps.get(ORACLE_LDAP_NETWORK_ALIAS);
        String ldapContext =
            (String) cps.get(ORACLE_LDAP_CONTEXT);
        // The context and service combos are not editable, so setSelectedItem keeps the current
        // selection when the saved value is not in their current list; before Load is pressed, the
        // service list is empty and a saved alias is not selected.
        if (ldapContext != null && !ldapContext.equals("")) {
            contextComboBox.setSelectedItem(ldapContext);
        }
        if (ldapAlias != null && !ldapAlias.equals("")) {
            dbServiceComboBox.setSelectedItem(ldapAlias);
        } else {
            dbServiceComboBox.setSelectedItem(cps.get(ORACLE_LDAP_SERVICE));
        }
    }

    /**
     * Lists the services for the server and context now shown, sorts them case-insensitively and
     * selects the first. With an empty result, setSelectedIndex(0) throws
     * IllegalArgumentException, which the catch absorbs; a failed lookup leaves the previous list.
     */
    private void loadButton_actionPerformed(ActionEvent e) {
        try {
            ArrayList entries =
                LDAPHelper.getOrclServiceEntries((String)ldapServerComboBox.getSelectedItem(),
                                                 (String)contextComboBox.getSelectedItem());
            Collections.sort(entries, new LDAPServiceComparator());
            _dbModel.setData(entries);
            dbServiceComboBox.setSelectedIndex(0);
        } catch (Exception ex) {
        }
    }

    /**
     * Clears the owner's status line to an empty black message each time the parent switches to
     * this panel; nothing happens while the owner has no model.
     */
    public void selected() {
        ConnectionDialogModel model = owner.getModel();
        if (model != null) {
            model.setStatus("", Color.black);
        }
    }


    public void deselected() {
    }

    /**
     * Serves items from its own list through getSize and getElementAt, while DefaultComboBoxModel
     * still keeps the selected item.
     */
    private class DataModel extends DefaultComboBoxModel{

        ArrayList<String> data = null;

        public DataModel() {
            super();
        }

        /**
         * Keeps the given list reference as is; a null list is stopped only when assertions are
         * on, and otherwise getSize returns 0.
         */
        public void setData( ArrayList<String> data ) {
            assert( data != null );
            this.data = data;
        }

        public List getData()
        {
            return data;
        }

        /**
         * Indexes the list directly, so row must be below getSize().
         */
        public String getRowData(int row) {
            return data.get(row);
        }

        public Object getElementAt(int row) {
            return getRowData(row);
        }

        public int getSize() {
            return data!=null?data.size():0;
        }
    }

    /**
     * Orders null before any string and compares strings ignoring case, e.g. "abc" comes before
     * "ABD"; equal references, including two nulls, give 0, and non-String items throw
     * ClassCastException.
     */
    private class LDAPServiceComparator implements Comparator {
        public int compare(Object o1, Object o2) {
            if (o1 == o2)
                        return 0;
                    if (o1 == null)
                        return -1;
                    if (o2 == null)
                        return +1;
                    return ((String)o1).compareToIgnoreCase((String)o2);
            }
    }
}
