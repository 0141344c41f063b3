/*
 * Edits a v10g database storage object in a tabbed Swing dialog. The General tab and a "Logging
 * and tablespaces" tab each hold labelled widgets placed on fixed vertical offsets. The
 * constructor stores the cast model object, sizes and centers the window, and only then calls
 * initProperties, which copies every model value into its widget. setProperties copies the widget
 * values back into the same model object. The view builders read no model values, so they do not
 * depend on database already being set.
 */
package oracle.dbtools.crest.swingui.editor.storage.oracle.v10g;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.DataBaseOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.StorageDesignOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.TemporaryTablespaceOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.UndoTablespaceOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.DataBaseOraclev9i;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.editor.storage.oracle.AbstractOraclePropertyDialog;
import oracle.dbtools.crest.swingui.editor.storage.oracle.Messages;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;
import oracle.dbtools.crest.util.gui.swing.JIntegerField;

public class DataBasePropertyDialogOraclev10g extends AbstractOraclePropertyDialog {

	/**
	 * The object being edited, the same instance as the constructor's storage object;
	 * setProperties writes straight into it, with no copy.
	 */
	private DataBaseOraclev10g database;
	
	/**
	 * The combos built from YES_NO hold strings, so setProperties reads them back with a (String)
	 * cast.
	 */
	private JComboBox cbControlFileReuse;
	private JIntegerField ifMaxLogFiles;
	private JIntegerField ifMaxLogMembers;
	private JIntegerField ifMaxLogHistory;
	private JIntegerField ifMaxDataFiles;
	private JIntegerField ifMaxInstances;
	private JComboBox cbArchiveLog;
	private JTextField tfCharSet;
	private JTextField tfNationalCharSet;
	private JComboBox cbForceLogging;
	
	private JComboBox cbExtentManagement;
	private JPasswordField passForSYS;
	private JPasswordField passForSYSTEM;
	private JTextField tfTimeZone;
	private JComboBox cbTempTablespace;
	private JComboBox cbUndoTablespace;
	
	/**
	 * Holds the second tab; it is created in initLoggingAndTablespacesView, and
	 * getLoggingAndTablespacesLayout reads its layout.
	 */
	private JPanel loggingAndTablespacesPanel;
	
	public DataBasePropertyDialogOraclev10g(final ApplicationView owner, final StorageDesign sd , final StorageObject so) {
		super(owner, sd , so);
		// The cast throws ClassCastException if the storage object is not a DataBaseOraclev10g.
		database = (DataBaseOraclev10g)so;
		setHeight(320);
		initCommentsView();
		pack();
		CommonUtil.centerOnScreen(this);
		// Runs last, after packing and centering, because it fills widgets that must already exist
		// and reads the database field set above.
		initProperties();
	}
	
	@Override
	public String getCaption() {
		return Messages.getString("DataBasePropertyDialogOraclev10g.DatabaseProperties"); //$NON-NLS-1$
	}
	
	//=======General tab===========
	
	@Override
	protected void initGeneralView() {
		// Runs the inherited General content first; several rows below copy tfName's preferred
		// size, so tfName must exist before they are built.
		super.initGeneralView();
		// General rows sit at offsets 50, 80, 110 and so on up to 260, 30 apart in call order;
		// adding a row means moving every later offset down by 30.
		initControlFileReuse();
		initMaxDataFiles();
		initMaxInstances();
		initCharSet();
		initNationalCharSet();
		initPassForSYS();
		initPassForSYSTEM();
		initTimeZone();
	}
	
	private void initControlFileReuse() {
		JLabel l = new JLabel(Messages.getString("DataBasePropertyDialogOraclev10g.ControlFileReuse")); //$NON-NLS-1$
		general.add(l);
		cbControlFileReuse = new JComboBox(YES_NO);
		setBG(cbControlFileReuse);

		// Sizes the combo to match tfName so it lines up with the text fields in the same column.
		cbControlFileReuse.setPreferredSize(tfName.getPreferredSize());
		general.add(cbControlFileReuse);
		
		// The label and its widget get the same offset so they sit on one line.
		setLabelConstraints(l, 50);
		setObjectConstraints(cbControlFileReuse, 50);
	}
	
	private void initMaxDataFiles() {
		JLabel l = new JLabel(Messages.getString("DataBasePropertyDialogOraclev10g.MaxDataFiles")); //$NON-NLS-1$
		general.add(l);
		ifMaxDataFiles = new JIntegerField(0,26);
		general.add(ifMaxDataFiles);
		
		setLabelConstraints(l, 80);
		setObjectConstraints(ifMaxDataFiles, 80);
	}
	
	private void initMaxInstances() {
		JLabel l = new JLabel(Messages.getString("DataBasePropertyDialogOraclev10g.MaxInstances")); //$NON-NLS-1$
		general.add(l);
		ifMaxInstances = new JIntegerField(0,26);
		general.add(ifMaxInstances);
		
		setLabelConstraints(l, 110);
		setObjectConstraints(ifMaxInstances, 110);
	}
	
	private void initCharSet() {
		JLabel l = new JLabel(Messages.getString("DataBasePropertyDialogOraclev10g.CharSet")); //$NON-NLS-1$
		general.add(l);
		// Starts empty, 26 columns wide; the real value arrives in initProperties.
		tfCharSet = new JTextField("",26); //$NON-NLS-1$
		general.add(tfCharSet);
		
		setLabelConstraints(l, 140);
		setObjectConstraints(tfCharSet, 140);
	}
	
	private void initNationalCharSet() {
		JLabel l = new JLabel(Messages.getString("DataBasePropertyDialogOraclev10g.NationalCharSet")); //$NON-NLS-1$
		general.add(l);
		tfNationalCharSet = new JTextField("",26); //$NON-NLS-1$
		general.add(tfNationalCharSet);
		
		setLabelConstraints(l, 170);
		setObjectConstraints(tfNationalCharSet, 170);
	}
	
	private void initPassForSYS() {
		JLabel l = new JLabel(Messages.getString("DataBasePropertyDialogOraclev10g.PassForSYS")); //$NON-NLS-1$
		general.add(l);
		// A JPasswordField made without a column count has no width of its own, so it copies
		// tfName's preferred size.
		passForSYS = new JPasswordField();
		setBG(passForSYS);
		passForSYS.setPreferredSize(tfName.getPreferredSize());
		general.add(passForSYS);
		
		setLabelConstraints(l, 200);
		setObjectConstraints(passForSYS, 200);
	}
	
	private void initPassForSYSTEM() {
		JLabel l = new JLabel(Messages.getString("DataBasePropertyDialogOraclev10g.PassForSYSTEM")); //$NON-NLS-1$
		general.add(l);
		passForSYSTEM = new JPasswordField();
		setBG(passForSYSTEM);
		passForSYSTEM.setPreferredSize(tfName.getPreferredSize());
		general.add(passForSYSTEM);
		
		setLabelConstraints(l, 230);
		setObjectConstraints(passForSYSTEM, 230);
	}
	
	private void initTimeZone() {
		JLabel l = new JLabel(Messages.getString("DataBasePropertyDialogOraclev10g.TimeZone")); //$NON-NLS-1$
		general.add(l);
		tfTimeZone = new JTextField("",26); //$NON-NLS-1$
		general.add(tfTimeZone);
		
		setLabelConstraints(l, 260);
		setObjectConstraints(tfTimeZone, 260);
	}
	
	//=======Logging and tablespaces tab===========
	
	@Override
	protected void addTabs() {
		// Does not call super.addTabs, so the only tab added here is the logging and tablespaces
		// tab.
		initLoggingAndTablespacesView();
	}
	
	private void initLoggingAndTablespacesView() {
		// The panel must use a SpringLayout, because getLoggingAndTablespacesLayout casts its
		// layout to one.
		loggingAndTablespacesPanel = new JPanel(new SpringLayout());
		getPane().addTab(Messages.getString("DataBasePropertyDialogOraclev10g.LoggingAndTablespaces"), loggingAndTablespacesPanel); //$NON-NLS-1$
		// Rows on this tab start at offset 20 and step by 30, ending at 230 for the undo
		// tablespace.
		initMaxLogFiles();
		initMaxLogMembers();
		initMaxLogHistory();
		initArchiveLog();
		initForceLogging();
		initExtentMangement();
		initTempTablespace();
		initUndoTablespace();
	}
	
	private void initMaxLogFiles() {
		JLabel l = new JLabel(Messages.getString("DataBasePropertyDialogOraclev10g.MaxLogFiles")); //$NON-NLS-1$
		loggingAndTablespacesPanel.add(l);
		ifMaxLogFiles = new JIntegerField(0,26);
		loggingAndTablespacesPanel.add(ifMaxLogFiles);
		
		// Passes this tab's SpringLayout explicitly, unlike the General rows, which use the
		// overloads without a layout.
		setLabelConstraints(getLoggingAndTablespacesLayout(), l, 20);
		setObjectConstraints(getLoggingAndTablespacesLayout(), ifMaxLogFiles, 20);
	}
	
	private void initMaxLogMembers() {
		JLabel l = new JLabel(Messages.getString("DataBasePropertyDialogOraclev10g.MaxLogMembers")); //$NON-NLS-1$
		loggingAndTablespacesPanel.add(l);
		ifMaxLogMembers = new JIntegerField(0,26);
		loggingAndTablespacesPanel.add(ifMaxLogMembers);
		
		setLabelConstraints(getLoggingAndTablespacesLayout(), l, 50);
		setObjectConstraints(getLoggingAndTablespacesLayout(), ifMaxLogMembers, 50);
	}
	
	private void initMaxLogHistory() {
		JLabel l = new JLabel(Messages.getString("DataBasePropertyDialogOraclev10g.MaxLogHistory")); //$NON-NLS-1$
		loggingAndTablespacesPanel.add(l);
		ifMaxLogHistory = new JIntegerField(0,26);
		loggingAndTablespacesPanel.add(ifMaxLogHistory);
		
		setLabelConstraints(getLoggingAndTablespacesLayout(), l, 80);
		setObjectConstraints(getLoggingAndTablespacesLayout(), ifMaxLogHistory, 80);
	}
	
	private void initArchiveLog() {
		JLabel l = new JLabel(Messages.getString("DataBasePropertyDialogOraclev10g.ArchiveLog")); //$NON-NLS-1$
		loggingAndTablespacesPanel.add(l);
		cbArchiveLog = new JComboBox(YES_NO);
		setBG(cbArchiveLog);

		cbArchiveLog.setPreferredSize(tfName.getPreferredSize());
		loggingAndTablespacesPanel.add(cbArchiveLog);
		
		setLabelConstraints(getLoggingAndTablespacesLayout(), l, 110);
		setObjectConstraints(getLoggingAndTablespacesLayout(), cbArchiveLog, 110);
	}
	
	private void initForceLogging() {
		JLabel l = new JLabel(Messages.getString("DataBasePropertyDialogOraclev10g.ForceLogging")); //$NON-NLS-1$
		loggingAndTablespacesPanel.add(l);
		cbForceLogging = new JComboBox(YES_NO);
		setBG(cbForceLogging);

		cbForceLogging.setPreferredSize(tfName.getPreferredSize());
		loggingAndTablespacesPanel.add(cbForceLogging);
		
		setLabelConstraints(getLoggingAndTablespacesLayout(), l, 140);
		setObjectConstraints(getLoggingAndTablespacesLayout(), cbForceLogging, 140);
	}
	
	private void initExtentMangement() {
		JLabel l = new JLabel(Messages.getString("DataBasePropertyDialogOraclev10g.ExtentManagement")); //$NON-NLS-1$
		loggingAndTablespacesPanel.add(l);
		// The extent management choices come from the 9i database class's list.
		cbExtentManagement = new JComboBox(DataBaseOraclev9i.getExtentManagementTypes());
		setBG(cbExtentManagement);

		cbExtentManagement.setPreferredSize(tfName.getPreferredSize());
		loggingAndTablespacesPanel.add(cbExtentManagement);
		
		setLabelConstraints(getLoggingAndTablespacesLayout(), l, 170);
		setObjectConstraints(getLoggingAndTablespacesLayout(), cbExtentManagement, 170);
	}
	
	private void initTempTablespace() {
		JLabel l = new JLabel(Messages.getString("DataBasePropertyDialogOraclev10g.TempTablespace")); //$NON-NLS-1$
		loggingAndTablespacesPanel.add(l);
		cbTempTablespace = new JComboBox();
		setBG(cbTempTablespace);
		// With no storage design the combo stays empty, so no tablespace can be selected and
		// setProperties saves null.
		if (getStorageDesign() != null) {
			fillComboItems(getStorageDesign().getTemporaryTablespaceSet().toArray() ,cbTempTablespace);
		}

		cbTempTablespace.setPreferredSize(tfName.getPreferredSize());
		loggingAndTablespacesPanel.add(cbTempTablespace);
		
		setLabelConstraints(getLoggingAndTablespacesLayout(), l, 200);
		setObjectConstraints(getLoggingAndTablespacesLayout(), cbTempTablespace, 200);
	}
	
	private void initUndoTablespace() {
		JLabel l = new JLabel(Messages.getString("DataBasePropertyDialogOraclev10g.UndoTablespace")); //$NON-NLS-1$
		loggingAndTablespacesPanel.add(l);
		cbUndoTablespace = new JComboBox();
		setBG(cbUndoTablespace);
		if (getStorageDesign() != null) {
			// The cast requires a StorageDesignOraclev10g, because the undo tablespace set is read
			// from that type; any other design throws ClassCastException.
			fillComboItems(((StorageDesignOraclev10g)getStorageDesign()).getUndoTablespaceSet().toArray() ,cbUndoTablespace);
		}
		cbUndoTablespace.setPreferredSize(tfName.getPreferredSize());
		loggingAndTablespacesPanel.add(cbUndoTablespace);
		
		setLabelConstraints(getLoggingAndTablespacesLayout(), l, 230);
		setObjectConstraints(getLoggingAndTablespacesLayout(), cbUndoTablespace, 230);
	}
	
	//layout of the logging and tablespaces tab
	protected SpringLayout getLoggingAndTablespacesLayout() {
		// This fails with a NullPointerException if called before initLoggingAndTablespacesView
		// has created the panel.
		return (SpringLayout)loggingAndTablespacesPanel.getLayout();
	}
	
	@Override
	public void initProperties() {
		initCaption(database.getName());
		tfName.setText(database.getName());
		// On a non-editable JComboBox, a value that is not in the list is not selected, so the
		// previous choice remains and is what setProperties saves.
		cbControlFileReuse.setSelectedItem(database.getControlFileReuse());
		ifMaxLogFiles.setValue(database.getMaxLogFiles());
		ifMaxLogMembers.setValue(database.getMaxLogMembers());
		ifMaxLogHistory.setValue(database.getMaxLogHistory());
		ifMaxDataFiles.setValue(database.getMaxDataFiles());
		ifMaxInstances.setValue(database.getMaxInstances());
		
		cbArchiveLog.setSelectedItem(database.getArchiveLog());
		tfCharSet.setText(database.getCharacterSet());
		tfNationalCharSet.setText(database.getNationalCharacterSet());
		cbForceLogging.setSelectedItem(database.getForceLogging());
		cbExtentManagement.setSelectedItem(database.getExtentManagement());
		// The stored password is shown masked; setProperties turns the char array back into a
		// String.
		passForSYS.setText(database.getPassForSYS());
		passForSYSTEM.setText(database.getPassForSYSTEM());
		tfTimeZone.setText(database.getTimeZone());
		// Selection matches against the model's tablespace objects, so only an object held in the
		// design's set becomes selected.
		cbTempTablespace.setSelectedItem(database.getTempTablespace());
		cbUndoTablespace.setSelectedItem(database.getUndoTablespace());
		//===properties for Comments tab===
		getCommentsList().insert(database.getComment(), 0);
	}
	
	@Override
	protected void setProperties() {
		// Without a model object nothing is written.
		if (database != null) {
			database.setName(tfName.getText());
			// A combo with no selection yields null, and null is stored as is.
			database.setControlFileReuse((String)cbControlFileReuse.getSelectedItem());
			database.setMaxLogFiles(ifMaxLogFiles.getIntValue());
			database.setMaxLogMembers(ifMaxLogMembers.getIntValue());
			database.setMaxLogHistory(ifMaxLogHistory.getIntValue());
			database.setMaxDataFiles(ifMaxDataFiles.getIntValue());
			database.setMaxInstances(ifMaxInstances.getIntValue());
			
			database.setArchiveLog((String)cbArchiveLog.getSelectedItem());
			database.setCharacterSet(tfCharSet.getText());
			database.setNationalCharacterSet(tfNationalCharSet.getText());
			database.setForceLogging((String)cbForceLogging.getSelectedItem());
			database.setExtentManagement((String)cbExtentManagement.getSelectedItem());
			// getPassword returns a char array; String.valueOf builds the String the model stores.
			database.setPassForSYS(String.valueOf(passForSYS.getPassword()));
			database.setPassForSYSTEM(String.valueOf(passForSYSTEM.getPassword()));
			database.setTimeZone(tfTimeZone.getText());
			// The casts match the element types of the sets the combos were filled from; a null
			// selection passes through as null.
			database.setTempTablespace((TemporaryTablespaceOraclev10g)cbTempTablespace.getSelectedItem());
			database.setUndoTablespace((UndoTablespaceOraclev10g)cbUndoTablespace.getSelectedItem());
			//===properties for Comments tab===
			database.setComment(getCommentsList().getText());
		}
	}
	
}
