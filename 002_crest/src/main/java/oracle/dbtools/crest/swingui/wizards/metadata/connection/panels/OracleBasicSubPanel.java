/*
 * Gathers an Oracle host, a port and either a SID or a service name, and turns them into a
 * thin-driver JDBC URL plus separate entries in the connection property map. Two radio buttons in
 * one ButtonGroup choose between SID and service name, and their action listeners keep only the
 * chosen text field enabled. getConnectionProperties writes the host, the port, the chosen
 * identifier and the built URL. setPromptsFromProperties reads them back and picks the mode by
 * whether a service name is present. clear and setDefaultPrompts reset the fields and return to
 * SID mode.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection.panels;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogModel;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogSubPanelView;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;

/**
 * Panel for entering Oracle specific connection prompts.
 */
public class OracleBasicSubPanel extends ConnectionDialogSubPanelView {

    /**
     * Map keys for the SID and the service name; only the key matching the selected radio button
     * is written.
     */
    public static final String ORACLE_BASIC_SID = "oracle_basic_SID";
    public static final String ORACLE_BASIC_SERVICE = "oracle_basic_service";

    private JLabel hostnameLabel = new JLabel();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private JLabel portLabel = new JLabel();
    private JRadioButton sidRadioButton = new JRadioButton();
    private JRadioButton serviceNameRadioButton = new JRadioButton();
    private JTextField hostnameTextField = new JTextField();
    private JTextField portTextField = new JTextField();
    private JTextField sidTextField = new JTextField();
    private JTextField serviceNameTextField = new JTextField();
    private JPanel jPanel1 = new JPanel();
    private ButtonGroup buttonGroup = new ButtonGroup();
    private OracleConnectionPanel owner;

    public OracleBasicSubPanel(OracleConnectionPanel owner) {
        super();
        try {
			this.owner = owner;
			jbInit();
        } catch (Exception e) {
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(gridBagLayout1);

        ResourceUtils.resLabel(hostnameLabel, hostnameTextField, Messages.getString("CONNECTION_DIALOG_DETAILS_HOST")); //$NON-NLS-1$
        ResourceUtils.resLabel(portLabel, portTextField, Messages.getString("CONNECTION_DIALOG_DETAILS_PORT")); //$NON-NLS-1$

        ResourceUtils.resButton(sidRadioButton, Messages.getString("CONNECTION_DIALOG_DETAILS_SID")); //$NON-NLS-1$
        ResourceUtils.resButton(serviceNameRadioButton, Messages.getString("CONNECTION_DIALOG_DETAILS_SERVICE")); //$NON-NLS-1$

        // Starts with the service field disabled; the doClick below sets the same state through
        // the listeners.
        serviceNameTextField.setEnabled(false);
        // Grouping makes the two buttons mutually exclusive, so selecting one deselects the other.
        buttonGroup.add(sidRadioButton);
		buttonGroup.add(serviceNameRadioButton);
		// Each listener sets the enabled state of both fields from its own button, so whichever
		// button is clicked, exactly one of the two fields is editable.
		sidRadioButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				sidTextField.setEnabled(sidRadioButton.isSelected());
				serviceNameTextField.setEnabled(!sidRadioButton.isSelected());
			}
		});
		serviceNameRadioButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				sidTextField.setEnabled(!serviceNameRadioButton.isSelected());
				serviceNameTextField.setEnabled(serviceNameRadioButton.isSelected());
			}
		});
		// The simulated click selects SID mode and fires its listener, giving the initial state:
		// SID field enabled, service field disabled.
		sidRadioButton.doClick();

        // Labels go in column 0 and fields in column 1, on rows 1 to 4. The empty panel on row 5
        // spans both columns and takes the spare height, so the rows stay at the top.
        this.add(hostnameLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, new Insets(1, 1, 1, 1), 0, 0));
        this.add(portLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, new Insets(1, 1, 1, 1), 0, 0));
        this.add(sidRadioButton, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, new Insets(1, 1, 1, 1), 0, 0));
        this.add(serviceNameRadioButton, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, new Insets(1, 1, 1, 1), 0, 0));
        this.add(hostnameTextField, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, new Insets(1, 1, 1, 1), 0, 0));
        this.add(portTextField, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, new Insets(1, 1, 1, 1), 0, 0));
        this.add(sidTextField, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 1, 1, 1), 0, 0));
        this.add(serviceNameTextField, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, new Insets(1, 1, 1, 1), 0, 0));
        this.add(jPanel1, new GridBagConstraints(0, 5, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));

    }

	@Override
	public void getConnectionProperties(Map<String, Object> connectionProperties) {
		connectionProperties.put("connection_host", hostnameTextField.getText());
		connectionProperties.put("connection_port", portTextField.getText());

		// Host and port are joined as typed, untrimmed; e.g. host "localhost" and port "1521" give
		// "jdbc:oracle:thin:@localhost:1521".
		String url = "jdbc:oracle:thin:@" + hostnameTextField.getText() + ":" + portTextField.getText();
		// SID mode appends ":" and the SID, e.g. ":orcl", while service mode appends "/" and the
		// name, e.g. "/svc". If neither button is selected, the URL ends after the port and no
		// identifier key is written.
		if (sidRadioButton.isSelected()) {
			connectionProperties.put(OracleBasicSubPanel.ORACLE_BASIC_SID, sidTextField.getText());
			url = url + ":" + sidTextField.getText();
		} else if (serviceNameRadioButton.isSelected()) {
			connectionProperties.put(OracleBasicSubPanel.ORACLE_BASIC_SERVICE, serviceNameTextField.getText());
			url = url + "/" + serviceNameTextField.getText();
		}
		connectionProperties.put("connection_url", url);
	}

	
	@Override
	public void clear() {
		hostnameTextField.setText("");
		portTextField.setText("");
		sidTextField.setText("");
		serviceNameTextField.setText("");
		// setSelected fires no action listeners, so the enabled state of both fields is set by
		// hand to match SID mode.
		sidRadioButton.setSelected(true);
		sidTextField.setEnabled(true);
		serviceNameTextField.setEnabled(false);
	}

	@Override
	public void setDefaultPrompts() {
		// Prefills a local server in SID mode. As in clear, the enabled states are set directly
		// because setSelected fires no action event.
		hostnameTextField.setText("localhost");
		portTextField.setText("1521");
		sidTextField.setText("orcl");
		serviceNameTextField.setText("");
		sidRadioButton.setSelected(true);
		sidTextField.setEnabled(true);
		serviceNameTextField.setEnabled(false);
	}

	@Override
	public void setPromptsFromProperties(Map<String, Object> connectionProperties) {
		hostnameTextField.setText((String)connectionProperties.get("connection_host"));
		String port = (String)connectionProperties.get("connection_port");
		// A null stored port falls back to "1521"; the host, SID and service name are copied as
		// found.
		portTextField.setText(port!=null?port:"1521");
		String sid = (String)connectionProperties.get(OracleBasicSubPanel.ORACLE_BASIC_SID);
		sidTextField.setText(sid);
		String serviceName = (String)connectionProperties.get(OracleBasicSubPanel.ORACLE_BASIC_SERVICE);
		serviceNameTextField.setText(serviceName);
		// A blank or absent service name selects SID mode, and anything else selects service mode.
		// doClick is used so that the listeners update which field is enabled. For example, a map
		// holding only a SID leads to SID mode with the service field disabled.
		if(serviceName == null || serviceName.trim().length()==0){
			sidRadioButton.doClick();
		} else {
			serviceNameRadioButton.doClick();
		}
	}

	@Override
	public void selected() {
		// Sets the status to an empty string in black through the owner's model, if the owner has
		// one.
		ConnectionDialogModel m = owner.getModel();
		if(m != null){
			m.setStatus("", Color.BLACK);
		}
	}

	@Override
	public void deselected() {}
}
