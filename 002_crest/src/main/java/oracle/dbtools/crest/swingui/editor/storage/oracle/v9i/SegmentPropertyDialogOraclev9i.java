/*
 * Edits a segment's tablespace, its block parameters (PCTFREE, PCTUSED, INITRANS, MAXTRANS) and
 * its storage clause (extents, PCTINCREASE, buffer pool) in the common storage property dialog.
 * initGeneralView builds eleven rows. The tablespace combo lists the design's tablespaces after an
 * empty first entry. initProperties loads the segment into the rows, and setProperties writes
 * every field back. The empty entry stands for no tablespace: a null tablespace is shown as that
 * entry, and choosing it stores null.
 */
package oracle.dbtools.crest.swingui.editor.storage.oracle.v9i;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.oracle.SegmentOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableSpaceOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.editor.storage.oracle.AbstractOraclePropertyDialog;
import oracle.dbtools.crest.swingui.editor.storage.oracle.Messages;
import oracle.dbtools.crest.util.gui.swing.JIntegerField;

/**
 * Property dialog of a segment: tablespace, PCTFREE, PCTUSED, INITRANS, MAXTRANS and the storage
 * clause.
 */
public class SegmentPropertyDialogOraclev9i extends AbstractOraclePropertyDialog {

	private SegmentOracle segment;
	private JComboBox cbTableSpace;
	private JIntegerField ifPctFree;
	private JIntegerField ifPctUsed;
	private JIntegerField ifInitrans;
	private JIntegerField ifMaxtrans;
	private JIntegerField ifInitial;
	private JIntegerField ifNext;
	private JIntegerField ifMinExtents;
	private JTextField tfMaxExtents;
	private JIntegerField ifPctIncrease;
	private JComboBox cbBufferPool;

	public SegmentPropertyDialogOraclev9i(ApplicationView view, StorageDesign design, StorageObject object) {
		super(view, design, object);
		// Throws ClassCastException for any object that is not a SegmentOracle; it is set before
		// initDialog because the load and save overrides read it.
		segment = (SegmentOracle) object;
		// The rows sit at 50 through 350 in steps of 30; 380 is the next step.
		initDialog(380);
	}

	@Override
	public String getCaption() {
		return Messages.getString("SegmentPropertyDialogOraclev9i.SegmentProperties"); //$NON-NLS-1$
	}

	@Override
	protected void initGeneralView() {
		super.initGeneralView();
		cbTableSpace = new JComboBox();
		setBG(cbTableSpace);
		// The empty first item is the choice for no tablespace.
		cbTableSpace.addItem(""); //$NON-NLS-1$
		// Without a storage design, only the empty choice is offered.
		if (getStorageDesign() != null) {
			for (Object ts : getStorageDesign().getTableSpaceSet().toArray()) {
				cbTableSpace.addItem(ts);
			}
		}
		addRow(Messages.getString("SegmentPropertyDialogOraclev9i.Tablespace"), cbTableSpace, 50); //$NON-NLS-1$
		ifPctFree = new JIntegerField(10, 26);
		// These labels are SQL keywords and are not looked up in the bundle, unlike the tablespace
		// label.
		addRow("PCTFREE", ifPctFree, 80); //$NON-NLS-1$
		ifPctUsed = new JIntegerField(40, 26);
		addRow("PCTUSED", ifPctUsed, 110); //$NON-NLS-1$
		ifInitrans = new JIntegerField(1, 26);
		addRow("INITRANS", ifInitrans, 140); //$NON-NLS-1$
		ifMaxtrans = new JIntegerField(1, 26);
		addRow("MAXTRANS", ifMaxtrans, 170); //$NON-NLS-1$
		ifInitial = new JIntegerField(0, 26);
		addRow("INITIAL", ifInitial, 200); //$NON-NLS-1$
		ifNext = new JIntegerField(0, 26);
		addRow("NEXT", ifNext, 230); //$NON-NLS-1$
		ifMinExtents = new JIntegerField(1, 26);
		addRow("MINEXTENTS", ifMinExtents, 260); //$NON-NLS-1$
		tfMaxExtents = new JTextField("", 26); //$NON-NLS-1$
		addRow("MAXEXTENTS", tfMaxExtents, 290); //$NON-NLS-1$
		ifPctIncrease = new JIntegerField(0, 26);
		addRow("PCTINCREASE", ifPctIncrease, 320); //$NON-NLS-1$
		cbBufferPool = new JComboBox(SegmentOracle.getSCBufferPoolValues());
		setBG(cbBufferPool);
		addRow("BUFFER_POOL", cbBufferPool, 350); //$NON-NLS-1$
	}

	@Override
	public void initProperties() {
		super.initProperties();
		// A tablespace that is not among the combo's items leaves the selection unchanged, because
		// a non-editable JComboBox ignores unknown items.
		cbTableSpace.setSelectedItem(segment.getTableSpace() == null ? "" : segment.getTableSpace()); //$NON-NLS-1$
		ifPctFree.setValue(segment.getPCTFree());
		ifPctUsed.setValue(segment.getPCTUsed());
		ifInitrans.setValue(segment.getInitrans());
		ifMaxtrans.setValue(segment.getMaxTrans());
		// The getter's value is narrowed to int to fit the integer field.
		ifInitial.setValue((int) segment.getSCInitialExtent());
		ifNext.setValue((int) segment.getSCNextExtent());
		ifMinExtents.setValue(segment.getSCMinExtents());
		tfMaxExtents.setText(segment.getSCMaxExtents());
		ifPctIncrease.setValue(segment.getSCPctIncrease());
		cbBufferPool.setSelectedItem(segment.getSCBufferPool());
	}

	@Override
	protected void setProperties() {
		super.setProperties();
		Object ts = cbTableSpace.getSelectedItem();
		// Anything other than a TableSpaceOracle, which here means the empty entry, maps back to
		// null, mirroring the load above.
		segment.setTableSpace(ts instanceof TableSpaceOracle ? (TableSpaceOracle) ts : null);
		segment.setPCTFree(ifPctFree.getIntValue());
		segment.setPCTUsed(ifPctUsed.getIntValue());
		segment.setInitrans(ifInitrans.getIntValue());
		segment.setMaxTrans(ifMaxtrans.getIntValue());
		segment.setSCInitialExtent(ifInitial.getIntValue());
		segment.setSCNextExtent(ifNext.getIntValue());
		segment.setSCMinExtents(ifMinExtents.getIntValue());
		segment.setSCMaxExtents(tfMaxExtents.getText());
		segment.setSCPctIncrease(ifPctIncrease.getIntValue());
		segment.setSCBufferPool((String) cbBufferPool.getSelectedItem());
	}
}
