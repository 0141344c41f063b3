/*
 * Edits a redo log group's file name, its size with a unit, and its reuse flag in the common
 * storage property dialog. initGeneralView builds four labelled rows, initProperties copies the
 * group's values into them, and setProperties writes them back, casting each combo choice to
 * String. Three labels are looked up under DataFilePropertyDialogOraclev9i keys, so editing those
 * bundle entries changes this dialog too.
 */
package oracle.dbtools.crest.swingui.editor.storage.oracle.v9i;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.oracle.RedoLogGroupOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.editor.storage.oracle.AbstractOraclePropertyDialog;
import oracle.dbtools.crest.swingui.editor.storage.oracle.Messages;
import oracle.dbtools.crest.util.gui.swing.JIntegerField;

/**
 * Property dialog of a redo log group: file name, size and unit, reuse.
 */
public class RedoLogGroupPropertyDialogOraclev9i extends AbstractOraclePropertyDialog {

	private RedoLogGroupOracle group;
	private JTextField tfFileName;
	private JIntegerField ifSize;
	private JComboBox cbMeasureUnit;
	private JComboBox cbReuse;

	public RedoLogGroupPropertyDialogOraclev9i(ApplicationView view, StorageDesign design, StorageObject object) {
		super(view, design, object);
		// Fails with ClassCastException for any other kind of storage object.
		group = (RedoLogGroupOracle) object;
		// The rows sit at 50 through 140 in steps of 30; 170 is the next step.
		initDialog(170);
	}

	@Override
	public String getCaption() {
		return Messages.getString("RedoLogGroupPropertyDialogOraclev9i.RedoLogGroupProperties"); //$NON-NLS-1$
	}

	@Override
	protected void initGeneralView() {
		super.initGeneralView();
		tfFileName = new JTextField("", 26); //$NON-NLS-1$
		addRow(Messages.getString("DataFilePropertyDialogOraclev9i.FileName"), tfFileName, 50); //$NON-NLS-1$
		ifSize = new JIntegerField(0, 26);
		addRow(Messages.getString("DataFilePropertyDialogOraclev9i.Size"), ifSize, 80); //$NON-NLS-1$
		// The unit choices come from the model class, so the combo offers exactly what
		// RedoLogGroupOracle lists.
		cbMeasureUnit = new JComboBox(RedoLogGroupOracle.getUnitChoices());
		setBG(cbMeasureUnit);
		addRow(Messages.getString("RedoLogGroupPropertyDialogOraclev9i.Unit"), cbMeasureUnit, 110); //$NON-NLS-1$
		cbReuse = new JComboBox(YES_NO);
		setBG(cbReuse);
		addRow(Messages.getString("DataFilePropertyDialogOraclev9i.Reuse"), cbReuse, 140); //$NON-NLS-1$
	}

	@Override
	public void initProperties() {
		super.initProperties();
		tfFileName.setText(group.getFileName());
		ifSize.setValue(group.getSize());
		// If the stored unit is not one of getUnitChoices(), the combo keeps its current
		// selection.
		cbMeasureUnit.setSelectedItem(group.getMeasureUnit());
		cbReuse.setSelectedItem(group.getReuse());
	}

	@Override
	protected void setProperties() {
		super.setProperties();
		group.setFileName(tfFileName.getText());
		group.setSize(ifSize.getIntValue());
		group.setMeasureUnit((String) cbMeasureUnit.getSelectedItem());
		group.setReuse((String) cbReuse.getSelectedItem());
	}
}
