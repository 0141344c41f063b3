/*
 * Edits a rollback segment's PUBLIC flag and its storage clause (initial, next, minimum and
 * maximum extents, optimal size) in the common storage property dialog. The constructor keeps the
 * cast object and then calls initDialog. initGeneralView adds one labelled row per field,
 * initProperties copies the segment's values into the fields, and setProperties copies them back
 * onto the segment. Max extents and optimal are free text, so values that are not plain integers
 * pass through unchanged.
 */
package oracle.dbtools.crest.swingui.editor.storage.oracle;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.oracle.RollbackSegmentOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.gui.swing.JIntegerField;

/**
 * Property dialog of a rollback segment: public, extents and optimal size.
 */
public class RollbackSegmentPropertyDialogOracle extends AbstractOraclePropertyDialog {

	private RollbackSegmentOracle segment;
	private JComboBox cbPublic;
	private JIntegerField ifInitial;
	private JIntegerField ifNext;
	private JIntegerField ifMinExtents;
	private JTextField tfMaxExtents;
	private JTextField tfOptimal;

	public RollbackSegmentPropertyDialogOracle(ApplicationView view, StorageDesign design, StorageObject object) {
		super(view, design, object);
		// Throws ClassCastException if the object is not a RollbackSegmentOracle; it is set before
		// initDialog is called because initProperties and setProperties read it.
		segment = (RollbackSegmentOracle) object;
		// The rows below sit at offsets 50 to 200 in steps of 30; 230 is the next step.
		initDialog(230);
	}

	@Override
	public String getCaption() {
		return Messages.getString("RollbackSegmentPropertyDialogOracle.Properties"); //$NON-NLS-1$
	}

	@Override
	protected void initGeneralView() {
		super.initGeneralView();
		cbPublic = new JComboBox(YES_NO);
		setBG(cbPublic);
		addRow(Messages.getString("RollbackSegmentPropertyDialogOracle.Public"), cbPublic, 50); //$NON-NLS-1$
		ifInitial = new JIntegerField(0, 26);
		addRow(Messages.getString("RollbackSegmentPropertyDialogOracle.Initial"), ifInitial, 80); //$NON-NLS-1$
		ifNext = new JIntegerField(0, 26);
		addRow(Messages.getString("RollbackSegmentPropertyDialogOracle.Next"), ifNext, 110); //$NON-NLS-1$
		ifMinExtents = new JIntegerField(1, 26);
		addRow(Messages.getString("RollbackSegmentPropertyDialogOracle.MinExtents"), ifMinExtents, 140); //$NON-NLS-1$
		tfMaxExtents = new JTextField("", 26); //$NON-NLS-1$
		addRow(Messages.getString("RollbackSegmentPropertyDialogOracle.MaxExtents"), tfMaxExtents, 170); //$NON-NLS-1$
		tfOptimal = new JTextField("", 26); //$NON-NLS-1$
		addRow(Messages.getString("RollbackSegmentPropertyDialogOracle.Optimal"), tfOptimal, 200); //$NON-NLS-1$
	}

	@Override
	public void initProperties() {
		super.initProperties();
		// If getPub() matches none of the choices, setSelectedItem leaves the combo on its current
		// item.
		cbPublic.setSelectedItem(segment.getPub());
		ifInitial.setValue(segment.getSCInitialExtent());
		ifNext.setValue(segment.getSCNextExtent());
		ifMinExtents.setValue(segment.getSCMinExtents());
		tfMaxExtents.setText(segment.getSCMaxExtents());
		tfOptimal.setText(segment.getScOptimal());
	}

	@Override
	protected void setProperties() {
		super.setProperties();
		segment.setPub((String) cbPublic.getSelectedItem());
		segment.setSCInitialExtent(ifInitial.getIntValue());
		segment.setSCNextExtent(ifNext.getIntValue());
		segment.setSCMinExtents(ifMinExtents.getIntValue());
		segment.setSCMaxExtents(tfMaxExtents.getText());
		segment.setScOptimal(tfOptimal.getText());
	}
}
