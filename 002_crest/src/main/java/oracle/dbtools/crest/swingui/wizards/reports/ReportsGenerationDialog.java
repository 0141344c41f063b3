/*
 * Provides the modal dialog for generating reports on tables, entities, domains or glossaries,
 * either from designs loaded in the application or through a database reporting schema. The report
 * combo and the include-all checkbox drive setReportCode, which sets the numeric reportCode,
 * switches object selection on or off and refills the model combo from fullModelsList. The design
 * combo rebuilds fullModelsList for the chosen design. The first tab hands the chosen design,
 * model, object and, for glossaries, a file picked by getGlossaryFile to MSWordGenerator. The
 * second tab keeps lsConnections in step with the settings' reporting-schema connections, and on
 * generation calls a stored procedure with reportCode and the selected object's ovid, then copies
 * the returned file into the local reports folder. Generation runs on its own thread, and the
 * stream, file and progress fields it shares are released in that thread's finally block.
 */
package oracle.dbtools.crest.swingui.wizards.reports;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

import oracle.dbtools.crest.imports.metadata.ConnectionTester;
import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.imports.metadata.DBType;
import oracle.dbtools.crest.imports.sqldev.connections.SqlDevConnectionsImporter;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.glossary.Glossary;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.RelationalDesignSet;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.GUIConfiguration;
import oracle.dbtools.crest.swingui.ProgressDialog;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialog;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogModelImpl;
import oracle.dbtools.crest.util.CustomDialog;
import oracle.dbtools.crest.util.DBLoginDialog;
import oracle.dbtools.crest.util.JDBCDriverLoader;
import oracle.dbtools.crest.util.MessageDialogs;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.ide.Ide;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFilter;
import oracle.sql.BFILE;

/**
 * Serves both as the content panel that getDialog wraps in a JDialog and as the ConnectionTester
 * argument given to ConnectionDialog; testConnection is its implementation of that role.
 */
public class ReportsGenerationDialog extends CustomDialog implements
		ConnectionTester {
	
	private static final long serialVersionUID = 828694421474632391L;
	
	/**
	 * Report codes sent as the first argument of the stored procedure call. setReportCode picks
	 * one from the report type and the include-all state, and reloadModels also uses 2 and 4 as
	 * its filter modes.
	 */
	private final int REP_CODE_SINGLE_TABLE = 1;
	private final int REP_CODE_ALL_TABLES = 2;
	private final int REP_CODE_SINGLE_ENTITY = 3;
	private final int REP_CODE_ALL_ENTITIES = 4;
	private final int REP_CODE_DOMAINS = 5;
	private final int REP_CODE_GLOSSARIES = 6;
	
	/**
	 * Localized report names fill cmbReports and are later matched back with equalsIgnoreCase, so
	 * the selection logic depends on these strings, not on combo indexes.
	 */
	private final String STR_TABLES = Messages.getString("ReportsGenerationDialog.Tables");
	private final String STR_ENTITIES = Messages.getString("ReportsGenerationDialog.Entities");
	private final String STR_DOMAINS = Messages.getString("ReportsGenerationDialog.Domains");
	private final String STR_GLOSSARIES = Messages.getString("ReportsGenerationDialog.Glossaries");

	private boolean result = false;

	private JDialog dialog;
	private JPanel mainPanel, reportingSchemaPanel;

	public JButton bnClose, bnGenerate;
	public JButton bnSelectModel = new JButton(Messages.getString("ReportsGenerationDialog.SelectModel"));
	public JComboBox cmbReports;
	
	public JComboBox 	cmbDesigns = new JComboBox(),
						cmbModels = new JComboBox();
	
	private JTextField 	txtSelectedDesign = new JTextField(),
						txtSelectedVersionDate = new JTextField(),
						txtSelectedModel = new JTextField(),
						txtSelectedObject = new JTextField(),
						txtSelectedDesignObject = new JTextField(),
	 					txtReportsDir = new JTextField();

	/**
	 * Working copy of the settings' reporting-schema connections that ConnectionsModel reads. It
	 * is assigned in initReportingSchemaPanel and refilled only by updateConnections, so a table
	 * row index maps directly to a list index.
	 */
	private List<DBMConnection> lsConnections;

	/**
	 * Created during field initialization with a model that reads lsConnections, which is only
	 * assigned later in construction.
	 */
	private JTable tbConnections = new JTable(new ConnectionsModel());

	private JButton bnProps, bnRemove, bnTest;
	
	private JCheckBox cbIncludeAll;

	private JButton bnSelectObject;

	/**
	 * Holds this instance so the inner listener classes can pass the outer dialog as an owner or
	 * argument.
	 */
	private ReportsGenerationDialog er = this;
	
	/**
	 * Identifier of the object chosen for the reporting-schema tab. It is sent as the second
	 * procedure argument and must be non-empty before generation runs on that tab.
	 */
	private String selectedObjectOvid;
	
	/**
	 * Object chosen on the loaded-designs tab. Null means none, which blocks single table and
	 * single entity reports.
	 */
	private Object selectedObject;
	private JButton btnAdd = new JButton();

	/**
	 * Holds one of the REP_CODE values; setReportCode keeps it current with the report type and
	 * the include-all state.
	 */
	private int reportCode;
	
	private ApplicationView appView;

	/**
	 * Models of the currently selected design: its relational designs first, then its logical
	 * design. reloadModels filters this list into cmbModels.
	 */
	private ArrayList<DesignPart> fullModelsList = new ArrayList<DesignPart>();

	private JCheckBox chbCompressReport = new JCheckBox(Messages.getString("ReportsGenerationDialog.CompressReportFile"));

	private JTabbedPane tpane;

	/**
	 * Static, so the folder last used to open a glossary carries over to later instances of this
	 * dialog.
	 */
	private static File lastFolder = null;
	
	/**
	 * Kept in fields rather than locals so the generation thread's finally block can close
	 * whatever the copy step opened.
	 */
	private ProgressDialog monitor;
	private OutputStream out;
	private BFILE bfile;
	private InputStream inputStream;
	private static final Logger LOGGER = new Logger(ReportsGenerationDialog.class);


	/**
	 * The init calls must run in this order. initNorthPanel creates mainPanel, cmbReports and
	 * cbIncludeAll, and the center panel's setup both uses them and fires their listeners.
	 */
	public ReportsGenerationDialog(ApplicationView av) {
		super(av);
		appView = av;
		initNorthPanel();
		initCenterPanel();
		initButtonsPanel();
	}

	private void initNorthPanel() {
		mainPanel = new JPanel(new BorderLayout());
		mainPanel.setPreferredSize(new Dimension(460, 590));

		JPanel rpPanel = new JPanel(new SpringLayout());
		rpPanel.setBorder(BorderFactory.createTitledBorder(Messages
				.getString("ReportsGenerationDialog.Reports")));
		rpPanel.setPreferredSize(new Dimension(400, 60));
		
		JLabel rpLabel = new JLabel(Messages.getString("ReportsGenerationDialog.AvailableReports"));
		rpLabel.setPreferredSize(new Dimension(120, 20));
		CommonUtil.setLabelConstraints((SpringLayout)rpPanel.getLayout(), rpLabel, 5, 5);
		
		cmbReports = new JComboBox(getreportsList().toArray());
		cmbReports.setPreferredSize(new Dimension(100, 20));
		
		CommonUtil.setObjectConstraints((SpringLayout)rpPanel.getLayout(), cmbReports, 140, 5);
		// An item listener receives a DESELECTED event for the old item and a SELECTED event for
		// the new one. The enabling step runs on both, and then setReportCode, on the SELECTED
		// event, disables the button again for domains and glossaries.
		cmbReports.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ievt) {
				if(!cbIncludeAll.isSelected()){
					bnSelectObject.setEnabled(true);
				}
				// Changing the report type discards any object, design, model and version chosen
				// before, because they belonged to the previous report kind.
				if(ievt.getStateChange() == ItemEvent.SELECTED){
					selectedObject = null;
					setSelectedObjectOvid(null);
					txtSelectedObject.setText("");
					txtSelectedDesign.setText("");
					txtSelectedDesignObject.setText("");
					txtSelectedModel.setText("");
					txtSelectedVersionDate.setText("");
					setReportCode();
				}
			}

		});
		rpPanel.add(rpLabel);
		rpPanel.add(cmbReports);
		
		cbIncludeAll = new JCheckBox(Messages.getString("ReportsGenerationDialog.IncludeAll"));
		cbIncludeAll.setToolTipText(Messages.getString("ReportsGenerationDialog.IncludeAllTooltip"));
		// Starts checked, so setReportCode first picks the all-objects codes and the select button
		// stays disabled.
		cbIncludeAll.setSelected(true);
		CommonUtil.setObjectConstraints((SpringLayout)rpPanel.getLayout(), cbIncludeAll, 250, 5);
		rpPanel.add(cbIncludeAll);
		cbIncludeAll.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ievt) {
				// Checking the box drops any chosen object. Unchecking it enables selection only
				// for tables and entities, because domain and glossary reports never take a single
				// object.
				if(ievt.getStateChange() == ItemEvent.SELECTED){
					bnSelectObject.setEnabled(false);
					setSelectedObject(null);
					txtSelectedObject.setText("");
				}else{ //Not selected
					if(((String)cmbReports.getSelectedItem()).equalsIgnoreCase(STR_TABLES) ||
					  ((String)cmbReports.getSelectedItem()).equalsIgnoreCase(STR_ENTITIES) ){
						bnSelectObject.setEnabled(true);
					}
				}
				// Recomputes the code. For example, Tables with the box unchecked gives
				// REP_CODE_SINGLE_TABLE, 1, while checked gives REP_CODE_ALL_TABLES, 2.
				setReportCode();
			}
		});

		mainPanel.add(rpPanel, BorderLayout.NORTH);
		add(mainPanel, BorderLayout.CENTER);
	}

	private void initCenterPanel() {
		JPanel centralPanel = new JPanel(new BorderLayout());
		centralPanel.setBorder(BorderFactory.createTitledBorder(Messages.getString("ReportsGenerationDialog.Designs")));

		tpane = new JTabbedPane();
		
		// Tab order matters: the designs tab becomes index 0 and the reporting-schema tab index 1,
		// and generateReport tests these indexes to choose its path.
		initDesignsPanel();
		initReportingSchemaPanel();
		
		centralPanel.add(tpane);
		mainPanel.add(centralPanel, BorderLayout.CENTER);
		
	}

	private void initDesignsPanel() {
		JPanel designsPanel = new JPanel(new SpringLayout());
		designsPanel.setBorder(BorderFactory.createTitledBorder(Messages
				.getString("ReportsGenerationDialog.Designs")));
		
		JLabel availableDesigns = new JLabel(Messages.getString("ReportsGenerationDialog.AvailableDesigns"));
		availableDesigns.setPreferredSize(new Dimension(140, 20));
		CommonUtil.setLabelConstraints((SpringLayout)designsPanel.getLayout(), availableDesigns, 5, 25);
		designsPanel.add(availableDesigns);
		
		// Expects the application to hold at least one design, because setSelectedIndex(0) below
		// throws IllegalArgumentException on an empty combo.
		Object[] items = appView.getDesigns().toArray();
		for (int i = 0; i < items.length; i++) {
			cmbDesigns.addItem(items[i]);
		}
		// Rebuilds fullModelsList on every design selection, so the model combo only offers models
		// of that design.
		cmbDesigns.addActionListener(new ActionListener(){ 
			public void actionPerformed(ActionEvent avt) {
				Design design = (Design)cmbDesigns.getSelectedItem();
				RelationalDesignSet rdSet = design.getRelationalDesigns();
				// Cleared first so that models of the previously selected design do not remain.
				fullModelsList.clear();
				for (Iterator iterator = rdSet.iterator(); iterator.hasNext();) {
					RelationalDesign rd = (RelationalDesign) iterator.next();
					fullModelsList.add(rd);
				}
				LogicalDesign logicalDesign = design.getLogicalDesign();
				fullModelsList.add(logicalDesign);
				// Entities reports list the logical design and every other type lists the
				// relational designs; cmbReports already exists because initNorthPanel ran first.
				if(((String)cmbReports.getSelectedItem()).equalsIgnoreCase(STR_ENTITIES)){
					reloadModels(4);
				}else{
					reloadModels(2);
				}
			}
		});
		cmbDesigns.setPreferredSize(new Dimension(235, 20));
		CommonUtil.setObjectConstraints((SpringLayout)designsPanel.getLayout(), cmbDesigns, 160, 25);
		designsPanel.add(cmbDesigns);
		
		JLabel availableModels = new JLabel(Messages.getString("ReportsGenerationDialog.AvailableModels"));
		availableModels.setPreferredSize(new Dimension(140, 20));
		CommonUtil.setLabelConstraints((SpringLayout)designsPanel.getLayout(), availableModels, 5, 50);
		designsPanel.add(availableModels);
		
		cmbModels.setPreferredSize(new Dimension(235, 20));		
		CommonUtil.setObjectConstraints((SpringLayout)designsPanel.getLayout(), cmbModels, 160, 50);
		designsPanel.add(cmbModels);
		cmbModels.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent avt) {
				DesignPart dp = (DesignPart)cmbModels.getSelectedItem();
			}
		});
		
		// JComboBox fires its action event even when the item is already selected, so this call
		// runs the design listener and fills fullModelsList before the report combo needs it.
		cmbDesigns.setSelectedIndex(0);
		// Moving to index 1 and back to 0 forces SELECTED events, so setReportCode runs and sets
		// reportCode to 2 and cmbModels for Tables. bnSelectObject is still null at this point;
		// with include-all checked, neither the Tables nor the Entities path touches it.
		cmbReports.setSelectedIndex(1);
		cmbReports.setSelectedIndex(0);
		
		JLabel selectedObject = new JLabel(Messages.getString("ReportsGenerationDialog.SelectedObject"));
		selectedObject.setPreferredSize(new Dimension(140, 20));
		CommonUtil.setLabelConstraints((SpringLayout)designsPanel.getLayout(), selectedObject, 5, 75);
		designsPanel.add(selectedObject);
		
		txtSelectedObject.setEnabled(false);
		txtSelectedObject.setDisabledTextColor(Color.black);
		txtSelectedObject.setPreferredSize(new Dimension(155, 23));
		CommonUtil.setObjectConstraints((SpringLayout)designsPanel.getLayout(), txtSelectedObject, 160, 75);
		designsPanel.add(txtSelectedObject);
		
		bnSelectObject = new JButton(Messages.getString("ReportsGenerationDialog.Select"));
		bnSelectObject.setToolTipText(Messages.getString("ReportsGenerationDialog.SelectObject"));
		// Stays disabled while include-all is checked, which is the initial state.
		bnSelectObject.setEnabled(false);
		bnSelectObject.setPreferredSize(new Dimension(77, txtSelectedObject.getPreferredSize().height));
		bnSelectObject.setMnemonic(KeyEvent.VK_S);
		CommonUtil.setObjectConstraints((SpringLayout)designsPanel.getLayout(), bnSelectObject, 318, 75);
		bnSelectObject.addActionListener(new SelectObjectAction());
		
		designsPanel.add(bnSelectObject);
		
		tpane.addTab(Messages.getString("ReportsGenerationDialog.LoadedDesigns"), designsPanel);
	}
	
	/**
	 * Mode 2 keeps only RelationalDesign entries and mode 4 only LogicalDesign ones; any other
	 * mode leaves cmbModels empty. For example, a design with two relational models shows both in
	 * mode 2 and only its logical model in mode 4.
	 */
	private void reloadModels(int mode){

		ArrayList<DesignPart> availableModelsList = getFullModelsList();
		cmbModels.removeAllItems();
		
		Iterator<DesignPart> itModels = availableModelsList.iterator();
		if(mode == 2){
			while(itModels.hasNext()){ //all tables
				Object next = itModels.next();
				if(next instanceof RelationalDesign){
					cmbModels.addItem(next);
				}
			}
		}else if(mode == 4){
			while(itModels.hasNext()){ //all entities
				Object next = itModels.next();
				if(next instanceof LogicalDesign){
					cmbModels.addItem(next);
				}
			}
		}
		
	}

	/**
	 * Disposes the window built by getDialog, which lets the blocking setVisible call in
	 * showDialog return.
	 */
	protected void close() {
		this.getDialog().dispose();
	}

	private void initReportingSchemaPanel() {
		JPanel northPanel = new JPanel(new SpringLayout());
		northPanel.setPreferredSize(new Dimension(400, 50));
		northPanel.setBorder(BorderFactory.createTitledBorder(Messages
				.getString("ReportsGenerationDialog.ServerDir")));
		
		JLabel dirPathLabel = new JLabel(Messages.getString("ReportsGenerationDialog.DirPath"));
		dirPathLabel.setPreferredSize(new Dimension(110, 20));
		CommonUtil.setLabelConstraints((SpringLayout)northPanel.getLayout(), dirPathLabel, 5, 3);
		northPanel.add(dirPathLabel);
		
		txtReportsDir = new JTextField();
		txtReportsDir.setToolTipText(Messages.getString("ReportsGenerationDialog.ReportsDirTooltip"));
		txtReportsDir.setPreferredSize(new Dimension(275, 20));
		CommonUtil.setObjectConstraints((SpringLayout)northPanel.getLayout(), txtReportsDir, 120, 3);
		northPanel.add(txtReportsDir);

		JPanel connectionsPanel;

		connectionsPanel = new JPanel(new BorderLayout());
		connectionsPanel.setBorder(BorderFactory.createTitledBorder(Messages
				.getString("ReportsGenerationDialog.ReportingSchema")));
		connectionsPanel.setPreferredSize(new Dimension(400, 385));

		lsConnections = new ArrayList<DBMConnection>();
		tbConnections.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tbConnections.getColumnModel().getColumn(0).setPreferredWidth(120);
		// A double click opens the selected connection for editing. A single click only syncs the
		// edit, remove, test and select-model buttons with whether a row is selected.
		tbConnections.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {

					int row = tbConnections.getSelectedRow();

					// The row must index into lsConnections; -1 means that nothing is selected.
					if (row != -1 && lsConnections.size() > 0
							&& row < lsConnections.size()) {

						DBMConnection con = lsConnections.get(row);

						editConnection(con);
					}
				} else {
					boolean enabled = tbConnections.getSelectedRow() > -1;

					bnTest.setEnabled(enabled);
					bnProps.setEnabled(enabled);
					bnRemove.setEnabled(enabled);
					bnSelectModel.setEnabled(enabled);
				}
			}
		});
		
		// Also follows selection changes made by keyboard or by clearSelection, which the mouse
		// listener does not see.
		tbConnections.getSelectionModel().addListSelectionListener(new ListSelectionListener(){

			public void valueChanged(ListSelectionEvent lselevt) {
				if(tbConnections.getSelectedRow() == -1){
					bnSelectModel.setEnabled(false);
				}else{
					bnSelectModel.setEnabled(true);
				}
			}
			
		});

		JScrollPane spContent = new JScrollPane(tbConnections);
		spContent.setPreferredSize(new Dimension(100, 100));

		GUIConfiguration gc = GUIConfiguration.getInstance();
		JPanel propertiesPanel = new JPanel(new BorderLayout());
		propertiesPanel.add(new JLabel(Messages.getString("ReportsGenerationDialog.Connections")), BorderLayout.NORTH);

		JPanel pnButtons = new JPanel(new GridLayout(1, 2));
		pnButtons.setPreferredSize(new Dimension(200, 35));

		Icon icEdit = gc.getIcon("EDIT_ICON", 16);
		bnProps = new JButton(icEdit);
		bnProps.setToolTipText(Messages.getString("ReportsGenerationDialog.ConnectionProperties"));
		bnProps.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int row = tbConnections.getSelectedRow();

				if (row != -1 && lsConnections.size() > 0
						&& row < lsConnections.size()) {

					DBMConnection con = lsConnections.get(row);

					editConnection(con);
				}
			}
		});

		bnProps.setEnabled(false);

		btnAdd.setIcon(gc.getIcon("ADD_ICON", 16));
		btnAdd.setToolTipText(Messages.getString("ReportsGenerationDialog.AddConnection"));
		btnAdd.addActionListener(new AddAction());

		bnRemove = new JButton(gc.getIcon("REMOVE_ICON", 16));
		bnRemove.setToolTipText(Messages.getString("ReportsGenerationDialog.RemoveConnection"));
		bnRemove.addActionListener(new RemoveAction());
		bnRemove.setEnabled(false);

		bnTest = new JButton(gc.getIcon("DESIGN_RULES_ICON", 16));
		bnTest.setToolTipText(Messages.getString("ReportsGenerationDialog.TestConnection"));
		bnTest.addActionListener(new TestAction());
		bnTest.setEnabled(false);

		// imports connections from an exported XML file; only Oracle ones hold a reporting schema
		JButton bnImport = new JButton(gc.getIcon("IMPORT_ICON", 16));
		bnImport.setToolTipText(oracle.dbtools.crest.imports.Messages.getString("SqlDevConnectionsImporter.ImportDBConnections"));
		bnImport.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The importer works on the settings' own connection list, so lsConnections is
				// refreshed only when showDialog returns true.
				SqlDevConnectionsImporter importer = new SqlDevConnectionsImporter(getApplicationView(), getApplicationView().getSettings().getRSConnections());
				importer.setOracleOnly(true);
				if (importer.showDialog())
					updateConnections();
			}
		});

		JToolBar bar = new JToolBar(SwingConstants.HORIZONTAL);
		bar.setFloatable(false);
		bar.add(bnProps);
		bar.add(btnAdd);
		bar.add(bnRemove);
		bar.add(bnTest);
		bar.add(bnImport);
		pnButtons.add(bar);

		propertiesPanel.add(pnButtons, BorderLayout.NORTH);
		propertiesPanel.add(spContent, BorderLayout.CENTER);
		propertiesPanel.setPreferredSize(new Dimension(70, 70));

		// First fill of lsConnections; this must come after its assignment above.
		updateConnections();

		final JPanel pnDesigns = new JPanel(new SpringLayout());
		
		JLabel design = new JLabel(Messages.getString("ReportsGenerationDialog.ChosenDesign"));
		design.setPreferredSize(new Dimension(170, 20));
		CommonUtil.setLabelConstraints((SpringLayout)pnDesigns.getLayout(), design, 10, 20);
		pnDesigns.add(design);
		
		// The display fields are disabled but drawn in black, so the chosen design, version, model
		// and object stay readable without being editable.
		txtSelectedDesign.setEnabled(false);
		txtSelectedDesign.setPreferredSize(new Dimension(225, 20));
		txtSelectedDesign.setDisabledTextColor(Color.black);
		
		CommonUtil.setObjectConstraints((SpringLayout)pnDesigns.getLayout(), txtSelectedDesign, 180, 20);
		pnDesigns.add(txtSelectedDesign);


		JLabel version = new JLabel(Messages.getString("ReportsGenerationDialog.ChosenVersionDate"));
		version.setPreferredSize(new Dimension(170, 20));
		CommonUtil.setLabelConstraints((SpringLayout)pnDesigns.getLayout(), version, 10, 45);
		pnDesigns.add(version);

		txtSelectedVersionDate.setEnabled(false);
		txtSelectedVersionDate.setPreferredSize(new Dimension(225, 20));
		txtSelectedVersionDate.setDisabledTextColor(Color.black);
		CommonUtil.setObjectConstraints((SpringLayout)pnDesigns.getLayout(), txtSelectedVersionDate, 180, 45);
		pnDesigns.add(txtSelectedVersionDate);


		JLabel model = new JLabel(Messages.getString("ReportsGenerationDialog.ChosenModel"));
		model.setPreferredSize(new Dimension(170, 20));
		CommonUtil.setLabelConstraints((SpringLayout)pnDesigns.getLayout(), model, 10, 70);
		pnDesigns.add(model);

		txtSelectedModel.setEnabled(false);
		txtSelectedModel.setPreferredSize(new Dimension(225, 20));
		txtSelectedModel.setDisabledTextColor(Color.black);
		CommonUtil.setObjectConstraints((SpringLayout)pnDesigns.getLayout(), txtSelectedModel, 180, 70);
		pnDesigns.add(txtSelectedModel);

		JLabel obj = new JLabel(Messages.getString("ReportsGenerationDialog.ChosenObject"));
		obj.setPreferredSize(new Dimension(170, 20));
		CommonUtil.setLabelConstraints((SpringLayout)pnDesigns.getLayout(), obj, 10, 95);
		pnDesigns.add(obj);

		txtSelectedDesignObject.setEnabled(false);
		txtSelectedDesignObject.setDisabledTextColor(Color.black);
		txtSelectedDesignObject.setPreferredSize(new Dimension(225, 20));
		CommonUtil.setObjectConstraints((SpringLayout)pnDesigns.getLayout(), txtSelectedDesignObject, 180, 95);
		pnDesigns.add(txtSelectedDesignObject);
		
		// The checkbox state is sent as procedure argument 8: 1 when checked, 0 otherwise.
		CommonUtil.setObjectConstraints((SpringLayout)pnDesigns.getLayout(), chbCompressReport, 10, 120);
		pnDesigns.add(chbCompressReport);

		final JPanel pnSelection = new JPanel(new FlowLayout(
				FlowLayout.CENTER));

		bnSelectModel.setPreferredSize(new Dimension(220, 23));
		bnSelectModel.addActionListener(new SelectModelAction());
		// Enabled only once a connection row is selected.
		bnSelectModel.setEnabled(false);
		bnSelectModel.setMnemonic(KeyEvent.VK_M);
		pnSelection.add(bnSelectModel);

		final JPanel pnConfig = new JPanel(new BorderLayout());
		pnConfig.setPreferredSize(new Dimension(100, 172));
		pnConfig.add(pnDesigns, BorderLayout.CENTER);
		pnConfig.add(pnSelection, BorderLayout.SOUTH);

		reportingSchemaPanel = new JPanel(new BorderLayout());
		reportingSchemaPanel.setPreferredSize(new Dimension(400, 360));

		connectionsPanel.add(propertiesPanel, BorderLayout.CENTER);
		connectionsPanel.add(pnConfig, BorderLayout.SOUTH);
		
		reportingSchemaPanel.add(northPanel, BorderLayout.NORTH);
		reportingSchemaPanel.add(connectionsPanel, BorderLayout.SOUTH);
		
		// This tab gets index 1, which generateReport tests to take the reporting-schema path.
		tpane.addTab(Messages.getString("ReportsGenerationDialog.UseReportingSchema"), reportingSchemaPanel);

	}

	private void initButtonsPanel() {
		JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));

		bnGenerate = new JButton(Messages.getString("ReportsGenerationDialog.GenerateReports"));
		bnGenerate.setPreferredSize(new Dimension(160, 23));
		bnGenerate.addActionListener(new GenerateAction());
		bnGenerate.setMnemonic(KeyEvent.VK_G);
		buttonsPanel.add(bnGenerate);

		bnClose = new JButton(Messages.getString("ReportsGenerationDialog.Close"));
		bnClose.setPreferredSize(MessageDialogs.BUTTON_SIZE);
		bnClose.addActionListener(new CloseAction());
		bnClose.setMnemonic(KeyEvent.VK_C);
		buttonsPanel.add(bnClose);

		JButton helpButton = new JButton(getHelpAction());
		helpButton.setMnemonic(KeyEvent.VK_H);
		helpButton.setPreferredSize(MessageDialogs.BUTTON_SIZE);
		buttonsPanel.add(helpButton);

		mainPanel.add(buttonsPanel, BorderLayout.SOUTH);

	}

	private ArrayList<String> getreportsList() {
		ArrayList<String> retVal = new ArrayList<String>();
		retVal.add(STR_TABLES);
		retVal.add(STR_ENTITIES);
		retVal.add(STR_DOMAINS);
		retVal.add(STR_GLOSSARIES);
		
		return retVal;
	}
	
	/**
	 * Lazily creates one modal, non-resizable dialog owned by the application frame and reuses it
	 * on later calls. pack sizes it from the panels' preferred sizes.
	 */
	protected Window getDialog() {
		if (dialog == null) {

			dialog = new JDialog(getApplicationView().getFrame(), Messages.getString("ReportsGenerationDialog.Reports"));
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.getContentPane().add(this);
			setDefaultActions(dialog);
			dialog.pack();
			dialog.setModal(true);
			dialog.setResizable(false);
		}
		return dialog;
	}

	/**
	 * Blocks in setVisible because the dialog is modal, then returns the result flag.
	 */
	public boolean showDialog() {
		CommonUtil.centerOnScreen(this.getDialog());
		this.getDialog().setVisible(true);
		return result;
	}

	protected String getHelpIndex() {
		return "GENERATE_REPORT_DIALOG";
	}

	/**
	 * Edits a copy. The properties are cloned into a new DBMConnection map, so a cancelled dialog
	 * leaves con unchanged. They are written back and the table refreshed only when the returned
	 * map lacks the connection_cancelled key and con is non-null. With a null con the dialog still
	 * opens, but nothing is kept.
	 */
	private void editConnection(DBMConnection con) {
		Map props = new DBMConnection();
		
		if(con != null){
			for (String k : con.keySet()) {
				props.put(k, con.get(k));
			}	
		}
		
		ConnectionDialogModelImpl model = new ConnectionDialogModelImpl(props);

		ConnectionDialog cd = ConnectionDialog.getConnectionDialog(this
				.getApplicationView().getFrame(), model, this,
				DBType.TYPE_ORACLE);

		cd.setVisible(true);

		Map modifiableProps = cd.getConnectionProperties();
		if (!modifiableProps.containsKey("connection_cancelled")
				&& con != null) {
			con.setProperties(modifiableProps);
			updateConnections();
		}
	}

	/**
	 * Read-only two-column view of lsConnections: column 0 shows the connection name and column 1
	 * its host.
	 */
	public class ConnectionsModel extends AbstractTableModel {

		private static final long serialVersionUID = 6484477902993348787L;

		public int getColumnCount() {
			return 2;
		}

		public int getRowCount() {
			return lsConnections.size();
		}

		@Override
		public String getColumnName(int column) {
			if (column == 0) {
				return Messages.getString("ReportsGenerationDialog.Name");
			} else if (column == 1) {
				return Messages.getString("ReportsGenerationDialog.Host");
			}
			else
				return "";
		}

		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			return false;
		}

		@SuppressWarnings("unchecked")
		@Override
		public Class getColumnClass(int columnIndex) {
			return getValueAt(0, columnIndex).getClass();
		}

		public Object getValueAt(int row, int col) {
			DBMConnection con = lsConnections.get(row);

			switch (col) {
			case 0:
				return con.getName();
			case 1:
				return con.getHost();

			// Reached only for a column index beyond 1.
			default:
				return new Integer(row * col);
			}

		}

	}

	/**
	 * Creates a connection bound to the settings' connection list and shows it in ConnectionDialog
	 * with this dialog as tester. If the dialog is accepted, it stores the connection in the
	 * settings and reloads the table.
	 */
	private class AddAction implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			DBMConnection con = new DBMConnection();
			con.setConnectionsList(getApplicationView().getSettings().getRSConnections());
			ConnectionDialogModelImpl md = new ConnectionDialogModelImpl(con);
			ConnectionDialog cd = ConnectionDialog.getConnectionDialog(
					getApplicationView().getFrame(), md, er,
					DBType.TYPE_ORACLE);

			cd.setVisible(true);
			
			Map modifiableProps = cd.getConnectionProperties();
			
			if (!modifiableProps.containsKey("connection_cancelled")) {
				con.setProperties(modifiableProps);
				getApplicationView().getSettings().addRSConnection(con);
				updateConnections();
			}
		}

	}

	private class RemoveAction implements ActionListener {

		public void actionPerformed(ActionEvent e) {

			int row = tbConnections.getSelectedRow();

			if (row != -1 && lsConnections.size() > 0
					&& row < lsConnections.size()) {

				DBMConnection con = lsConnections.get(row);

				// The prompt is the SureToDelete pattern with the connection name filled in,
				// followed by the Connection label and a question mark.
				if (JOptionPane.showConfirmDialog(er,
						MessageFormat.format(Messages.getString("ReportsGenerationDialog.SureToDelete"), con.getName())
								+ " " + Messages.getString("ReportsGenerationDialog.Connection") + " ?", Messages.getString("ReportsGenerationDialog.SelectOption"),
						JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				
					getApplicationView().getSettings().removeRSConnection(con);
					updateConnections();
					// After removal no row is selected, so every row-dependent button is disabled
					// to match.
					tbConnections.clearSelection();
					bnTest.setEnabled(false);
					bnProps.setEnabled(false);
					bnRemove.setEnabled(false);
					bnSelectModel.setEnabled(false);
				}

			}

		}
	}

	private class TestAction implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			int row = tbConnections.getSelectedRow();

			if (row != -1 && lsConnections.size() > 0
					&& row < lsConnections.size()) {

				DBMConnection con = lsConnections.get(row);

				testConnection(con);
			}

		}
	}

	/**
	 * Re-syncs lsConnections with the settings list; clear then addAll replaces the whole content,
	 * and updateUI makes the table redraw from the model.
	 */
	private void updateConnections() {
		lsConnections.clear();
		ApplicationView av = getApplicationView();
		List<DBMConnection> conns = av.getSettings().getRSConnections();
		lsConnections.addAll(conns);
		tbConnections.updateUI();

	}

	/**
	 * Opens a short-lived connection to check the properties. A blank user name or password brings
	 * up a login prompt. Cancelling that prompt sets ok to false, so no connection is made and no
	 * message is shown. On success the connection is closed at once before the OK message. Any
	 * exception is shown as an error, and finally always restores the default cursor.
	 */
	public void testConnection(DBMConnection dbmc) {
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		try {
			Connection conn = null;
			// The JDBC drivers listed in settings are loaded first; the loader then opens the
			// connection with dbmc's class path and URL.
			JDBCDriverLoader loader = JDBCDriverLoader.getInstance();
			loader.loadDrivers(getApplicationView().getSettings()
					.getJDBCDrivers());

			String userName = (String) dbmc.getUserName();
			String password = (String) dbmc.getPassword();
			boolean ok = true;
			if ((userName == null || "".equalsIgnoreCase(userName))
					|| (password == null || "".equalsIgnoreCase(password))) {
				DBLoginDialog loginDialog = new DBLoginDialog();
				if (loginDialog.showDialog(userName)) {
					userName = loginDialog.getUserName();
					password = loginDialog.getPassword();
				} else {
					ok = false;
				}

			}

			if (ok) {

				Properties conInf = new Properties();
				conInf.setProperty("user", userName);
				conInf.setProperty("password", password);

				// A non-empty oracle_role value is passed as the internal_logon property, which
				// the Oracle JDBC driver uses to log on with a role such as SYSDBA.
				Object o = dbmc.get("oracle_role");
				if (o != null && ((String) o).length() > 0)
					conInf.setProperty("internal_logon", (String) o);
				conn = loader.getConnection(dbmc.getClassPath(),
						dbmc.getUrl(), conInf);
			}

			if (conn != null) {
				conn.close();
				conn = null;
				MessageDialogs
				.showMessage(Messages.getString("ExportReportsDialog.ConnectionOK"));
			}

		} catch (Exception ex) {
			MessageDialogs.showErrorMessage(ex.getMessage());
		}finally{
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	private class ExportReportingSchemaAction implements ActionListener {
		public void actionPerformed(ActionEvent arg0) {
		}
	}

	/**
	 * Opens the object picker for the loaded-designs tab and passes this dialog to it.
	 */
	private class SelectObjectAction implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			new SelectReportObjectDialog(appView, er).showDialog();
		}

	}

	/**
	 * Requires a selected connection. Glossary reports open SelectGlossaryDialog and every other
	 * type opens SelectModelDialog; both receive the connection and this dialog.
	 */
	private class SelectModelAction implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			int row = tbConnections.getSelectedRow();

			if (row != -1 && lsConnections.size() > 0
					&& row < lsConnections.size()) {

				DBMConnection con = lsConnections.get(row);
				if (cmbReports.getSelectedItem().equals(
						(Messages.getString("ReportsGenerationDialog.Glossaries")))) {
					new SelectGlossaryDialog(appView, er, con).showDialog();
				} else {
					SelectModelDialog.showDialog(getApplicationView().getFrame(), con, er);
				}
			}

		}
	}

	private class GenerateAction implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			generateReport();
		}
	}

	/**
	 * Runs on a new thread, so the button handler returns at once while generation continues.
	 */
	private void generateReport() {
		new Thread(){
			public void run(){
				// Tab 0 builds the report from designs loaded in the application.
				if(tpane.getSelectedIndex() == 0){
					Glossary gl = null;
					
					// For glossary reports the user picks a glossary file first. gl stays null for
					// other report types and when the chooser is cancelled.
					String repType = (String)cmbReports.getSelectedItem();
					if(repType.equalsIgnoreCase(Messages.getString("ReportsGenerationDialog.Glossaries"))){
						gl = getGlossaryFile();
					}

					boolean genRep = true;
					
					// For table and entity reports with include-all unchecked, a single object must
					// be chosen first; otherwise nothing is generated.
					if(!cbIncludeAll.isSelected() && getSelectedObject() == null
							&& reportCode != REP_CODE_DOMAINS && reportCode != REP_CODE_GLOSSARIES){
						JOptionPane.showMessageDialog(null, MessageFormat.format(Messages.getString("ReportsGenerationDialog.NoSelectedObject"), 
								Messages.getString("ReportsGenerationDialog.IncludeAll")), 
								Messages.getString("ReportsGenerationDialog.Choose"), JOptionPane.ERROR_MESSAGE);
						genRep = false;
					}
					
					if(genRep){
						// Passes the report name, the selected design and model, the chosen object
						// (null when include-all applies) and the glossary.
						new MSWordGenerator(appView).createReport(
												repType,
												(Design)cmbDesigns.getSelectedItem(), 
												(DesignPart)cmbModels.getSelectedItem(), 
												getSelectedObject(), gl);
					}
					
				}else if(tpane.getSelectedIndex() == 1){
					// Tab 1 asks the reporting-schema database to build the report, so an object
					// identifier, set through the select-model dialogs, is required.
					String object_ovid = getSelectedObjectOvid();
					
					if((object_ovid == null) || (object_ovid.equals(""))){
						JOptionPane.showMessageDialog(null, Messages.getString("ReportsGenerationDialog.NoModelSelected"), 
								Messages.getString("ReportsGenerationDialog.SelectModel"), JOptionPane.WARNING_MESSAGE);
						return;
					}
					
					// Local target folder: the configured default reports path, or
					// basePath/reports when that setting is null or empty.
					String reportingPath = appView.getSettings().getDefaultReportsPath();
					
					if((reportingPath == null) || (reportingPath.equals(""))){
						reportingPath = new File(ApplicationView.basePath, "reports").getAbsolutePath(); //$NON-NLS-1$
					}
					
					Ide.getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					
					String sql;
					CallableStatement cs = null;
					Connection conn = null;

					try {
				    	// Progress runs from 0 to 100: 1 while connecting, 5 before the call, 50
				    	// while copying and 100 when done.
				    	monitor = new ProgressDialog(appView, "", 0, 100); //$NON-NLS-1$
				    	monitor.setNote(Messages.getString("ReportsGenerationDialog.GatherData")); //$NON-NLS-1$
				    	monitor.setProgress(1);
						// Uses the connection in the table's selected row. Without a selection,
						// get(-1) throws and the final general catch reports the failure.
						DBMConnection dbmc = lsConnections.get(tbConnections.getSelectedRow());
						String user = dbmc.getUserName();
						String password = dbmc.getPassword();
				    	// Unlike testConnection, this connects through DriverManager with the
				    	// stored user name and password only, with no login prompt and no role.
				    	conn = DriverManager.getConnection(dbmc.getUrl(), user, password);
						// Arguments in order: 1 report code, 2 object identifier, 3 fixed 1, 4
						// server directory or null, 5 out file name, 6 out file handle, 7 out
						// return code, 8 compress flag, 9 out server folder path.
						sql = "{CALL Pkg_Osdm_Utils.Generate_MSWordML(?,?,?,?,?,?,?,?,?)}";
						cs = conn.prepareCall(sql);
						cs.setInt(1, reportCode);
						cs.setString(2, getSelectedObjectOvid());
						cs.setInt(3, 1);
						// An empty field sends SQL null; otherwise the trimmed text is sent.
						cs.setString(4, txtReportsDir.getText().equals("")?null:txtReportsDir.getText().trim());
						cs.registerOutParameter(5, Types.VARCHAR);
						// Oracle BFILE type code
						cs.registerOutParameter(6, -13);
						cs.registerOutParameter(7, Types.NUMERIC);
						cs.setInt(8, chbCompressReport.isSelected()?1:0);
						cs.registerOutParameter(9, Types.VARCHAR);
						monitor.setProgress(5);
						cs.execute();
						// Return code 0 means success and 1 to 3 name directory errors; any other
						// value shows no message. A null return code makes intValue throw
						// NullPointerException, which has its own catch below.
						int retCode = ((BigDecimal)cs.getObject(7)).intValue();
						if(retCode == 0){
							String fileName = (String)cs.getObject(5);
							
							File destFolder = new File(reportingPath);
							File srcFolder = new File((String)cs.getObject(9));
							
							byte[] buff;
							
							// The file is copied only when the server-reported folder differs from
							// the local target. When both resolve to the same absolute path, the
							// report is taken to be in place already. Example: server folder
							// /data/out and target /reports differ, so the bytes are streamed.
							if(!destFolder.getAbsolutePath().equals(srcFolder.getAbsolutePath())){
								monitor.setNote(Messages.getString("ReportsGenerationDialog.DownloadReport") + fileName + " ..."); //$NON-NLS-1$
								monitor.setProgress(50);
					    		int len;
								
								bfile = ((oracle.sql.BFILE) cs.getObject(6));
								bfile.openFile();
								inputStream = bfile.getBinaryStream();
					    		// Copies the file handle's stream in 1024-byte chunks until read
					    		// signals the end of the stream.
					    		buff = new byte[1024];
					    		
					    		// Written as reportingPath/fileName; FileOutputStream replaces any
					    		// existing file of that name.
					    		File file = new File(reportingPath + "/" + fileName);
					    		out = new FileOutputStream(file);
					    		while ((len = inputStream.read(buff)) >0){
					    			out.write(buff,0,len);
					    		}
					    		out.close();
					    		bfile.closeFile();
					    		inputStream.close();
							}
					    	cs.close();
							monitor.setNote(Messages.getString("ReportsGenerationDialog.Finished")); //$NON-NLS-1$
							monitor.setProgress(100);
					    	monitor.close();
							// The success message names the file and the local folder it now lives
							// in.
							JOptionPane.showMessageDialog(null, 
										MessageFormat.format(Messages.getString("ReportsGenerationDialog.ReportGenerationOKMsg"),fileName, reportingPath), 
										Messages.getString("ReportsGenerationDialog.ReportGenerationRes"), JOptionPane.INFORMATION_MESSAGE);
						}else if(retCode == 1){
							JOptionPane.showMessageDialog(null, 
									Messages.getString("ReportsGenerationDialog.ReportingDirObjErr"), 
									Messages.getString("ReportsGenerationDialog.ReportGenerationRes"), JOptionPane.ERROR_MESSAGE);
						}else if(retCode == 2){
							JOptionPane.showMessageDialog(null, 
									Messages.getString("ReportsGenerationDialog.ReportingDirPermissionsErr"), 
									Messages.getString("ReportsGenerationDialog.ReportGenerationRes"), JOptionPane.ERROR_MESSAGE);
						}else if(retCode == 3){
							JOptionPane.showMessageDialog(null, 
									Messages.getString("ReportsGenerationDialog.ReportingDirCreateErr"), 
									Messages.getString("ReportsGenerationDialog.ReportGenerationRes"), JOptionPane.ERROR_MESSAGE);
						}
					} catch (SQLException se) {
						// Each failure type is logged and shown with the same generic message;
						// only the log text tells the causes apart.
						LOGGER.error("Generate MSWord report from Reporting Schema exception = " + se.getMessage()); //$NON-NLS-1$
						JOptionPane.showMessageDialog(null, 
								Messages.getString("ReportsGenerationDialog.ReportGenerationErrMsg"),  //$NON-NLS-1$
								Messages.getString("ReportsGenerationDialog.ReportGenerationRes"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
					}  catch (IOException ioe) {
						LOGGER.error("Generate MSWord report from Reporting Schema exception = " + ioe.getMessage()); //$NON-NLS-1$
						JOptionPane.showMessageDialog(null, 
								Messages.getString("ReportsGenerationDialog.ReportGenerationErrMsg"),  //$NON-NLS-1$
								Messages.getString("ReportsGenerationDialog.ReportGenerationRes"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
					}  catch (NullPointerException np) {
						LOGGER.error("Generate MSWord report from Reporting Schema exception. PLSQL package Pkg_Osdm_Utils did not returned report file. See the PLSQL log file for details. " + np.getMessage()); //$NON-NLS-1$
						JOptionPane.showMessageDialog(null, 
								Messages.getString("ReportsGenerationDialog.ReportGenerationErrMsg"),  //$NON-NLS-1$
								Messages.getString("ReportsGenerationDialog.ReportGenerationRes"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
					}  catch (Exception exc) {
						LOGGER.error("Generate MSWord report from Reporting Schema exception. PLSQL package Pkg_Osdm_Utils did not returned report file. See the PLSQL log file for details. " + exc.getMessage()); //$NON-NLS-1$
						JOptionPane.showMessageDialog(null,
								Messages.getString("ReportsGenerationDialog.ReportGenerationErrMsg"),  //$NON-NLS-1$
								Messages.getString("ReportsGenerationDialog.ReportGenerationRes"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
					} finally {
						// Releases the statement, cursor, output file, file handle, input stream
						// and connection. Each close has its own catch, so one failed close does
						// not skip the rest.
						try {
							if (cs != null)
								cs.close();
						} catch (SQLException e) {
							LOGGER.error("SQLException on statement close " + e); //$NON-NLS-1$
						}
						Ide.getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
						
						if (out != null)
							try {
								out.close();
							} catch (IOException e1) {
								LOGGER.error("Could not close report generation output file " + e1); //$NON-NLS-1$
							}
						
						if (bfile != null)
							try {
								bfile.closeFile();
							} catch (SQLException e) {
								LOGGER.error("Could not close report generation BFile " + e); //$NON-NLS-1$
							}
						if (inputStream != null)
							try {
								inputStream.close();
							} catch (IOException e) {
								LOGGER.error("Could not close report generation BFile input stream " + e); //$NON-NLS-1$
							}
						if (conn != null)
							try {
								conn.close();
							} catch (SQLException e) {
								LOGGER.error("SQLException on connection close " + e); //$NON-NLS-1$
							}
						// Closing the progress dialog here covers the paths that never reach the
						// close after a successful copy.
						monitor.close();
					}
				}
				
			}
		}.start();
	}
	
	/**
	 * Asks for a .glossary file and loads it. Returns null when the chooser is cancelled. A
	 * glossary whose isLoaded is false is still returned after the error message.
	 */
	private Glossary getGlossaryFile(){
		Glossary gl = null;

		File file = null;
		try{
	    // Waits for the application's file-loading thread before the chooser opens.
	    ApplicationView.waitLoadFilesThreadToComplete();
		URLFilter beFilter = new URLFilter() {
			
			// Directories also pass so the user can browse into them. Matching ignores case, so
			// Terms.GLOSSARY is accepted.
			public boolean accept(URL url) {
				File f = new File(url.getPath());
				return f.getName().toLowerCase().endsWith(".glossary") || f.isDirectory();
			}
			
			public String toString() {
				return Messages.getString("GlossaryDialog.CWDGlossaryFiles");
			}
		};

		URLChooser chooser = DialogUtil.newURLChooser();
		chooser.clearChooseableURLFilters();
		chooser.setSelectionScope(0);
		chooser.setSelectionMode(0);
		chooser.setShowJarsAsDirs(false);
		chooser.setURLFilter(beFilter);
		// Start folder: the last glossary folder, else the default import path, else the user's
		// home directory.
		if (lastFolder != null) {
			chooser.setSelectedURL(URLFactory.newDirURL(lastFolder));
		}
		else {
			String path = getApplicationView().getSettings().getDefaultImportPath();
			if (path != null && path.length() > 0)
				chooser.setSelectedURL(URLFactory.newDirURL(path));
			else {
				URL startDir = getApplicationView().getUserHomeDirectory();
				if (startDir != null)
					chooser.setSelectedURL(startDir);
			}
		}
		// A result of 0 is treated as confirmation; any other result leaves gl null.
		if(chooser.showOpenDialog(Ide.getMainWindow(), Messages.getString("ReportsGenerationDialog.OpenGlossary")) == 0) {
			file = new File(chooser.getSelectedURL().getPath());
			if(file != null){
				// Remembers the folder for the next glossary choice, including in later dialogs,
				// because lastFolder is static.
				lastFolder = file.getParentFile();
				gl = new Glossary(file);
				if (gl == null || !gl.isLoaded()) {
					LOGGER.error("Reports generation : error during glossary file load " + file.toString());
					JOptionPane.showMessageDialog(null, Messages.getString("ReportsGenerationDialog.ErrGlossaryOpen"), 
							Messages.getString("ReportsGenerationDialog.OpenGlossary"), JOptionPane.ERROR_MESSAGE);
				}
			}
		}
		}catch(Exception e){
			LOGGER.error("Generate MSWord report for glossary file : " + file.toString() + " " + e.getMessage());
			JOptionPane.showMessageDialog(null, 
										Messages.getString("ReportsGenerationDialog.ErrGlossaryPrint"), 
										Messages.getString("ReportsGenerationDialog.ReportGenerationRes"), JOptionPane.ERROR_MESSAGE);
		}
		
		return gl;
	}

	private class CloseAction implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			close();
		}
	}

	public JComboBox getCmbModels() {
		return cmbModels;
	}

	/**
	 * Public setters for the read-only text fields; they only change what is shown, not
	 * selectedObject or selectedObjectOvid.
	 */
	public void fillTxtSelectedDesign(String name) {
		txtSelectedDesign.setText(name);
	}
	
	public void fillTxtSelectedVersionDate(String date) {
		txtSelectedVersionDate.setText(date);
	}

	public void fillTxtSelectedModel(String name) {
		txtSelectedModel.setText(name);
	}

	public void fillTxtSelectedObject(String name) {
		txtSelectedObject.setText(name);
	}
	
	public void fillTtxtSelectedDesignObject(String name) {
		txtSelectedDesignObject.setText(name);
	}

	/**
	 * Returns the live list rather than a copy, so callers see later rebuilds made by the design
	 * listener.
	 */
	public ArrayList getFullModelsList(){
		return fullModelsList;
	}
	
	public JCheckBox getcbIncludeAll(){
		return cbIncludeAll;
	}
	
	public void setSelectedObjectOvid(String selectedObjectOvid) {
		this.selectedObjectOvid = selectedObjectOvid;
	}

	public String getSelectedObjectOvid() {
		return selectedObjectOvid;
	}

	public void setSelectedObject(Object selectedObject) {
		this.selectedObject = selectedObject;
	}

	public Object getSelectedObject() {
		return selectedObject;
	}

	/**
	 * Maps the report name and include-all state to reportCode and refills cmbModels: Tables gives
	 * 2 or 1, Entities 4 or 3, Domains 5 and Glossaries 6. Domains and glossaries reuse the
	 * relational model list and disable object selection. A name matching none of the four changes
	 * nothing. Example: Entities with the box checked gives 4, and cmbModels then shows only the
	 * logical design.
	 */
	private void setReportCode(){
		if(((String)cmbReports.getSelectedItem()).equalsIgnoreCase(STR_TABLES)){
			if(cbIncludeAll.isSelected()){
				this.reportCode = REP_CODE_ALL_TABLES;
			}else{
				this.reportCode = REP_CODE_SINGLE_TABLE;
			}
			reloadModels(REP_CODE_ALL_TABLES);
		}else if(((String)cmbReports.getSelectedItem()).equalsIgnoreCase(STR_ENTITIES)){
			if(cbIncludeAll.isSelected()){
				this.reportCode = REP_CODE_ALL_ENTITIES;
			}else{
				this.reportCode = REP_CODE_SINGLE_ENTITY;
			}
			reloadModels(REP_CODE_ALL_ENTITIES);
		}else if(((String)cmbReports.getSelectedItem()).equalsIgnoreCase(STR_DOMAINS)){
			this.reportCode = REP_CODE_DOMAINS;
			bnSelectObject.setEnabled(false); //same as Include All - no Select object button
			reloadModels(REP_CODE_ALL_TABLES);
		}else if(((String)cmbReports.getSelectedItem()).equalsIgnoreCase(STR_GLOSSARIES)){
			this.reportCode = REP_CODE_GLOSSARIES;
			bnSelectObject.setEnabled(false); //same as Include All
			reloadModels(REP_CODE_ALL_TABLES);
		}
	}

	public JComboBox getCmbReports() {
		return cmbReports;
	}
	
}
