/*
 * Lets the user pick between the JDBC-ODBC bridge and a third-party driver with two radio buttons,
 * and shows the matching sub-panel beneath them. The shown sub-panel is tracked in
 * currentSubPanel, and both loading (setPromptsFromModel) and saving (getConnectionProperties) go
 * through it. The radio choice itself is stored under JDBC2ODBC_CONNECTION_TYPE so it can be
 * restored. The ConnectionDialogModel attached by setModel supplies the saved properties and the
 * status line.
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

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.dbtools.crest.imports.metadata.DBType;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogModel;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogPanelView;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogSubPanelView;

public class JDBCConnectionPanel extends JPanel implements ConnectionDialogPanelView {

	/**
	 * Property key holding the chosen driver kind; the values written under it are the two
	 * constants below.
	 */
	public static final String JDBC2ODBC_CONNECTION_TYPE = "jdbc2odbc_connection_type";
	public static final String JDBC2ODBC_CONNECTION_JDBC2ODBC = "JDBCODBC";
	public static final String JDBC2ODBC_CONNECTION_3RD_PARTY = "THIRDPARTY";

	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private JPanel connectionTypePanel = new JPanel();
	private ConnectionDialogModel model;
	private ModelPropertyChangeListener modelPropertyChangeListener = new ModelPropertyChangeListener();
	private JRadioButton jdbcODBCBridgeRadioButton = new JRadioButton();
	private JRadioButton other3rdPartyRadioButton = new JRadioButton();
	private ButtonGroup buttonGroup = new ButtonGroup();
	private GridBagLayout gridBagLayout2 = new GridBagLayout();
	private JDBC2ODBCBridgeSubPanel jdbc2ODBCBridgePanel = new JDBC2ODBCBridgeSubPanel(this);
	private JDBCThridPartyDriverSubPanel jdbcThridPartyDriverPanel = new JDBCThridPartyDriverSubPanel(this);
	/**
	 * Names the sub-panel currently inside jdbcTypePanel. It is set by the two panel-swapping
	 * methods and read when loading and saving.
	 */
	private ConnectionDialogSubPanelView currentSubPanel;
	private JPanel jdbcTypePanel = new JPanel();
	private BorderLayout borderLayout1 = new BorderLayout();

	public JDBCConnectionPanel() {
		try {
			jbInit();
		} catch (Exception ex) {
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
		return model;
	}

	/**
	 * Requires a non-null model. A stored type that is missing or equals
	 * JDBC2ODBC_CONNECTION_JDBC2ODBC selects the bridge; any other value, such as THIRDPARTY,
	 * selects the third-party driver. doClick fires the button's action listener, which swaps in
	 * the matching sub-panel, so currentSubPanel already points at it before the properties are
	 * loaded.
	 */
	public void setPromptsFromModel() {
		model.setStatus("", Color.BLACK);
		model.setUserNameEnabled(true);
		model.setPasswordEnabled(true);
		Map<String, Object> connectionProperties = model.getProperties();
		String jdbcConnectionType = (String) connectionProperties
				.get(JDBCConnectionPanel.JDBC2ODBC_CONNECTION_TYPE);
		if (jdbcConnectionType != null
				&& jdbcConnectionType.equals(JDBCConnectionPanel.JDBC2ODBC_CONNECTION_JDBC2ODBC) == false) {
			other3rdPartyRadioButton.doClick();
		} else {
			jdbcODBCBridgeRadioButton.doClick();
		}
		currentSubPanel.setPromptsFromProperties(connectionProperties);
	}

	/**
	 * Clears both sub-panels but leaves the current radio selection and the sub-panel on screen as
	 * they are.
	 */
	public void setDefaultPrompts() {
		if (model != null) {
			model.setStatus("", Color.BLACK);
			model.setUserNameEnabled(true);
			model.setPasswordEnabled(true);
		}
		clear();
	}

	/**
	 * Empties both sub-panels, not just the one on screen, so switching afterwards shows no
	 * earlier values.
	 */
	public void clear() {
		jdbc2ODBCBridgePanel.clear();
		jdbcThridPartyDriverPanel.clear();
	}

	/**
	 * connection_type is the ODBC type for both choices. The radio button decides the driver-kind
	 * value, and then the visible sub-panel adds its own entries.
	 */
	public void getConnectionProperties(Map<String, Object> connectionProperties) {
		connectionProperties.put("connection_type", DBType.TYPE_ODBC);
		if (jdbcODBCBridgeRadioButton.isSelected()) {
			connectionProperties.put(JDBC2ODBC_CONNECTION_TYPE, JDBC2ODBC_CONNECTION_JDBC2ODBC);
		} else {
			connectionProperties.put(JDBC2ODBC_CONNECTION_TYPE, JDBC2ODBC_CONNECTION_3RD_PARTY);
		}
		currentSubPanel.getConnectionProperties(connectionProperties);
	}

	public String getTargetType() {
		return "JDBC";
	}

	/**
	 * The bridge button is selected and its sub-panel installed directly, because setSelected
	 * fires no action event and the bridge listener is only added afterwards. Without this step,
	 * currentSubPanel would stay null until the first click. The radio buttons occupy row 0 and
	 * the sub-panel container occupies row 1, which takes all the spare space.
	 */
	private void jbInit() throws Exception {
		this.setLayout(gridBagLayout1);
		connectionTypePanel.setLayout(gridBagLayout2);
		jdbcODBCBridgeRadioButton.setText("JDBC-ODBC Bridge");
		other3rdPartyRadioButton.setText(Messages.getString("JDBCConnectionPanel.Other3rdPartyDriver"));
		other3rdPartyRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				other3rdPartyRadioButton_actionPerformed(e);
			}
		});
		jdbcTypePanel.setLayout(borderLayout1);
		// Grouping makes the two buttons mutually exclusive, so selecting one deselects the other.
		buttonGroup.add(jdbcODBCBridgeRadioButton);
		buttonGroup.add(other3rdPartyRadioButton);
		jdbcODBCBridgeRadioButton.setSelected(true);
		setJDBC2ODBCBridgePanel();
		jdbcODBCBridgeRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jdbcODBCBridgeRadioButton_actionPerformed(e);
			}
		});
		connectionTypePanel.add(jdbcTypePanel, new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		this.add(connectionTypePanel, new GridBagConstraints(0, 1, 3, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		this.add(jdbcODBCBridgeRadioButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(4, 1, 1, 4), 0, 0));
		this.add(other3rdPartyRadioButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(4, 1, 1, 1), 0, 0));
	}

	/**
	 * removeAll drops the previous sub-panel before this one is added. validate lays out the new
	 * child, and repaint redraws over what was shown before.
	 */
	public void setJDBC2ODBCBridgePanel() {
		jdbcTypePanel.removeAll();
		jdbcTypePanel.add(jdbc2ODBCBridgePanel, BorderLayout.CENTER);
		currentSubPanel = jdbc2ODBCBridgePanel;
		jdbcTypePanel.validate();
		repaint();
	}

	public void setThirdPartyDriverPanel() {
		jdbcTypePanel.removeAll();
		jdbcTypePanel.add(jdbcThridPartyDriverPanel, BorderLayout.CENTER);
		jdbcTypePanel.validate();
		currentSubPanel = jdbcThridPartyDriverPanel;
		repaint();
	}

	/**
	 * Guarded by isSelected so the panel is swapped only when this button ends up selected.
	 */
	private void jdbcODBCBridgeRadioButton_actionPerformed(ActionEvent e) {
		if (jdbcODBCBridgeRadioButton.isSelected()) {
			setJDBC2ODBCBridgePanel();
		}
	}

	private void other3rdPartyRadioButton_actionPerformed(ActionEvent e) {
		if (other3rdPartyRadioButton.isSelected()) {
			setThirdPartyDriverPanel();
		}
	}

	private class ModelPropertyChangeListener implements PropertyChangeListener {

		public void propertyChange(PropertyChangeEvent evt) {
		}
	}

	private boolean initialized = false;

	/**
	 * Only stored and returned here; callers decide when it is set.
	 */
	public boolean isInitialized() {
		return initialized;
	}

	public void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

}
