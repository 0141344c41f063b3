/*
 * Builds the Swing sub-panel for an Oracle TNS connection, where the user either picks a network
 * alias or types a connect identifier. The alias combo box is filled once from
 * TNSHelper.getTNSEntries(). Two grouped radio buttons decide the mode, and their listeners keep
 * exactly one of the combo box and the text field enabled. getConnectionProperties stores the
 * chosen value under a mode-specific key and, when TNSHelper resolves it, adds the URL, host and
 * port; setPromptsFromProperties reads those keys back. selected() resets the status line and,
 * when oracle.net.tns_admin is unset, derives it from an Oracle home.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection.panels;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogModel;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogSubPanelView;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.TCPTNSEntry;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.TNSHelper;

public class OracleTNSPanel extends ConnectionDialogSubPanelView {
    /**
     * Property key for a typed connect identifier; its presence in the map makes
     * setPromptsFromProperties restore connect-identifier mode.
     */
    public static final String ORACLE_TNS_CONNECTION_ID = "oracle_tns_connection_id"; //$NON-NLS-1$

    /**
     * Property key for an alias chosen from the combo box; its presence restores network-alias
     * mode.
     */
    public static final String ORACLE_TNS_NETWORK_ALIAS = "oracle_tns_network_alias"; //$NON-NLS-1$
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private JRadioButton networkAliasRadioButton = new JRadioButton();
    private JRadioButton connectIdentifierRadioButton = new JRadioButton();
    private JTextField connectIdentifierTextField = new JTextField();
    private JPanel jPanel1 = new JPanel();
    private JComboBox networkAliasComboBox = new JComboBox();
    private ButtonGroup buttonGroup = new ButtonGroup();
    private OracleConnectionPanel owner;

    /**
     * The owner is stored before jbInit, and it is used later only by selected(). Any exception
     * thrown by jbInit is discarded, so the panel keeps whatever components were added before the
     * failure.
     */
    public OracleTNSPanel(final OracleConnectionPanel owner) {
        try {
            this.owner = owner;
            jbInit();
        } catch (Exception e) {
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(gridBagLayout1);
        networkAliasRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                networkAliasRadioButton_actionPerformed(e);
            }

        });
        ResourceUtils.resButton(networkAliasRadioButton, Messages.getString("CONNECTION_DIALOG_DETAILS_TNSNAME")); //$NON-NLS-1$
        ResourceUtils.resButton(connectIdentifierRadioButton, Messages
                .getString("CONNECTION_DIALOG_DETAILS_SQLNETNAME")); //$NON-NLS-1$
        buttonGroup.add(networkAliasRadioButton);
        buttonGroup.add(connectIdentifierRadioButton);
        // The connect-identifier button is preselected only to give the group an initial state.
        // The doClick below then switches the group to the alias button.
        connectIdentifierRadioButton.setSelected(true);
        connectIdentifierRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                connectIdentifierRadioButton_actionPerformed(e);
            }

        });
        // doClick selects the alias button and fires only its own listener, so the panel opens in
        // alias mode with the combo box enabled and the text field disabled.
        networkAliasRadioButton.doClick();

        this.add(networkAliasRadioButton,
        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(4
                        , 1, 1, 1), 0, 0));
        this.add(connectIdentifierRadioButton,
        new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 1, 1, 1),
                0, 0));
        this.add(connectIdentifierTextField,
        new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 1, 1, 1), 0, 0));
        // jPanel1 spans both columns and takes all extra weight, which pushes the two input rows
        // to the top of the panel.
        this.add(jPanel1,
        new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        this.add(networkAliasComboBox,
        new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(4, 1, 1, 1), 0, 0));
        // The combo box holds entry names only and is filled once here. Entries that TNSHelper
        // learns about later do not appear until a new panel is built.
        for (final TCPTNSEntry entry: TNSHelper.getTNSEntries()) {
            networkAliasComboBox.addItem(entry.getName());
        }
    }

    public void getConnectionProperties(final Map<String, Object> props) {
        String connectIdentifier = ""; //$NON-NLS-1$
        if (networkAliasRadioButton.isSelected()) {                    
            // An empty combo box gives index -1. In that case no alias key is written and
            // connectIdentifier stays empty.
            if (networkAliasComboBox.getSelectedIndex() >= 0) {
                connectIdentifier = (String) networkAliasComboBox.getSelectedItem();
                props.put(ORACLE_TNS_NETWORK_ALIAS, connectIdentifier);
            }
        } else if (connectIdentifierRadioButton.isSelected()) {
            connectIdentifier = connectIdentifierTextField.getText().trim();
            // The trimmed text is stored even when it is empty, so the key marks the mode and not
            // a valid value.
            props.put(ORACLE_TNS_CONNECTION_ID, connectIdentifier);
        }
        // The same lookup serves both modes. A typed identifier that matches an alias name
        // therefore also gets url, host and port, and an unmatched one gets only its identifier
        // key.
        final TCPTNSEntry e = TNSHelper.getEntry(connectIdentifier);
        if(e != null) {
            props.put("connection_url", e.getJDBCUrl()); //$NON-NLS-1$
            props.put("connection_host", e.getHostname()); //$NON-NLS-1$
            props.put("connection_port", e.getPortno()); //$NON-NLS-1$
        }
    }

    /**
     * Returns the panel to alias mode and empties the text field. The combo box selection is left
     * unchanged.
     */
    public void clear() {
        networkAliasRadioButton.doClick();
        connectIdentifierTextField.setText(""); //$NON-NLS-1$
    }

    public void setDefaultPrompts() {
        clear();
    }

    /**
     * When both keys are present, the connect identifier is applied second and its radio button
     * wins. When neither key is present, the current prompts stay as they are.
     */
    public void setPromptsFromProperties(final Map<String, Object> props) {
        final String connectIdentifier = (String) props.get(ORACLE_TNS_CONNECTION_ID);
        String networkAlias = (String) props.get(ORACLE_TNS_NETWORK_ALIAS);
        if (networkAlias != null) {
            // On a non-editable JComboBox, an alias that is not in the list leaves the previous
            // selection in place.
            networkAliasComboBox.setSelectedItem(networkAlias);
            networkAliasRadioButton.doClick();
        }
        if (connectIdentifier != null) {
            connectIdentifierTextField.setText(connectIdentifier);
            connectIdentifierRadioButton.doClick();                    
        }
    }

    /**
     * I/F implementation to indicate we're showing
     * this panel
     */
    public void selected() {
        // Does nothing when the owner has no model yet, so the tns_admin derivation also waits
        // until a model exists.
        ConnectionDialogModel m = owner.getModel();
        if (m!=null) {
            m.setStatus("",Color.BLACK);  //$NON-NLS-1$
            // Derive tns_admin from the Oracle home when it has not been set
            final String pname = "oracle.net.tns_admin"; //$NON-NLS-1$
            // The property is JVM-wide. Once it is set, every later selection skips this block,
            // even one from another panel instance.
            if(System.getProperty(pname) == null) {
                String ohome = System.getProperty("oracle.home"); //$NON-NLS-1$
                // The environment variable is read only when the oracle.home property is absent; a
                // blank oracle.home skips it and goes straight to the registry.
                if(ohome == null) {
                    ohome = System.getenv("ORACLE_HOME"); //$NON-NLS-1$
                }
                if(ohome == null || ohome.trim().length() == 0) {
                    ohome = TNSHelper.getOracleHomeFromRegistry();
                }
                if(ohome != null && ohome.trim().length() != 0) {
                    // For example, an Oracle home of /opt/oracle on Unix gives
                    // /opt/oracle/network/admin.
                    System.setProperty(pname, ohome + File.separator + "network" + File.separator + "admin"); //$NON-NLS-1$ //$NON-NLS-2$                        
                } else {
                    // The property stays unset here, so the next call to selected() tries the
                    // whole lookup again.
                    m.setStatus(Messages.getString("OracleTNSPanel.ORACLE_HOME_NOT_SET"), Color.RED); //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * Mirrors the listener at 165. Both derive the enabled state from the selection, so whichever
     * button fires, the combo box and the text field stay mutually exclusive.
     */
    private void networkAliasRadioButton_actionPerformed(final ActionEvent e) {
        networkAliasComboBox.setEnabled(networkAliasRadioButton.isSelected()); 
        connectIdentifierTextField.setEnabled(! networkAliasRadioButton.isSelected());
    }

    private void connectIdentifierRadioButton_actionPerformed(final ActionEvent e) {
        networkAliasComboBox.setEnabled(!connectIdentifierRadioButton.isSelected()); 
        connectIdentifierTextField.setEnabled(connectIdentifierRadioButton.isSelected());
    }

    /**
     * I/F implementation to indicate we're no longer showing this panel.
     */
    public void deselected() {

    }

}
