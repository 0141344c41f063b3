/*
 * Collects a driver class name and a JDBC URL in two text fields and copies them to and from a
 * connection property map under the keys "connection_driver_class" and "connection_url". The
 * owning JDBCConnectionPanel supplies the dialog model whose status is reset when this panel is
 * selected. setModel, by contrast, attaches a property-change listener to whatever model it is
 * given. The fields are built once by jbInit from the constructor; clear empties them and
 * setPromptsFromProperties refills them from a map.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection.panels;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogModel;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogSubPanelView;

/**
 * Panel for entering the  JDBC URL for any 3rd party driver.
 */
public class JDBCThridPartyDriverSubPanel extends ConnectionDialogSubPanelView {

	private JLabel jdbcURLLabel = new JLabel();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private JLabel driverClassLabel = new JLabel();
    private JPanel connectionTypePanel = new JPanel();
    private ConnectionDialogModel model;
    /**
     * The listener is kept in a field so that the same object can be removed from the old model
     * and added to the new one in setModel.
     */
    private ModelPropertyChangeListener modelPropertyChangeListener = new ModelPropertyChangeListener();
    private GridBagLayout gridBagLayout2 = new GridBagLayout();
    private JTextField driverClassTextField = new JTextField();
    private JPanel jPanel1 = new JPanel();
    private JDBCConnectionPanel owner;
    private JTextField jdbcURLTextField = new JTextField();

    /**
     * The owner is assigned before jbInit, so it is in place even if building the layout throws;
     * selected() reads it later.
     */
    public JDBCThridPartyDriverSubPanel(JDBCConnectionPanel owner) {
        super();
        try {
			this.owner = owner;
			jbInit();
        } catch (Exception e) {
        }
    }

    /**
     * Moves the listener from the previous model to the new one, so only the current model
     * notifies this panel. Passing null just detaches from the old model.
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

    private void jbInit() throws Exception {
        this.setLayout(gridBagLayout1);
        jdbcURLLabel.setText(Messages.getString("JDBCThridPartyDriverSubPanel.JDBCURL")); //$NON-NLS-1$
        jdbcURLLabel.setLabelFor(this.jdbcURLTextField);
        // Index 0 makes the first character of the label text the displayed mnemonic, and
        // setLabelFor makes that mnemonic move focus to the matching field.
        jdbcURLLabel.setDisplayedMnemonicIndex(0);
        driverClassLabel.setText(Messages.getString("JDBCThridPartyDriverSubPanel.DriverClass")); //$NON-NLS-1$
        driverClassLabel.setLabelFor(driverClassTextField);
        driverClassLabel.setDisplayedMnemonicIndex(0);
        driverClassLabel.setDoubleBuffered(true);
        // Inner grid: row 0 holds the URL label and field, and row 1 the driver class label and
        // field. Row 2 holds an empty panel spanning both columns; its weighty of 1.0 takes the
        // spare height, so the fields stay at the top.
        this.connectionTypePanel.setLayout(gridBagLayout2);
        this.connectionTypePanel.add(jdbcURLLabel,
            new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(4, 1, 1, 4), 0, 0));
        this.connectionTypePanel.add(driverClassLabel,
            new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(4, 1, 1, 1), 0, 0));
        this.connectionTypePanel.add(driverClassTextField,
            new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(4, 1, 1, 1), 0, 0));
        this.connectionTypePanel.add(jPanel1,
            new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        this.connectionTypePanel.add(jdbcURLTextField,
            new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(4, 1, 1, 1), 0, 0));
        // The inner panel fills all of this panel, spanning three columns with full weight in both
        // directions.
        this.add(connectionTypePanel,
            new GridBagConstraints(0, 0, 3, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
    }

	@Override
	public void getConnectionProperties(Map<String, Object> connectionProperties) {
		String driverClass = driverClassTextField.getText();
		String jdbcURL = jdbcURLTextField.getText();
		// Only non-blank values are written, so a field holding just spaces leaves any existing
		// map entry for that key untouched. A non-blank value is stored untrimmed, e.g. " jdbc:x "
		// keeps its spaces.
		if(driverClass!=null && driverClass.trim().length()>0){
			connectionProperties.put("connection_driver_class", driverClass);
		}
		if(jdbcURL!=null && jdbcURL.trim().length()>0){
			connectionProperties.put("connection_url", jdbcURL);
		}
	}

	@Override
	public void clear() {
		driverClassTextField.setText("");
		jdbcURLTextField.setText("");
	}

	@Override
	public void setDefaultPrompts() {
		// This panel has no defaults, so the fields keep whatever they already hold.
		return;
	}

	@Override
	public void setPromptsFromProperties(Map<String, Object> connectionProperties) {
		// The map values are cast to String, so entries under these keys must be strings or
		// absent.
		driverClassTextField.setText((String)connectionProperties.get("connection_driver_class"));
		jdbcURLTextField.setText((String)connectionProperties.get("connection_url"));
	}

	@Override
	public void selected() {
		// The status goes through the owner's model rather than the one passed to setModel. It is
		// set to an empty string in black when this panel is shown, and skipped when the owner has
		// no model.
		ConnectionDialogModel m = owner.getModel();
		if(m != null){
			m.setStatus("", Color.BLACK);
		}
	}

	@Override
	public void deselected() {}

	/**
	 * Receives property changes from the model passed to setModel; its body takes no action on
	 * them.
	 */
	private class ModelPropertyChangeListener implements PropertyChangeListener {
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
		}
	}
}
