/*
 * Shows a two-tab property dialog for one Oracle 9i data file and copies values between it and the
 * data file model. The constructor stores the edited object, then calls initProperties, which
 * loads the model into the widgets. initGeneralView lays those widgets out on the general panel,
 * one row at a time. setProperties writes the widgets back into the model. The widgets must exist
 * before initProperties runs, or it fails on a null field.
 */
package oracle.dbtools.crest.swingui.editor.storage.oracle.v9i;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.oracle.DataFileOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.editor.storage.oracle.AbstractOraclePropertyDialog;
import oracle.dbtools.crest.swingui.editor.storage.oracle.Messages;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;
import oracle.dbtools.crest.util.gui.swing.JIntegerField;

public class DataFilePropertyDialogOraclev9i extends AbstractOraclePropertyDialog {

	/**
	 * The edited data file, cast from the constructor's object. Any other StorageObject type
	 * throws ClassCastException at that cast, and a null object leaves this null, which
	 * setProperties checks.
	 */
	private DataFileOracle datafile;
	
	private JTextField tfFileName;
	private JIntegerField ifSize;
	private JComboBox cbMeasureUnit;
	private JComboBox cbReuse;
	private JComboBox cbAutoextend;
	private JIntegerField ifNextBlockSize;
	private JTextField tfMaxSise;
		
	public DataFilePropertyDialogOraclev9i(ApplicationView view, StorageDesign design, StorageObject object) {
		super(view, design, object);
		
		datafile = (DataFileOracle) object;
		setHeight(260);
		
		initCommentsView();
	    pack();	 	
	    CommonUtil.centerOnScreen(this);
	    
	    // Reads every widget field, so it must run after they are built; initGeneralView and its
	    // helpers never read datafile, so they do not depend on when it is set.
	    initProperties();
	}
	
	public String getCaption() {
		return Messages.getString("DataFilePropertyDialogOraclev9i.DataFileProperties"); //$NON-NLS-1$
	}
	
	/**
	 * Rows are added top to bottom, each 30 below the last: file name at 50, size at 80, reuse at
	 * 110, autoextend at 140, next block size at 170 and max size at 200.
	 */
	protected void initGeneralView() {
		super.initGeneralView();
		
		initFileName();
		initSize();
		initResuse();
		initAutoextend();
		initNextBlockSize();
		initMaxSize();	
	}
	
	private void initFileName() {
		JLabel label = new JLabel(Messages.getString("DataFilePropertyDialogOraclev9i.FileName")); //$NON-NLS-1$
    	general.add(label);
    	tfFileName = new JTextField("", 26); //$NON-NLS-1$
    	general.add(tfFileName);
    	// Label and field get the same value so they line up on one row.
    	setLabelConstraints(label, 50);
    	setObjectConstraints(tfFileName, 50);  	
	}
	
	private void initSize() {
		JLabel label = new JLabel(Messages.getString("DataFilePropertyDialogOraclev9i.Size")); //$NON-NLS-1$
    	general.add(label);
    	ifSize = new JIntegerField(0, 21);
    	general.add(ifSize);
    	setLabelConstraints(label, 80);
    	setObjectConstraints(ifSize, 80);
    	
    	cbMeasureUnit = new JComboBox(DataFileOracle.getMeasureUnitValues().toArray());
    	general.add(cbMeasureUnit);
    	// Width is fixed at 50 and height is copied from tfName so the unit box matches the row
    	// height; the three-argument constraint puts it on row 80 beside the size field.
    	cbMeasureUnit.setPreferredSize(new Dimension(50, tfName.getPreferredSize().height));
    	setObjectConstraints(cbMeasureUnit, 354, 80);	
	}
	
	private void initResuse() {
		JLabel label = new JLabel(Messages.getString("DataFilePropertyDialogOraclev9i.Reuse")); //$NON-NLS-1$
    	general.add(label);
    	cbReuse = new JComboBox(YES_NO);
    	setBG(cbReuse);
    	cbReuse.setPreferredSize(tfName.getPreferredSize());
    	general.add(cbReuse); 	
    	setLabelConstraints(label, 110);
    	setObjectConstraints(cbReuse, 110);  	
	}
	
	private void initAutoextend() {
		JLabel label = new JLabel(Messages.getString("DataFilePropertyDialogOraclev9i.Autoextend")); //$NON-NLS-1$
    	general.add(label);
    	cbAutoextend = new JComboBox(DataFileOracle.getSwitchChoices());
    	setBG(cbAutoextend);
    	cbAutoextend.setPreferredSize(tfName.getPreferredSize());
    	general.add(cbAutoextend); 	
    	setLabelConstraints(label, 140);
    	setObjectConstraints(cbAutoextend, 140);  	
	}
	
	private void initNextBlockSize() {
		JLabel label = new JLabel(Messages.getString("DataFilePropertyDialogOraclev9i.NextBlockSize")); //$NON-NLS-1$
    	general.add(label);
    	ifNextBlockSize = new JIntegerField(0, 26);
    	general.add(ifNextBlockSize);
    	setLabelConstraints(label, 170);
    	setObjectConstraints(ifNextBlockSize, 170);
	}
	
	private void initMaxSize() {
		JLabel label = new JLabel(Messages.getString("DataFilePropertyDialogOraclev9i.MaxSize")); //$NON-NLS-1$
    	general.add(label);
    	// The starting text is the localized unlimited value, but initProperties overwrites it
    	// with the model's max size.
    	tfMaxSise = new JTextField(Messages.getString("DataFilePropertyDialogOraclev9i.UNLIMITED"), 26); //$NON-NLS-1$
    	general.add(tfMaxSise);
    	setLabelConstraints(label, 200);
    	setObjectConstraints(tfMaxSise, 200);   	
	}
	
	public void initProperties() {
		initCaption(datafile.getName());
		tfName.setText(datafile.getName());
		tfFileName.setText(datafile.getFileName());
		
		ifSize.setValue(datafile.getSize());
		// On a non-editable JComboBox, a unit not in the list leaves the current selection
		// unchanged, and null clears it.
		cbMeasureUnit.setSelectedItem(datafile.getMeasureUnit());
		
		cbReuse.setSelectedItem(datafile.getReuse());
		cbAutoextend.setSelectedItem(datafile.getAutoextend());
		ifNextBlockSize.setValue(datafile.getNextBlockSize());
		
		tfMaxSise.setText(datafile.getMaxSize());
		
		// Inserts at offset 0, ahead of any text the comments area already holds.
		getCommentsList().insert(datafile.getComment(), 0);
	}
	
	protected void setProperties() {
		// Skips everything when the constructor got a null object.
		if(datafile != null) {
			datafile.setName(tfName.getText());
			datafile.setFileName(tfFileName.getText());
			datafile.setSize(ifSize.getIntValue());
			// These casts need the combo items to be Strings; a null selection is passed on as
			// null.
			datafile.setMeasureUnit((String) cbMeasureUnit.getSelectedItem());
			datafile.setReuse((String) cbReuse.getSelectedItem());
			datafile.setAutoextend((String) cbAutoextend.getSelectedItem());
			datafile.setNextBlockSize(ifNextBlockSize.getIntValue());
			
			datafile.setMaxSize(tfMaxSise.getText());
			// Shows what the model holds after setMaxSize, so the field matches the stored value
			// rather than the raw input.
			tfMaxSise.setText(datafile.getMaxSize());
			
			datafile.setComment(getCommentsList().getText());
		}
	}
	
}
