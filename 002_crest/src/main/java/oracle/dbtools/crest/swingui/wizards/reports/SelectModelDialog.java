/*
 * Lets the user pick a design, one of its published versions, a model and optionally an object
 * from a reporting repository, then hands that choice back to the calling reports dialog.
 * showDialog builds the dialog, and loadDesigns then connects over JDBC, reads every design/model
 * row with its tables or entities into allDesigns, and fills the designs table; the dialog is
 * shown only if that load succeeds. Selection listeners cascade from left to right: a design loads
 * its versions, a version loads models filtered by the report type, and a model loads its objects.
 * Clearing a selection disables the levels below it. OK writes names and an OVID into the parent
 * before disposing.
 */
package oracle.dbtools.crest.swingui.wizards.reports;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

import oracle.dbtools.crest.exports.reports.DifferentVersionException;
import oracle.dbtools.crest.exports.reports.SchemaFactory;
import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.util.DBLoginDialog;
import oracle.dbtools.crest.util.MessageDialogs;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.jdbc.OracleDriver;

/**
 * This class is a dialog that allows the user to select a model of a design to use.
 */
public class SelectModelDialog extends JDialog {

	private static final long serialVersionUID = -7349566331978231952L;

	/**
	 * One key binds Escape in the input map and the close action in the action map, so both maps
	 * must use this same value.
	 */
	private static final String KEY_ESCAPE = "ESCAPE";

	/**
	 * These model type values are matched against m.model_type, and the object query also returns
	 * them as a literal third column, so loadObjects can compare an object's type directly with
	 * its model's type.
	 */
	private final String RELATIONAL = "Relational";
	private final String LOGICAL = "Logical";
	
	private JTable designsTable;
	private JTable versionsTable;
	private JTable modelsTable;
	private JTable objectsTable;
	/**
	 * Each table model reads its rows straight from one of these lists, so after a list changes
	 * its table must be refreshed with updateUI before any row is selected.
	 */
	private List versionsList;
	private List desList;
	private List modelsList;
	/**
	 * Holds every row of the repository query, one per design version and model, with that model's
	 * objects attached; desList, versionsList and modelsList are all filtered from it.
	 */
	private List allDesigns;
	private List objectsList;
	private DBMConnection dbmConnection;
	private JButton bnOK;
	private ReportsGenerationDialog parent;
	/**
	 * The report name that was selected in the parent's combo box when the dialog was built; it
	 * decides which model types loadModels offers and which OVID OK passes back.
	 */
	private String report;
	
	private static final Logger LOGGER = new Logger(SelectModelDialog.class);

	/**
	 * Standard constructor.
	 * @param d The parent frame 
	 */
	public SelectModelDialog(Frame d, DBMConnection dbmConn, ReportsGenerationDialog parent) {
		super(d, Messages.getString("SelectDesignsDialog.SelectModels")); //$NON-NLS-1$
		this.dbmConnection = dbmConn;
		// init and getBottomPanel only create components and register listeners here; no listener
		// fires until loadDesigns selects a row, and that happens after construction.
		getContentPane().add(init(), BorderLayout.CENTER);
		getContentPane().add(getBottomPanel(), BorderLayout.SOUTH);
		JComponent gradpane = (JComponent)getContentPane();
		// WHEN_ANCESTOR_OF_FOCUSED_COMPONENT lets Escape work while focus is in any table or
		// button inside the content pane.
		int mapName = JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT;
		InputMap im = gradpane.getInputMap(mapName);
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE , 0), KEY_ESCAPE);
		gradpane.getActionMap().put(KEY_ESCAPE, escapeAction);
		pack();
		// Replaces the packed size with a fixed 900 by 350 window, which the split pane divider
		// positions set in init assume.
		setSize(new Dimension(900, 350));
		CommonUtil.centerOnScreen(this);
		setModal(true);
		
		// parent and report are assigned only after the panels are built, which is safe because
		// the listeners that read them fire only once loadDesigns runs from showDialog.
		this.parent = parent;
		this.report = (String) this.parent.getCmbReports().getSelectedItem();
	}
	
	@SuppressWarnings("serial")
	private Action escapeAction = new AbstractAction() {
		public void actionPerformed(ActionEvent ae) {
			dispose();
		}
	};

	/**
	 * Builds the layout: designs on the left, versions above models in the middle, and objects on
	 * the right. Each table allows a single selection, and its listener drives the next level.
	 */
	private JPanel init() {
		JPanel panel = new JPanel(new BorderLayout());

		JPanel desPanel = new JPanel(new BorderLayout());
		
		// A tiny preferred size keeps table contents from dictating the panel size, so the divider
		// locations set below decide the layout.
		desPanel.setPreferredSize(new Dimension(10, 10));
		desPanel.setBorder(BorderFactory.createTitledBorder(Messages.getString("SelectDesignsDialog.Designs"))); //$NON-NLS-1$
		desList = new ArrayList();
		designsTable = new JTable(new DesignTableModel());
		designsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		designsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e) {
				int row = designsTable.getSelectedRow();
				// A row of -1 means the selection was cleared. In that case OK is disabled and the
				// version, model and object tables are cleared and disabled. The size check skips
				// an event whose row is outside desList.
				if (row != -1) {
					if (desList.size() > 0 && row < desList.size()) {
						DesignModel desModel = (DesignModel) desList.get(row);
						loadVersions(desModel);
					}
				}
				else {
					bnOK.setEnabled(false);
					versionsTable.clearSelection();
					versionsTable.setEnabled(false);
					modelsTable.clearSelection();
					modelsTable.setEnabled(false);				
					objectsTable.clearSelection();
					objectsTable.setEnabled(false);
				}
			}

		});
		desPanel.add(new JScrollPane(designsTable), BorderLayout.CENTER);

		JPanel versionPanel = new JPanel(new BorderLayout());
		versionPanel.setPreferredSize(new Dimension(10, 10));
		versionPanel.setBorder(BorderFactory.createTitledBorder(Messages.getString("SelectDesignsDialog.Versions"))); //$NON-NLS-1$
		versionsList = new ArrayList();
		versionsTable = new JTable(new VersionsTableModel());
		versionsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		versionsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e) {
				int row = versionsTable.getSelectedRow();
				// As with designs, a cleared version selection resets the models and objects below
				// it; a valid row rebuilds the models for that version.
				if (row == -1) {
					bnOK.setEnabled(false);
					modelsTable.clearSelection();
					modelsTable.setEnabled(false);
					objectsTable.clearSelection();
					objectsTable.setEnabled(false);
				} else {
					if (versionsList.size() > 0 && row < versionsList.size()) {
						DesignModel desMdl = (DesignModel) versionsList.get(row);
						loadModels(desMdl);
					}
				}
			}

		});
		versionsTable.getColumnModel().getColumn(0).setPreferredWidth(130);
		versionsTable.getColumnModel().getColumn(0).setMaxWidth(300);		
		versionsTable.getColumnModel().getColumn(1).setPreferredWidth(170);
		versionsTable.getColumnModel().getColumn(1).setMaxWidth(300);
		versionPanel.add(new JScrollPane(versionsTable), BorderLayout.CENTER);

		JPanel modelPanel = new JPanel(new BorderLayout());
		modelPanel.setPreferredSize(new Dimension(10, 10));
		modelPanel.setBorder(BorderFactory.createTitledBorder(Messages
				.getString("SelectDesignsDialog.Models"))); //$NON-NLS-1$
		modelsList = new ArrayList();
		modelsTable = new JTable(new ModelsTableModel());
		modelsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		modelsTable.getColumnModel().getColumn(0).setPreferredWidth(300);
		modelsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				int row = modelsTable.getSelectedRow();
				// Selecting a model is enough to enable OK, even when the model has no objects.
				if (row != -1) {
					DesignModel desMdl = (DesignModel) modelsList.get(row);
					loadObjects(desMdl);
					bnOK.setEnabled(true);
				} else {
					bnOK.setEnabled(false);
					objectsTable.clearSelection();
					objectsTable.setEnabled(false);
				}
			}
		});
		modelPanel.add(new JScrollPane(modelsTable), BorderLayout.CENTER);

		JSplitPane rightSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, versionPanel, modelPanel);
		rightSplitPane.setDividerLocation(140);
		
		JPanel objectPanel = new JPanel(new BorderLayout());
		objectPanel.setBorder(BorderFactory.createTitledBorder(Messages
				.getString("SelectDesignsDialog.Objects"))); //$NON-NLS-1$
		objectsList = new ArrayList();
		objectsTable = new JTable(new ObjectsTableModel());
		objectsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		objectsTable.getColumnModel().getColumn(0).setPreferredWidth(300);
		// Removing column 1 from the column model hides the object OVID from view only; the table
		// model still serves it for the OK handler.
		objectsTable.getColumnModel().removeColumn(objectsTable.getColumnModel().getColumn(1));
		objectsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e) {
				int row = objectsTable.getSelectedRow();
				if (row != -1) {
					bnOK.setEnabled(true);
				}
				else {
					// When the parent's include-all box is checked, no single object is required,
					// so clearing the object selection leaves OK enabled.
					if (!parent.getcbIncludeAll().isSelected()) {
						bnOK.setEnabled(false);
					}
				}
			}
			
		});
		objectPanel.add(new JScrollPane(objectsTable), BorderLayout.CENTER);
		
		// With the 900 px window, the designs panel takes the first 300 px, versions and models
		// take the next 300 px, and objects take the rest.
		JSplitPane upperSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, desPanel, rightSplitPane);
		upperSplitPane.setDividerLocation(300);
		JSplitPane mainSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, upperSplitPane, objectPanel);
		mainSplitPane.setDividerLocation(600);
		
		panel.add(mainSplitPane);
		
		return panel;
	}
	

	/*
	 * Creates the bottom panel containing the command buttons.
	 */
	public JPanel getBottomPanel() {
		// bnOK starts disabled and is enabled only by a model or object selection or by loadModels
		// and loadObjects finding rows.
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER));

		bnOK = new JButton(Messages.getString("SelectDesignsDialog.OK")); //$NON-NLS-1$
		bnOK.setMnemonic(KeyEvent.VK_O);
		bnOK.setPreferredSize(MessageDialogs.BUTTON_SIZE);
		bnOK.setEnabled(false);
		bnOK.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				
				// Each value is read from the table model at the selected view row; the tables are
				// unsorted, so that row also indexes the matching backing list.
				parent.fillTxtSelectedDesign((String)designsTable.getModel().getValueAt(designsTable.getSelectedRow(), 0));
				parent.fillTxtSelectedVersionDate((String)versionsTable.getModel().getValueAt(versionsTable.getSelectedRow(), 0));
				parent.fillTxtSelectedModel((String)modelsTable.getModel().getValueAt(modelsTable.getSelectedRow(), 0));
				// Without include-all, the selected object's name and OVID go back. With
				// include-all, the selected model's OVID goes back instead.
				if (!parent.getcbIncludeAll().isSelected()) {
					if (objectsTable.getSelectedRow() > -1) {
						parent.fillTtxtSelectedDesignObject((String)objectsTable.getModel().getValueAt(objectsTable.getSelectedRow(), 0));
					}
					// The OVID is read through the table model, not the view, so column 1 is still
					// reachable even though it was removed from the objects table's column model.
					// With no object row (a model without objects) no OVID is passed.
					parent.setSelectedObjectOvid(objectsTable.getSelectedRow() > -1 ? (String)objectsTable.getModel().getValueAt(objectsTable.getSelectedRow(), 1) : null);
				}
				else {
					DesignModel designModel = (DesignModel) modelsList.get(modelsTable.getSelectedRow());
					parent.setSelectedObjectOvid(designModel.getModelOVID());
				}
				
				// For Domains and Glossaries reports, the selected version's design OVID replaces
				// whatever OVID was set above, so those reports are keyed by design rather than by
				// model.
				if (report.equals(Messages.getString("ReportsGenerationDialog.Domains")) || report.equals(Messages.getString("ReportsGenerationDialog.Glossaries"))) {
					DesignModel designModel = (DesignModel) versionsList.get(versionsTable.getSelectedRow());
					parent.setSelectedObjectOvid(designModel.getDesignOVID());
				}
				
				dispose();
			}

		});
		// Enter triggers OK whenever the button is enabled.
		getRootPane().setDefaultButton(bnOK);
		panel.add(bnOK);

		JButton bnCancel = new JButton(Messages.getString("Cancel")); //$NON-NLS-1$
		bnCancel.setMnemonic(KeyEvent.VK_C);
		bnCancel.setPreferredSize(MessageDialogs.BUTTON_SIZE);
		bnCancel.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				dispose();
			}

		});

		panel.add(bnCancel);
		return panel;
	}
	
	/**
	 * Rebuilds desList with one entry per design name, keeping the first row seen for each name;
	 * found is set again for every row before its search. Example: rows (HR, Relational), (HR,
	 * Logical) and (Sales, Relational) give [HR, Sales].
	 */
	private void loadDesignNames() {
		boolean found = false;
		desList.clear();
		for (Iterator iter = allDesigns.iterator(); iter.hasNext(); ) {
			DesignModel dsgModel = (DesignModel) iter.next();
			if(desList.size() == 0) {
				desList.add(dsgModel);
				continue;
			}
			found = true;
			for (Iterator des = desList.iterator(); des.hasNext(); ) {
				DesignModel des1 = (DesignModel) des.next();	
				if (dsgModel.getDesignName().equals(des1.getDesignName())) {
					found = false;
					break;
				}	
			}
			if (found) {
				desList.add(dsgModel);
			}
		}
		sort(desList);
		sort(desList);
		sort(desList);
		designsTable.updateUI();
		// Selecting row 0 fires the designs listener, which cascades through loadVersions,
		// loadModels and loadObjects for the first design.
		if (desList.size() > 0) designsTable.setRowSelectionInterval(0, 0);
		versionsTable.updateUI();
		modelsTable.updateUI();
	}	
	
	/**
	 * Returns the first entry whose design ID matches designName ignoring case, or null when none
	 * matches; the parameter hides the desList field.
	 */
	private DesignModel getDesign(List desList, String designName) {
		DesignModel design = null;
		for (Iterator iter = desList.iterator(); iter.hasNext(); ) {
			DesignModel modelModel = (DesignModel)iter.next();
			if(designName.equalsIgnoreCase(modelModel.getDesignID())) {
				design = modelModel;
				break;
			}
		}
		return design;
	}
	
	/**
	 * Like getDesign, but collects every entry with a matching design ID and returns an empty list
	 * when none matches.
	 */
	private List getDesigns(List desList, String designName) {
		List listVersions = new ArrayList();
		for (Iterator iter = desList.iterator(); iter.hasNext(); ) {
			DesignModel modelModel = (DesignModel)iter.next();
			if(designName.equalsIgnoreCase(modelModel.getDesignID())) {
				listVersions.add(modelModel);
			}
		}
		return listVersions;
	}
	
	/**
	 * Loads the designs, their models and objects from the reporting repository.
	 * @return true if the designs were loaded successfully
	 * otherwise false.
	 */
	private boolean loadDesigns() {
		boolean success = false;
		try {			
			boolean ok = true;
			allDesigns = new ArrayList();
			DriverManager.registerDriver(new OracleDriver());			
			String userName = dbmConnection.getUserName();
			String password = dbmConnection.getPassword();
			// A null or empty user name or password opens a login prompt. If the prompt is
			// cancelled, ok becomes false and no connection is attempted.
			if (userName == null || "".equalsIgnoreCase(userName) || password == null || "".equalsIgnoreCase(password)) {
				DBLoginDialog dbLogin = new DBLoginDialog();
				if (dbLogin.showDialog(userName)) {
					userName = dbLogin.getUserName();
					password = dbLogin.getPassword();
				} else {
					ok = false;
				}
			}
			Connection conn = null;
			if (ok) {
				conn = DriverManager.getConnection(dbmConnection.getUrl(), userName, password);
				if (conn != null) {
					// The password that worked, whether stored or just entered, is written back
					// into the connection object.
					dbmConnection.setPassword(password);					

					try {
						Float version = SchemaFactory.schemaVersion(conn);
						// A schema version of 0 is treated as having no reporting repository: the
						// connection is closed, a message is shown, and false is returned.
						if (version != 0) {
							// Returns one row per design version and model, limited to relational
							// and logical models and ordered by design name. Grouping by every
							// selected column collapses duplicate rows.
							String SQL = "SELECT " +
									" TO_CHAR(d.date_published,'dd.mm.yyyy hh24:mi:ss'), " +
									" d.version_comments, " +
									" d.design_ovid, " +
									" d.Design_ID, " +
									" d.design_name, " +
									" m.model_type, " +
									" m.model_name, " +
									" m.model_ovid " +
								"FROM " + 
									" dmrs_designs d, " +
									" dmrs_models m " +
								"WHERE " +
									" d.design_ovid = m.design_ovid AND " +
									"  m.model_type IN ('Relational','Logical') " +
								"GROUP BY " +
									"d.date_published, " +
									"d.version_comments, " +
									"d.design_ovid, " +
									"d.Design_ID, " +
									"d.design_name, " +
									"m.model_type, " +
									"m.model_name, " +
									"m.model_ovid " +
								"ORDER BY " +
									"d.design_name";
							try {
								Statement stmt = conn.createStatement();
								ResultSet rs = stmt.executeQuery(SQL);
								// Prepared once and reused for every model row. Both placeholders
								// take the same model OVID, so the union returns that model's
								// tables tagged Relational and its entities tagged Logical.
								PreparedStatement stmtLevSum = conn.prepareStatement(
										" SELECT ovid, table_name, '" + RELATIONAL + "' FROM  " +
										" dmrs_tables " +
										" WHERE  model_ovid = ? " +
										" UNION ALL " +
										" SELECT ovid, " +
										"entity_name, " +
										"'" + LOGICAL + "'" +
										" FROM " +
										" dmrs_entities " +
										" WHERE " +
										" model_ovid = ? "
									);

								while (rs.next()) {
									DesignModel desModel = new DesignModel();
									desModel.setDatePublished(rs.getString(1));
									desModel.setComments(rs.getString(2));
									desModel.setDesignOVID(rs.getString(3));
									desModel.setDesignID(rs.getString(4));
									desModel.setDesignName(rs.getString(5));
									desModel.setModelType(rs.getString(6));
									desModel.setModelName(rs.getString(7));
									desModel.setModelOVID(rs.getString(8));
									
									// Example: a model OVID of X is bound to both placeholders, so
									// the union yields the tables and entities whose model_ovid is
									// X.
									stmtLevSum.setString(1, rs.getString(8));
									stmtLevSum.setString(2, rs.getString(8));
									ResultSet objectRs = stmtLevSum.executeQuery();
									while (objectRs.next()) {
										DesignObjectsModel objectsModel = new DesignObjectsModel();
										objectsModel.setObjectOVID(objectRs.getString(1));
										objectsModel.setObjectName(objectRs.getString(2));
										objectsModel.setObjectType(objectRs.getString(3));
										desModel.addDesignObjectsModel(objectsModel);
									}
									allDesigns.add(desModel);
								}
								stmt.close();
								stmtLevSum.close();
								// The lists are filled and success is set only after every row has
								// been read, so an SQLException anywhere leaves success false and
								// allDesigns only partly filled.
								loadDesignNames();
								success = true;
							} catch (SQLException e) {
								LOGGER.error("SelectModelDialog.loadDesigns()", e); 
							}							
							if(conn != null) conn.close();
						} else {
							conn.close();
							MessageDialogs.showMessage(Messages.getString("SelectDesignsDialog.ReportingRepositoryNotExisting")); 
						}
					} catch (DifferentVersionException ex) {
						if(conn != null) conn.close();
						MessageDialogs.showWarningMessage(Messages.getString("SelectDesignsDialog.DBSchemaOutOfDate")); 
					} catch (Exception ex) {
						if(conn != null) conn.close();
						LOGGER.error("SelectDesignsDialog.loadDesigns()", ex); 
						MessageDialogs.showErrorMessage(Messages.getString("SelectDesignsDialog.UnableToLoadDesigns"));  
					}
				}
			}
		} catch (Exception ex) {
			LOGGER.error("SelectDesignsDialog.loadDesigns()", ex); 
			MessageDialogs.showErrorMessage(Messages.getString("SelectDesignsDialog.UnableToLoadDesigns")); 
		}
		return success;
	}
	
	/**
	 * Collects the rows that share the chosen design name, keeping one per design OVID through
	 * versionListed, so each version appears once however many models it has. The first sort is by
	 * name ignoring case; the second reorders by the concatenated name, date text and comments.
	 */
	private void loadVersions(DesignModel desMdl) {
		versionsList.clear();
		boolean found = false;
		for (Iterator iter = allDesigns.iterator(); iter.hasNext(); ) {
			DesignModel modelModel = (DesignModel) iter.next();
			if(modelModel.getDesignName().equals(desMdl.getDesignName())) {
				if(!versionListed(modelModel)) versionsList.add(modelModel);
			}
		}
		Collections.sort(versionsList);
		sort(versionsList);
		versionsTable.updateUI();
		if (versionsList.size() > 0) {
			versionsTable.setEnabled(true);
			// Selecting row 0 fires the versions listener, which calls loadModels for that row;
			// the call below then runs it again for the same row.
			versionsTable.setRowSelectionInterval(0, 0);			
			int row = versionsTable.getSelectedRow();
			DesignModel desMdl2 = (DesignModel) versionsList.get(row);
			loadModels(desMdl2);
		}
	}
	
	/**
	 * Tells whether versionsList already holds a row with the same design OVID, which identifies a
	 * published version.
	 */
	private boolean versionListed(DesignModel desMdl) {
		boolean listed = false;
		for (Iterator iter = versionsList.iterator(); iter.hasNext(); ) {
			DesignModel modelModel = (DesignModel) iter.next();
			if(modelModel.getDesignOVID().equals(desMdl.getDesignOVID())) {
				listed = true;
				break;
			}			
		}
		return listed;
	}
	
	/**
	 * Filters allDesigns by the version's design OVID and by report type: Tables keeps relational
	 * models, Entities keeps logical ones, and Domains or Glossaries keep every model. Any other
	 * report name leaves the list empty. A non-empty list gets row 0 selected, which fires
	 * loadObjects, and OK enabled.
	 */
	private void loadModels(DesignModel desMdl) {
		modelsList.clear();
		Iterator iterator = allDesigns.iterator();
		if (report.equals(Messages.getString("ReportsGenerationDialog.Tables"))) {
			while (iterator.hasNext()) {
				DesignModel desModel = (DesignModel) iterator.next();
				if (desModel.getDesignOVID().equals(desMdl.getDesignOVID()) && desModel.getModelType().equals(RELATIONAL)) {
					modelsList.add(desModel);
				}
			}
			modelsTable.setBackground(Color.WHITE);
		}
		else if (report.equals(Messages.getString("ReportsGenerationDialog.Entities"))) {
			while (iterator.hasNext()) {
				DesignModel desModel = (DesignModel) iterator.next();
				if (desModel.getDesignOVID().equals(desMdl.getDesignOVID()) && desModel.getModelType().equals(LOGICAL)) {
					modelsList.add(desModel);
				}
			}
			modelsTable.setBackground(Color.WHITE);
		}
		else if (report.equals(Messages.getString("ReportsGenerationDialog.Domains")) || report.equals(Messages.getString("ReportsGenerationDialog.Glossaries"))) {
			while (iterator.hasNext()) {
				DesignModel desModel = (DesignModel) iterator.next();
				if (desModel.getDesignOVID().equals(desMdl.getDesignOVID())) {
					modelsList.add(desModel);
				}
			}
			// The grey background marks that the model choice does not decide the OVID for these
			// reports, because OK replaces it with the design OVID.
			modelsTable.setBackground(Color.LIGHT_GRAY);
			modelsTable.clearSelection();
		}
		modelsTable.updateUI();
		if (modelsList.size() > 0) {
			modelsTable.setEnabled(true);
			modelsTable.clearSelection();
			modelsTable.setRowSelectionInterval(0, 0);
			bnOK.setEnabled(true);
		}
		// Sorting happens after row 0 was selected, so the selection stays on whatever entry was
		// first before sorting.
		sort(modelsList);
	}
	
	/**
	 * The local list is the model's full object list, while this.objectsList is the shown subset.
	 * Only objects whose type tag equals the model type are kept, so relational models list tables
	 * and logical models list entities.
	 */
	private void loadObjects(DesignModel desMdl) {
		objectsList.clear();
		List objectsList = desMdl.getDesignObjectsModelList();
		Iterator iterator = objectsList.iterator();
		while (iterator.hasNext()) {
			DesignObjectsModel objectModel = (DesignObjectsModel) iterator.next();
			if (desMdl.getModelType().equals(objectModel.getObjectType())) {
				this.objectsList.add(objectModel);
			}
		}
		objectsTable.updateUI();
		if (this.objectsList.size() > 0) {
			// With include-all checked, the objects are shown greyed and disabled, because no
			// single object is chosen.
			if (parent.getcbIncludeAll().isSelected()) {
				objectsTable.setEnabled(false);
				objectsTable.setBackground(Color.LIGHT_GRAY);
			}
			else {
				objectsTable.setEnabled(true);
				objectsTable.setRowSelectionInterval(0, 0);
			}
			bnOK.setEnabled(true);
		}
		// Objects are sorted by name only after the first row has been selected.
		sortDo(this.objectsList);
	}
	
	/**
	 * Shows the dialog for selecting a model of a design, if the designs could be loaded.
	 * @param d The parent frame
	 */
	public static void showDialog(Frame d, DBMConnection dbmConn, ReportsGenerationDialog parent) {
		// loadDesigns must run after the constructor, because it reads parent and report; the
		// dialog is modal, so setVisible blocks until OK, Cancel or Escape disposes it.
		SelectModelDialog dia = new SelectModelDialog(d, dbmConn, parent);
		if(dia.loadDesigns()) {
			dia.setVisible(true);
		} else {
			dia.dispose();
		}
	}
	
	/**
	 * Uses the concatenated name, date and comments comparator, which is case-sensitive, unlike
	 * DesignModel.compareTo.
	 */
	public void sort(List list) {
		Collections.sort(list, new DesignModelComparator());
	}
	
	public void sortDo(List list) {
		Collections.sort(list, new DesignObjectComparator());
	}
	
	class DesignModelComparator implements Comparator {
		/**
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		public int compare(Object o1, Object o2) {
            DesignModel er1 = (DesignModel)o1;
            DesignModel er2 = (DesignModel)o2;
            // Example: name HR, date 01.02.2024 10:00:00 and comment v1 compare as the single
            // string HR01.02.2024 10:00:00v1. A null comment is appended as the text null.
            String name1 = er1.getDesignName() + er1.getDatePublished() + er1.getComments();
            String name2 = er2.getDesignName() + er2.getDatePublished() + er2.getComments();                                               
            return name1.compareTo(name2);
		}
	}
	
	class DesignObjectComparator implements Comparator {
		/**
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		public int compare(Object o1, Object o2) {
            DesignObjectsModel er1 = (DesignObjectsModel)o1;
            DesignObjectsModel er2 = (DesignObjectsModel)o2;
            String name1 = er1.getObjectName();
            String name2 = er2.getObjectName();                                               
            // The comparison is case-sensitive, so upper-case names sort before lower-case ones;
            // for example, Zeta comes before alpha.
            return name1.compareTo(name2);
		}
	}

	/**
	 * Reads rows straight from desList. getColumnClass asks for row 0, so the class of column 0 is
	 * String whenever the list has rows.
	 */
	private class DesignTableModel extends AbstractTableModel {		

		public DesignTableModel() {
		}

		public int getColumnCount() {
			return 1;
		}

		public int getRowCount() {
			return desList.size();
		}

		public String getColumnName(int i) {
			String result = ""; 
			if (i == 0) {
				result = Messages.getString("SelectDesignsDialog.DesignName"); 
			}
			return result;
		}

		public boolean isCellEditable(int rowIndex, int columnIndex) {
			return false;
		}


		public Class getColumnClass(int columnIndex) {
			return getValueAt(0, columnIndex).getClass();
		}

		public Object getValueAt(int y, int x) {
			DesignModel desMdl = (DesignModel) desList.get(y);
			if (x == 0) {
				return desMdl.getDesignName();
			}
			// JTable only asks for columns below getColumnCount, so this fallback of y times x is
			// not reached from the table.
			return new Integer(y*x);
		}	
	}	
	
	private class VersionsTableModel extends AbstractTableModel {		

		public VersionsTableModel() {
		}
	
		public int getColumnCount() {
			return 2;
		}

		public int getRowCount() {
			return versionsList.size();
		}

		public String getColumnName(int i) {
			if(i == 0) {
				return Messages.getString("SelectDesignsDialog.Date"); 
			} else if(i == 1) {
				return Messages.getString("SelectDesignsDialog.Comments"); 
			}
			return ""; 
		}

		public boolean isCellEditable(int rowIndex, int columnIndex) {
			return false;
		}


		public Class getColumnClass(int columnIndex) {
			return getValueAt(0, columnIndex).getClass();
		}

		public Object getValueAt(int y, int x) {
			DesignModel model = (DesignModel) versionsList.get(y);
			if (x == 0) {
				return model.getDatePublished();
			} else if (x == 1) {
				// A null comment from the result set is shown as an empty string.
				return model.getComments() == null ? "" : model.getComments();
			}
			return new Integer(y*x);
		}	
	}	
	
	private class ModelsTableModel extends AbstractTableModel {		

		public ModelsTableModel() {
		}
	
		public int getColumnCount() {
			return 1;
		}

		public int getRowCount() {
			return modelsList.size();
		}

		public String getColumnName(int i) {
			return Messages.getString("SelectDesignsDialog.ModelName"); 
		}

		public boolean isCellEditable(int rowIndex, int columnIndex) {
			return false;
		}


		public Class getColumnClass(int columnIndex) {
			return getValueAt(0, columnIndex).getClass();
		}

		public Object getValueAt(int y, int x) {
			DesignModel desMdl = (DesignModel) modelsList.get(y);
			if (x == 0) {
				return desMdl.getModelName();
			}
			return new Integer(y*x);
		}	
	}
	
	private class ObjectsTableModel extends AbstractTableModel {		

		public ObjectsTableModel() {
		}
	
		public int getColumnCount() {
			return 2;
		}

		public int getRowCount() {
			return objectsList.size();
		}

		/**
		 * Both columns share one header, but only column 0 is displayed, since init removes column
		 * 1 from the view.
		 */
		public String getColumnName(int i) {
			return Messages.getString("SelectDesignsDialog.ObjectName"); 
		}

		public boolean isCellEditable(int rowIndex, int columnIndex) {
			return false;
		}


		public Class getColumnClass(int columnIndex) {
			return getValueAt(0, columnIndex).getClass();
		}

		public Object getValueAt(int y, int x) {
			DesignObjectsModel desObjMdl = (DesignObjectsModel) objectsList.get(y);
			if (x == 0) {
				return desObjMdl.getObjectName();
			} else if(x == 1) {
				return desObjMdl.getObjectOVID();
			}
			return new Integer(y*x);
		}	
	}
	
	// Holds design records.
	public class DesignModel implements Comparable {

		private String datePublished;
		/**
		 * Starts as an empty string, but setComments may replace it with null from the result set,
		 * which is why the versions table checks for null.
		 */
		private String comments = "";
		private String designOVID;
		private String designID;
		private String designName;
		private String modelType;
		private String modelName;
		private String modelOVID;
		private boolean selected = false;
		private ArrayList<DesignObjectsModel> designObjectsModelList;

		public String getDatePublished() {
			return datePublished;
		}

		public void setDatePublished(String datePublished) {
			this.datePublished = datePublished;
		}

		public String getComments() {
			return comments;
		}

		public void setComments(String comments) {
			this.comments = comments;
		}
		
		public String getDesignOVID() {
			return designOVID;
		}

		public void setDesignOVID(String designOVID) {
			this.designOVID = designOVID;
		}
		
		public String getDesignID() {
			return designID;
		}

		public void setDesignID(String designID) {
			this.designID = designID;
		}
		
		public String getDesignName() {
			return designName;
		}

		public void setDesignName(String designName) {
			this.designName = designName;
		}
		
		public String getModelType() {
			return modelType;
		}

		public void setModelType(String modelType) {
			this.modelType = modelType;
		}
		
		public String getModelName() {
			return modelName;
		}

		public void setModelName(String modelName) {
			this.modelName = modelName;
		}
		
		public String getModelOVID() {
			return modelOVID;
		}

		public void setModelOVID(String modelOVID) {
			this.modelOVID = modelOVID;
		}

		public boolean isSelected() {
			return selected;
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}
		
		/**
		 * The list is created on first access, so a model without objects yields an empty list
		 * rather than null.
		 */
		public ArrayList<DesignObjectsModel> getDesignObjectsModelList() {
			if (designObjectsModelList == null)
				designObjectsModelList = new ArrayList<DesignObjectsModel>();

			return designObjectsModelList;
		}

		public void addDesignObjectsModel(DesignObjectsModel designObjectsModel) {
			getDesignObjectsModelList().add(designObjectsModel);
		}
		
		public int compareTo(Object o) {			
			return getDesignName().compareToIgnoreCase(((DesignModel) o).getDesignName());
		}
	}	
	
	/**
	 * Holds one table or entity of a model. objectType holds the Relational or Logical tag from
	 * the object query, and compareTo orders by name ignoring case.
	 */
	public class DesignObjectsModel implements Comparable {
		private String objectOVID;
		private String objectType;
		private String objectName;		
		
		public String getObjectOVID() {
			return objectOVID;
		}
		public void setObjectOVID(String objectOVID) {
			this.objectOVID = objectOVID;
		}
		public String getObjectType() {
			return objectType;
		}
		public void setObjectType(String objectType) {
			this.objectType = objectType;
		}
		public String getObjectName() {
			return objectName;
		}
		public void setObjectName(String objectName) {
			this.objectName = objectName;
		}
		
		public int compareTo(Object o) {			
			return getObjectName().compareToIgnoreCase(((DesignObjectsModel) o).getObjectName());
		}
	}
}
