/*
 * Collects a DB2 host, port and data-source name in a three-row form and turns them into
 * connection properties, including a connection URL built from those fields. The owning
 * DB2ConnectionPanel creates this panel and supplies the default host and port. The owner also
 * forwards its clear, default, load and save calls here, and selected() reaches back to the owner
 * for the shared dialog model.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection.panels;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.dbtools.crest.imports.metadata.DBType;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogModel;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogSubPanelView;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;

public class DB2BasicSubPanel extends ConnectionDialogSubPanelView {
	private static final long serialVersionUID = -8190519193576488547L;
	/**
	 * Only read in selected(), to reach the dialog model the owner holds; this panel keeps no
	 * model of its own.
	 */
	private final DB2ConnectionPanel owner;

	private JLabel m_chooseDataSource = new JLabel();
	protected JTextField m_db2DataSource = new JTextField();

	private JLabel m_hostLbl = new JLabel();
	protected JTextField m_tfdHost = new JTextField(15);

	private JLabel m_portLbl = new JLabel();
	protected JTextField m_tfdPort = new JTextField(15);

	private JPanel jPanel1 = new JPanel();

	public static final String CONNECTIONS_DATA_SOURCE_NAME = "db2_data_source_name";

	public DB2BasicSubPanel(DB2ConnectionPanel owner) {
		this.owner = owner;
		try {
			jbInit();
		} catch (Exception ex) {
		}

	}

	/**
	 * Labels sit in column 0 and fields in column 2 with horizontal weight 1.0 so host and port
	 * stretch. Rows 2 and 3 are unused, so the data-source row sits directly under port. The empty
	 * jPanel1 in row 5 takes all vertical weight, which pushes the form to the top.
	 */
	private void jbInit() {

		// default host and DB2 port
		m_tfdHost.setText(DB2ConnectionPanel.HOST);
		m_tfdPort.setText(DB2ConnectionPanel.PORT);

		ResourceUtils.resLabel(m_chooseDataSource, m_db2DataSource, Messages.getString("LABEL_CHOOSEDATABASE"));
		ResourceUtils.resLabel(m_hostLbl, m_tfdHost, Messages.getString("CONNECTION_DIALOG_DETAILS_HOST"));
		ResourceUtils.resLabel(m_portLbl, m_tfdPort, Messages.getString("CONNECTION_DIALOG_DETAILS_PORT"));

		this.setLayout(new GridBagLayout());

		this.add(m_hostLbl, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 0), 0, 0));
		this.add(m_tfdHost, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 0), 0, 0));

		this.add(m_portLbl, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 0), 0, 0));
		this.add(m_tfdPort, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 0), 0, 0));

		this.add(m_chooseDataSource, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 0), 0, 0));
		this.add(m_db2DataSource, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 0), 0, 0));
		this.add(jPanel1, new GridBagConstraints(0, 5, 4, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

	public void clear() {
		m_tfdHost.setText("");
		m_tfdPort.setText("");
		m_db2DataSource.setText("");
	}

	public void getConnectionProperties(Map<String, Object> connectionProperties) {
		// Host and port are stored as typed, but only the host is trimmed in the URL. For example,
		// host " db01 ", port "50000" and name "SAMPLE" give the DB2 URL base followed by
		// "db01:50000/SAMPLE". Empty fields still produce a URL: the base followed by ":/".
		String db2DataSourceName = m_db2DataSource.getText();
		connectionProperties.put(CONNECTIONS_DATA_SOURCE_NAME, db2DataSourceName);
		connectionProperties.put("connection_host", m_tfdHost.getText());
		connectionProperties.put("connection_port", m_tfdPort.getText());
		connectionProperties.put("connection_url", DBType.TYPE_DB2.getURLBase() + m_tfdHost.getText().trim() + ":" + m_tfdPort.getText() + "/" + db2DataSourceName);

	}

	/**
	 * Unlike clear(), this restores the default host and port instead of blanking them, and it
	 * only empties the data-source name.
	 */
	public void setDefaultPrompts() {
		m_tfdHost.setText(DB2ConnectionPanel.HOST);
		m_tfdPort.setText(DB2ConnectionPanel.PORT);
		m_db2DataSource.setText("");
	}

	/**
	 * The host is copied as stored even when the key is missing. A missing port falls back to the
	 * default port. A missing data-source name leaves whatever the field already shows.
	 */
	public void setPromptsFromProperties(Map<String, Object> connectionProperties) {
		String host = (String) connectionProperties.get("connection_host");
		m_tfdHost.setText(host);
		String port = (String) connectionProperties.get("connection_port");
		m_tfdPort.setText(port != null ? port : DB2ConnectionPanel.PORT);
		String dataSourceName = (String) connectionProperties.get(CONNECTIONS_DATA_SOURCE_NAME);
		if (dataSourceName != null) {
			m_db2DataSource.setText(dataSourceName);
		}

	}

	public void deselected() {
	}

	/**
	 * Resets the dialog status line when this panel is shown; it does nothing while the owner has
	 * no model yet.
	 */
	public void selected() {
		ConnectionDialogModel model = owner.getModel();
		if (model != null) {
			model.setStatus("", Color.BLACK);
		}

	}
}
