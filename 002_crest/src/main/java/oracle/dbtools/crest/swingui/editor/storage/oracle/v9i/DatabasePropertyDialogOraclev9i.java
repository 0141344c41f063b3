/*
 * Shows a property dialog for an Oracle 9i database model and copies values between the widgets
 * and that model. The general tab holds eight rows: control file reuse, size limits, character
 * sets, the SYS and SYSTEM passwords and the time zone. addTabs adds a second tab, with its own
 * SpringLayout, for log limits, logging switches, extent management and the temporary and undo
 * tablespaces. The constructor stores the model, then calls initProperties to load the model into
 * every widget on both tabs. setProperties writes the widgets back into the model. Both tabs must
 * be built before initProperties runs, because it touches every widget field.
 */
package oracle.dbtools.crest.swingui.editor.storage.oracle.v9i;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.DataBaseOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.StorageDesignOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.TemporaryTablespaceOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.UndoTablespaceOraclev9i;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.editor.storage.oracle.AbstractOraclePropertyDialog;
import oracle.dbtools.crest.swingui.editor.storage.oracle.Messages;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;
import oracle.dbtools.crest.util.gui.swing.JIntegerField;

public class DatabasePropertyDialogOraclev9i extends AbstractOraclePropertyDialog {

	/**
	 * The edited database, cast from the constructor's object. Another StorageObject type throws
	 * ClassCastException there, and a null object leaves this null, which setProperties checks
	 * before writing anything.
	 */
	private DataBaseOraclev9i database;
	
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
	 * Created only in initLoggingAndTablespacesView; until then getLoggingAndTablespacesLayout and
	 * the tab's init helpers would fail on null.
	 */
	private JPanel loggingAndTablespacesPanel;
		
	public DatabasePropertyDialogOraclev9i(ApplicationView view, StorageDesign design, StorageObject object) {
		super(view, design, object);
		
		database = (DataBaseOraclev9i) object;
		setHeight(320);
		
		initCommentsView();
	    pack();
	    CommonUtil.centerOnScreen(this);
	    
	    // Reads widgets from both tabs, so initGeneralView and addTabs must already have built
	    // them.
	    initProperties();
	}
	
	public String getCaption() {
		return Messages.getString("DatabasePropertyDialogOraclev9i.DatabaseProperties"); //$NON-NLS-1$
	}
	
	/**
	 * Rows run 30 apart from 50 to 260, in the order the helpers are called; each label and its
	 * field get the same value so they share a row.
	 */
	protected void initGeneralView() {
		super.initGeneralView();
		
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
		JLabel label = new JLabel(Messages.getString("DatabasePropertyDialogOraclev9i.ControlFileReuse")); //$NON-NLS-1$
    	general.add(label);
    	// YES_NO comes from the base dialog, so this box offers the same choices as the other
    	// yes/no boxes.
    	cbControlFileReuse = new JComboBox(YES_NO);
    	setBG(cbControlFileReuse);
    	cbControlFileReuse.setPreferredSize(tfName.getPreferredSize());
    	general.add(cbControlFileReuse); 	
    	setLabelConstraints(label, 50);
    	setObjectConstraints(cbControlFileReuse, 50);
	}
	
	private void initMaxDataFiles() {
		JLabel label = new JLabel(Messages.getString("DatabasePropertyDialogOraclev9i.MaxDataFiles")); //$NON-NLS-1$
    	general.add(label);
    	ifMaxDataFiles = new JIntegerField(0, 26);
    	general.add(ifMaxDataFiles);
    	setLabelConstraints(label, 80);
    	setObjectConstraints(ifMaxDataFiles, 80);
	}
	
	private void initMaxInstances() {
		JLabel label = new JLabel(Messages.getString("DatabasePropertyDialogOraclev9i.MaxInstances")); //$NON-NLS-1$
    	general.add(label);
    	ifMaxInstances = new JIntegerField(0, 26);
    	general.add(ifMaxInstances);
    	setLabelConstraints(label, 110);
    	setObjectConstraints(ifMaxInstances, 110);
	}
	
	private void initCharSet() {
		JLabel label = new JLabel(Messages.getString("DatabasePropertyDialogOraclev9i.CharSet")); //$NON-NLS-1$
    	general.add(label);
    	tfCharSet = new JTextField("", 26); //$NON-NLS-1$
    	general.add(tfCharSet);
    	setLabelConstraints(label, 140);
    	setObjectConstraints(tfCharSet, 140);
	}
	
	private void initNationalCharSet() {
		JLabel label = new JLabel(Messages.getString("DatabasePropertyDialogOraclev9i.NationalCharSet")); //$NON-NLS-1$
    	general.add(label);
    	tfNationalCharSet = new JTextField("", 26); //$NON-NLS-1$
    	general.add(tfNationalCharSet);
    	setLabelConstraints(label, 170);
    	setObjectConstraints(tfNationalCharSet, 170);	
	}
	
	private void initPassForSYS() {
		JLabel label = new JLabel(Messages.getString("DatabasePropertyDialogOraclev9i.PassForSYS")); //$NON-NLS-1$
    	general.add(label);
    	// JPasswordField masks what is typed; the row size is copied from tfName so it lines up
    	// with the text fields.
    	passForSYS = new JPasswordField();
    	setBG(passForSYS);
    	passForSYS.setPreferredSize(tfName.getPreferredSize());
    	general.add(passForSYS); 
    	setLabelConstraints(label, 200);
    	setObjectConstraints(passForSYS, 200);  	
	}
	
	private void initPassForSYSTEM() {
		JLabel label = new JLabel(Messages.getString("DatabasePropertyDialogOraclev9i.PassForSYSTEM")); //$NON-NLS-1$
    	general.add(label);
    	passForSYSTEM = new JPasswordField();
    	setBG(passForSYSTEM);
    	passForSYSTEM.setPreferredSize(tfName.getPreferredSize());
    	general.add(passForSYSTEM); 
    	setLabelConstraints(label, 230);
    	setObjectConstraints(passForSYSTEM, 230);
	}
	
	private void initTimeZone() {
		JLabel label = new JLabel(Messages.getString("DatabasePropertyDialogOraclev9i.TimeZone")); //$NON-NLS-1$
    	general.add(label);
    	tfTimeZone = new JTextField("", 26); //$NON-NLS-1$
    	general.add(tfTimeZone);
    	setLabelConstraints(label, 260);
    	setObjectConstraints(tfTimeZone, 260);
	}
	
	/**
	 * Overrides the base hook to add exactly one extra tab.
	 */
	protected void addTabs() {
		initLoggingAndTablespacesView();
	}
	
	/**
	 * The panel is assigned before the helpers run, because each helper adds to it and reads its
	 * layout. This tab's rows start at 20 rather than 50 and step by 30 up to 230.
	 */
	private void initLoggingAndTablespacesView() {
		loggingAndTablespacesPanel = new JPanel(new SpringLayout());
		getPane().addTab(Messages.getString("DatabasePropertyDialogOraclev9i.LoggingAndTablespaces"), loggingAndTablespacesPanel); //$NON-NLS-1$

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
		JLabel label = new JLabel(Messages.getString("DatabasePropertyDialogOraclev9i.MaxLogFiles")); //$NON-NLS-1$
    	loggingAndTablespacesPanel.add(label);
    	ifMaxLogFiles = new JIntegerField(0, 26);
    	loggingAndTablespacesPanel.add(ifMaxLogFiles);
    	// This overload takes the second tab's SpringLayout, so these constraints go to this panel
    	// and not to the general one.
    	setLabelConstraints(getLoggingAndTablespacesLayout(), label, 20);
    	setObjectConstraints(getLoggingAndTablespacesLayout(), ifMaxLogFiles, 20);
	}
	
	private void initMaxLogMembers() {
		JLabel label = new JLabel(Messages.getString("DatabasePropertyDialogOraclev9i.MaxLogMembers")); //$NON-NLS-1$
    	loggingAndTablespacesPanel.add(label);
    	ifMaxLogMembers = new JIntegerField(0, 26);
    	loggingAndTablespacesPanel.add(ifMaxLogMembers);
    	setLabelConstraints(getLoggingAndTablespacesLayout(), label, 50);
    	setObjectConstraints(getLoggingAndTablespacesLayout(), ifMaxLogMembers, 50);
	}
	
	private void initMaxLogHistory() {
		JLabel label = new JLabel(Messages.getString("DatabasePropertyDialogOraclev9i.MaxLogHistory")); //$NON-NLS-1$
    	loggingAndTablespacesPanel.add(label);
    	ifMaxLogHistory = new JIntegerField(0, 26);
    	loggingAndTablespacesPanel.add(ifMaxLogHistory);
    	setLabelConstraints(getLoggingAndTablespacesLayout(), label, 80);
    	setObjectConstraints(getLoggingAndTablespacesLayout(), ifMaxLogHistory, 80);
	}
	
	private void initArchiveLog() {
		JLabel label = new JLabel(Messages.getString("DatabasePropertyDialogOraclev9i.ArchiveLog")); //$NON-NLS-1$
    	loggingAndTablespacesPanel.add(label);
    	cbArchiveLog = new JComboBox(YES_NO);
    	setBG(cbArchiveLog);
    	cbArchiveLog.setPreferredSize(tfName.getPreferredSize());
    	loggingAndTablespacesPanel.add(cbArchiveLog); 
    	setLabelConstraints(getLoggingAndTablespacesLayout(), label, 110);
    	setObjectConstraints(getLoggingAndTablespacesLayout(), cbArchiveLog, 110);
	}
	
	private void initForceLogging() {
		JLabel label = new JLabel(Messages.getString("DatabasePropertyDialogOraclev9i.ForceLogging")); //$NON-NLS-1$
    	loggingAndTablespacesPanel.add(label);
    	cbForceLogging = new JComboBox(YES_NO);
    	setBG(cbForceLogging);
    	cbForceLogging.setPreferredSize(tfName.getPreferredSize());
    	loggingAndTablespacesPanel.add(cbForceLogging);	
    	setLabelConstraints(getLoggingAndTablespacesLayout(), label, 140);
    	setObjectConstraints(getLoggingAndTablespacesLayout(), cbForceLogging, 140);
	}
	
	private void initExtentMangement() {
		JLabel label = new JLabel(Messages.getString("DatabasePropertyDialogOraclev9i.ExtentManagement")); //$NON-NLS-1$
    	loggingAndTablespacesPanel.add(label);
    	// Choices come from the model class, and setProperties casts the selected item back to
    	// String.
    	cbExtentManagement = new JComboBox(DataBaseOraclev9i.getExtentManagementTypes());
    	setBG(cbExtentManagement);
    	cbExtentManagement.setPreferredSize(tfName.getPreferredSize());
    	loggingAndTablespacesPanel.add(cbExtentManagement);
    	setLabelConstraints(getLoggingAndTablespacesLayout(), label, 170);
    	setObjectConstraints(getLoggingAndTablespacesLayout(), cbExtentManagement, 170);
	}
	
	private void initTempTablespace() {
		JLabel label = new JLabel(Messages.getString("DatabasePropertyDialogOraclev9i.TempTablespace")); //$NON-NLS-1$
    	loggingAndTablespacesPanel.add(label);
    	cbTempTablespace = new JComboBox();
    	setBG(cbTempTablespace);
    	// With no storage design the box stays empty, so initProperties cannot select a tablespace
    	// and setProperties then stores null.
    	if(getStorageDesign() != null) {
    		fillComboItems(getStorageDesign().getTemporaryTablespaceSet().toArray(), cbTempTablespace);
    	}	
    	cbTempTablespace.setPreferredSize(tfName.getPreferredSize());
    	loggingAndTablespacesPanel.add(cbTempTablespace);
    	setLabelConstraints(getLoggingAndTablespacesLayout(), label, 200);
    	setObjectConstraints(getLoggingAndTablespacesLayout(), cbTempTablespace, 200);
	}
	
	private void initUndoTablespace() {
		JLabel label = new JLabel(Messages.getString("DatabasePropertyDialogOraclev9i.UndoTablespace")); //$NON-NLS-1$
    	loggingAndTablespacesPanel.add(label);
    	cbUndoTablespace =  new JComboBox();
    	setBG(cbUndoTablespace);
    	if(getStorageDesign() != null) {
    		// The cast assumes the design is the Oracle 9i kind; any other StorageDesign throws
    		// ClassCastException here.
    		fillComboItems(((StorageDesignOraclev9i) getStorageDesign()).getUndoTablespaceSet().toArray(), cbUndoTablespace);
    	}
    	cbUndoTablespace.setPreferredSize(tfName.getPreferredSize());
    	loggingAndTablespacesPanel.add(cbUndoTablespace);
    	setLabelConstraints(getLoggingAndTablespacesLayout(), label, 230);
    	setObjectConstraints(getLoggingAndTablespacesLayout(), cbUndoTablespace, 230);
	}
	
	protected SpringLayout getLoggingAndTablespacesLayout() {
		// The cast holds because initLoggingAndTablespacesView creates the panel with a
		// SpringLayout.
		return (SpringLayout) loggingAndTablespacesPanel.getLayout();
	}
	
	public void initProperties() {
		initCaption(database.getName());
		tfName.setText(database.getName());
		
		// For these non-editable combo boxes, a value not in the list leaves the selection
		// unchanged and null clears it.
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
		
		// The stored passwords are plain Strings, placed straight into the masked fields.
		passForSYS.setText(database.getPassForSYS());
		passForSYSTEM.setText(database.getPassForSYSTEM());
		tfTimeZone.setText(database.getTimeZone());
		
		// JComboBox matches items with equals, so the model's tablespace is selected only if it
		// equals an entry filled from the design's temporary set.
		cbTempTablespace.setSelectedItem(database.getTempTablespace());
		cbUndoTablespace.setSelectedItem(database.getUndoTablespace());
		
		// Inserts at offset 0, ahead of any text already in the comments area.
		getCommentsList().insert(database.getComment(), 0);
	}
	
	protected void setProperties() {
		if(database != null) {
			database.setName(tfName.getText());
			database.setControlFileReuse((String) cbControlFileReuse.getSelectedItem());
			// getIntValue supplies an int for each limit, so these fields always write a number.
			database.setMaxLogFiles(ifMaxLogFiles.getIntValue());
			database.setMaxLogMembers(ifMaxLogMembers.getIntValue());
			database.setMaxLogHistory(ifMaxLogHistory.getIntValue());
			database.setMaxDataFiles(ifMaxDataFiles.getIntValue());
			database.setMaxInstances(ifMaxInstances.getIntValue());
			
			database.setArchiveLog((String) cbArchiveLog.getSelectedItem());
			database.setCharacterSet(tfCharSet.getText());
			database.setNationalCharacterSet(tfNationalCharSet.getText());
			database.setForceLogging((String) cbForceLogging.getSelectedItem());
			database.setExtentManagement((String) cbExtentManagement.getSelectedItem());
			
			// getPassword returns a char array, and String.valueOf turns it into the String the
			// model takes; an empty field gives an empty string.
			database.setPassForSYS(String.valueOf(passForSYS.getPassword()));
			database.setPassForSYSTEM(String.valueOf(passForSYSTEM.getPassword()));
			database.setTimeZone(tfTimeZone.getText());

			// The casts need the selected items to be the tablespace types that fillComboItems
			// loaded; with no selection, null is stored.
			database.setTempTablespace((TemporaryTablespaceOraclev9i) cbTempTablespace.getSelectedItem());
			database.setUndoTablespace((UndoTablespaceOraclev9i) cbUndoTablespace.getSelectedItem());
			
			database.setComment(getCommentsList().getText());
		}
	}
	
}
