/*
 * Collects an ODBC data-source alias and turns it into connection properties for the JDBC-ODBC
 * bridge: the driver class, the alias itself, and a URL made of the ODBC URL base plus the alias.
 * JDBCConnectionPanel creates this panel as one of two sub-panels. It calls clear,
 * setDefaultPrompts, setPromptsFromProperties and getConnectionProperties on whichever sub-panel
 * is showing, while selected() reads the status model from that owner.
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

import oracle.dbtools.crest.imports.metadata.DBType;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogModel;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogSubPanelView;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;

public class JDBC2ODBCBridgeSubPanel extends ConnectionDialogSubPanelView {
	private static final String DRIVER_CLASSNAME = "sun.jdbc.odbc.JdbcOdbcDriver";

	/**
	 * The key under which the alias is saved and read back, so both directions use the same map
	 * entry.
	 */
	private static final String JDBC2ODBC_DATA_SOURCE_ALIAS = "odbc_data_source_alias";
	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private GridBagLayout gridBagLayout2 = new GridBagLayout();
	private JLabel dataSourceAliasLabel = new JLabel();
	private JTextField dataSourceAliasTextField = new JTextField();
	private JDBCConnectionPanel owner;
	private JPanel connectionTypePanel = new JPanel();

	private ConnectionDialogModel model;

	/**
	 * Swaps the listener between models. The model kept here is separate from the owner's model
	 * that selected() uses.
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

	public JDBC2ODBCBridgeSubPanel(JDBCConnectionPanel owner) {
		super();
		try {
			this.owner = owner;
			jbInit();
		} catch (Exception ex) {
		}
	}

	private ModelPropertyChangeListener modelPropertyChangeListener = new ModelPropertyChangeListener();

	private JPanel jPanel1 = new JPanel();

	/**
	 * The label sits in column 0 and the field in column 1 with weight 1.0 so the field widens.
	 * The empty jPanel1 in row 2 takes the spare height so the alias row stays at the top of
	 * connectionTypePanel, which in turn fills this panel.
	 */
	private void jbInit() throws Exception {

		this.setLayout(gridBagLayout1);
		ResourceUtils.resLabel(dataSourceAliasLabel, dataSourceAliasTextField, Messages.getString("ODBC_ALIAS"));
		connectionTypePanel.setLayout(gridBagLayout2);
		connectionTypePanel.add(dataSourceAliasLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 1, 1, 4), 0, 0));
		connectionTypePanel.add(dataSourceAliasTextField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 1, 1, 1), 0, 0));
		connectionTypePanel.add(jPanel1, new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		this.add(connectionTypePanel, new GridBagConstraints(0, 0, 3, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * The alias is used untrimmed: "MyDSN" yields the ODBC URL base followed by "MyDSN", and an
	 * empty field yields the base alone. The driver class is set here, not by the owner.
	 */
	public void getConnectionProperties(Map<String, Object> connectionProperties) {
		connectionProperties.put("connection_driver_class", JDBC2ODBCBridgeSubPanel.DRIVER_CLASSNAME);
		String dataSourceAlias = dataSourceAliasTextField.getText();
		connectionProperties.put(JDBC2ODBC_DATA_SOURCE_ALIAS, dataSourceAlias);
		connectionProperties.put("connection_url", DBType.TYPE_ODBC.getURLBase() + dataSourceAlias);
	}

	public void clear() {
		dataSourceAliasTextField.setText("");

	}

	public void setDefaultPrompts() {
		dataSourceAliasTextField.setText("");
	}

	/**
	 * A missing alias leaves the field unchanged, so a value shown earlier can remain.
	 */
	public void setPromptsFromProperties(Map<String, Object> connectionProperties) {
		String dataSourceAlias = (String) connectionProperties.get(JDBC2ODBC_DATA_SOURCE_ALIAS);
		if (dataSourceAlias != null) {
			dataSourceAliasTextField.setText(dataSourceAlias);
		}
	}

	/**
	 * Clears the status line on the owner's model when the panel is shown; this is skipped while
	 * the owner has no model.
	 */
	public void selected() {
		ConnectionDialogModel model = owner.getModel();
		if (model != null) {
			model.setStatus("", Color.BLACK);
		}
	}

	public void deselected() {
	}

	private class ModelPropertyChangeListener implements PropertyChangeListener {

		public void propertyChange(PropertyChangeEvent evt) {

		}
	}
}
