/*
 * Shows a modal picker listing the glossaries stored in a reporting repository database, and hands
 * the chosen glossary's OVID back to a ReportsGenerationDialog. The constructor builds the panel,
 * then loadGlossaries connects over JDBC, checks the repository schema and fills
 * availableGlossariesList, which GlossariesTableModel reads row by row. Pressing OK reads the
 * hidden OVID column of the selected row and passes it to the parent through
 * setSelectedObjectOvid. Both buttons then dispose the single JDialog that getDialog creates
 * lazily.
 */
package oracle.dbtools.crest.swingui.wizards.reports;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

import oracle.dbtools.crest.exports.reports.DifferentVersionException;
import oracle.dbtools.crest.exports.reports.SchemaFactory;
import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.CustomDialog;
import oracle.dbtools.crest.util.DBLoginDialog;
import oracle.dbtools.crest.util.MessageDialogs;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.jdbc.OracleDriver;

public class SelectGlossaryDialog extends CustomDialog {
	private static final long serialVersionUID = -2774925804241895401L;
	private int result = MR_CANCEL;
	public static final int MR_CANCEL = 0;
	public static final int MR_OK = 1;
	private JDialog dialog;
	private JPanel mainPanel;
	private ReportsGenerationDialog parent;
	public JButton bnClose;
	public JButton bnOK;
	private JScrollPane availableObjectsSP;
	/**
	 * Holds GlossaryObject rows in query order, and GlossariesTableModel indexes it directly by
	 * table row.
	 */
	private List availableGlossariesList;
	@SuppressWarnings("rawtypes")
	private DefaultListModel availableGlossariesModel;
	private DBMConnection dbmConnection;
	private JTable glossariesTable;
	private static final Logger LOGGER = new Logger(SelectGlossaryDialog.class);

	public SelectGlossaryDialog(ApplicationView applicationView, ReportsGenerationDialog parent, DBMConnection dbmConnection) {
		super(applicationView);
		this.parent = parent;
		this.dbmConnection = dbmConnection;
		// Order matters here: init creates mainPanel, which both later panels attach to, and
		// initButtonsPanel creates bnOK, which the table's selection listener enables.
		// loadGlossaries needs availableGlossariesList from initGlossariesPanel.
		init();
		initGlossariesPanel();
		initButtonsPanel();
		loadGlossaries();
	}

	private void init() {
		mainPanel = new JPanel(new BorderLayout());
		mainPanel.setPreferredSize(new Dimension(350, 500));
		add(mainPanel, BorderLayout.CENTER);
	}

	private void initGlossariesPanel() {
		JPanel glossariesPanel = new JPanel(new BorderLayout());
		availableGlossariesList = new ArrayList();
		glossariesTable = new JTable(new GlossariesTableModel());
		glossariesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// the OVID column stays in the model but is not shown
		glossariesTable.getColumnModel().removeColumn(glossariesTable.getColumnModel().getColumn(2));
		availableObjectsSP = new JScrollPane(glossariesTable);
		availableObjectsSP.setPreferredSize(new Dimension(340, 460));
		glossariesPanel.add(availableObjectsSP);
		// Keeps OK enabled only while a row is selected, since getSelectedRow returns -1 once the
		// selection is cleared.
		glossariesTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (glossariesTable.getSelectedRow() == -1) {
					bnOK.setEnabled(false);
				} else {
					bnOK.setEnabled(true);
				}
			}
		});
		mainPanel.add(glossariesPanel, BorderLayout.NORTH);
	}

	private void initButtonsPanel() {
		JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		bnOK = new JButton(Messages.getString("ReportsGenerationDialog.OK"));
		bnOK.setEnabled(false);
		bnOK.setPreferredSize(MessageDialogs.BUTTON_SIZE);
		bnOK.addActionListener(new OKAction());
		buttonsPanel.add(bnOK);
		bnClose = new JButton(Messages.getString("ReportsGenerationDialog.Close"));
		bnClose.setPreferredSize(MessageDialogs.BUTTON_SIZE);
		bnClose.addActionListener(new CloseAction());
		buttonsPanel.add(bnClose);
		mainPanel.add(buttonsPanel, BorderLayout.SOUTH);
	}

	@Override
	protected Window getDialog() {
		// The window is built once and reused, so showDialog and close act on the same window.
		// This panel becomes its content, and the window is packed around mainPanel's 350 by 500
		// preferred size.
		if (dialog == null) {
			dialog = new JDialog(getApplicationView().getFrame(), Messages.getString("SelectGlossaryDialog.SelectGlossary"));
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.getContentPane().add(this);
			setDefaultActions(dialog);
			dialog.pack();
			dialog.setModal(true);
			dialog.setResizable(false);
		}
		return dialog;
	}

	@Override
	protected void close() {
		getDialog().dispose();
	}

	@Override
	protected String getHelpIndex() {
		// XXX: no help ID assigned
		return null;
	}

	/**
	 * Returns true only when the query ran and every row was read. It returns false on a cancelled
	 * login, on a database or schema error, or when the schema version is 0. Each failure path
	 * shows its own message instead of throwing.
	 */
	private boolean loadGlossaries() {
		boolean ret = false;
		Connection conn = null;
		Statement stmt = null;
		ResultSet rset = null;
		try {
			DriverManager.registerDriver(new OracleDriver());
			boolean proceed = true;
			String user = dbmConnection.getUserName();
			String password = dbmConnection.getPassword();
			// Falls back to an interactive login when either stored credential is null or empty,
			// and cancelling that login skips the connection entirely.
			if (user == null || "".equalsIgnoreCase(user) || password == null || "".equalsIgnoreCase(password)) {
				final DBLoginDialog loginDialog = new DBLoginDialog();
				if (loginDialog.showDialog(user)) {
					user = loginDialog.getUserName();
					password = loginDialog.getPassword();
				} else {
					proceed = false;
					ret = false;
				}
			}
			if (proceed) {
				conn = DriverManager.getConnection(dbmConnection.getUrl(), user, password);
				if (conn != null) {
					// Stores the password that worked on dbmConnection, so a later run of the
					// check above finds it non-empty and skips the prompt.
					dbmConnection.setPassword(password);
					try {
						// A version of 0 means no reporting repository schema was found, while an
						// out-of-date schema arrives as DifferentVersionException instead.
						float version = SchemaFactory.schemaVersion(conn);
						if (version != 0) {
							// The date is formatted to text in the database, so every column is
							// read as a String. Rows come sorted by name and then by publish date,
							// so two versions of one glossary appear oldest first.
							String selectGlossaries = "SELECT  TO_CHAR(date_published,'dd.mm.yyyy hh24:mi:ss'), " + "glossary_name, "
									+ "glossary_ovid " + "FROM  dmrs_glossaries " + "ORDER BY glossary_name, date_published";
							try {
								stmt = conn.createStatement();
								rset = stmt.executeQuery(selectGlossaries);
								while (rset.next()) {
									final GlossaryObject glossaryObj = new GlossaryObject();
									// Result columns are date, name and OVID, while the table
									// model shows name, date and OVID, and these setters map
									// between the two orders.
									glossaryObj.setDatePublished(rset.getString(1));
									glossaryObj.setGlossaryObjName(rset.getString(2));
									glossaryObj.setGlossaryObjOVID(rset.getString(3));
									availableGlossariesList.add(glossaryObj);
								}
								stmt.close();
								ret = true;
							} catch (SQLException e) {
								ret = false;
								LOGGER.error("SelectGlossaryDialog.loadDesigns()", e);
								MessageDialogs.showErrorMessage(Messages.getString("SelectGlossaryDialog.UnableToLoadDesigns"));
							}
							if (conn != null) {
								conn.close();
							}
						} else {
							conn.close();
							MessageDialogs
									.showMessage(Messages.getString("SelectGlossaryDialog.ReportingRepositoryNotExisting"));
						}
					} catch (DifferentVersionException e) {
						ret = false;
						if (conn != null) {
							conn.close();
						}
						MessageDialogs.showWarningMessage(Messages.getString("SelectGlossaryDialog.DBSchemaOutOfDate"));
					} catch (Exception e) {
						ret = false;
						if (conn != null) {
							conn.close();
						}
						LOGGER.error("SelectGlossaryDialog.loadDesigns()", e);
						MessageDialogs.showErrorMessage(Messages.getString("SelectGlossaryDialog.UnableToLoadDesigns"));
					}
				}
			}
		} catch (Exception e) {
			ret = false;
			LOGGER.error("SelectGlossaryDialog.loadDesigns()", e);
			MessageDialogs.showErrorMessage(Messages.getString("SelectGlossaryDialog.UnableToLoadDesigns"));
		}
		return ret;
	}

	/**
	 * Centres and opens the modal window and returns only after it is closed. The chosen glossary
	 * reaches the caller through the parent rather than through this return value.
	 */
	public int showDialog() {
		CommonUtil.centerOnScreen(getDialog());
		getDialog().setVisible(true);
		return result;
	}

	/**
	 * Read-only view over availableGlossariesList, with model column 0 as name, 1 as publish date
	 * and 2 as OVID; the view drops column 2.
	 */
	private class GlossariesTableModel extends AbstractTableModel {
		public int getColumnCount() {
			return 3;
		}

		public int getRowCount() {
			return availableGlossariesList.size();
		}

		public String getColumnName(int column) {
			if (column == 0) {
				return Messages.getString("SelectGlossaryDialog.GlossaryName");
			} else if (column == 1) {
				return Messages.getString("SelectGlossaryDialog.GlossaryDP");
			} else if (column == 2) {
				return "OVID";
			} else {
				return "";
			}
		}

		public boolean isCellEditable(int row, int column) {
			return false;
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		public Class getColumnClass(int column) {
			// Reports the class of the value in row 0, which is String for all three columns.
			return getValueAt(0, column).getClass();
		}

		public Object getValueAt(int row, int column) {
			GlossaryObject glossaryObj = (GlossaryObject) availableGlossariesList.get(row);
			if (column == 0) {
				return glossaryObj.getGlossaryObjName();
			} else if (column == 1) {
				return glossaryObj.getDatePublished();
			} else if (column == 2) {
				return glossaryObj.getGlossaryObjOVID();
			} else {
				// Reached only for indexes beyond those getColumnCount reports; for example, row 2
				// and column 3 yield 6.
				return new Integer(row * column);
			}
		}
	}

	private class GlossaryObject {
		private String glossaryObjName;
		private String datePublished;
		private String glossaryObjOVID;

		public String getGlossaryObjName() {
			return glossaryObjName;
		}

		public void setGlossaryObjName(String glossaryObjName) {
			this.glossaryObjName = glossaryObjName;
		}

		public String getDatePublished() {
			return datePublished;
		}

		public void setDatePublished(String datePublished) {
			this.datePublished = datePublished;
		}

		public String getGlossaryObjOVID() {
			return glossaryObjOVID;
		}

		public void setGlossaryObjOVID(String glossaryObjOVID) {
			this.glossaryObjOVID = glossaryObjOVID;
		}
	}

	private class OKAction implements ActionListener {
		public void actionPerformed(ActionEvent cmd) {
			// getSelectedRow gives a view index, but no sorter is installed, so it equals the
			// model row. Column 2 is the model index of the OVID, which is still present although
			// hidden from the view.
			parent.setSelectedObjectOvid((String) glossariesTable.getModel().getValueAt(glossariesTable.getSelectedRow(), 2));
			close();
		}
	}

	private class CloseAction implements ActionListener {
		public void actionPerformed(ActionEvent cmd) {
			close();
		}
	}
}
