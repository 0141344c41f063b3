/*
 * Edits one Oracle 10g ASM disk model object. initGeneralView adds four rows, search string, size,
 * size unit and force, at y 50, 80, 110 and 140. The constructor casts the target, sets a 200
 * pixel height, adds the comments view, packs and centres the window, then calls initProperties to
 * load the widgets. setProperties writes every widget value back into the same asmDisk object.
 */
package oracle.dbtools.crest.swingui.editor.storage.oracle.v10g;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.ASMDiskOraclev10g;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.editor.storage.oracle.AbstractOraclePropertyDialog;
import oracle.dbtools.crest.swingui.editor.storage.oracle.Messages;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;
import oracle.dbtools.crest.util.gui.swing.JIntegerField;

/**
 * ASM Disk property dialog for Oracle 10g
 * 
 */
public class ASMDiskPropertyDialogOraclev10g extends
    AbstractOraclePropertyDialog {

    /**
     * The constructor's target cast to ASMDiskOraclev10g; a target of another type makes the
     * constructor throw ClassCastException.
     */
    private ASMDiskOraclev10g asmDisk;
    private JTextField tfSearchString;
    private JIntegerField ifSize;
    private JComboBox cbSizeMeasurementUnit;
    private JComboBox cbForce;

    public ASMDiskPropertyDialogOraclev10g(final ApplicationView view, final StorageDesign design,
        final StorageObject target) {

        super(view, design, target);

        asmDisk = (ASMDiskOraclev10g) target;

        this.setHeight(200);

        initCommentsView();

        pack();
        CommonUtil.centerOnScreen(this);

        // Called last, since it dereferences asmDisk and every field widget.
        initProperties();
    }

    @Override
    public String getCaption() {

        return Messages.getString("ASMDiskPropertyDialogOraclev10g.ASMDisk"); //$NON-NLS-1$
    }

    @Override
    protected void initGeneralView() {

        super.initGeneralView();

        initSearchString();
        initSize();
        initSizeMeasurementUnit();
        initForce();
    }

    private void initSearchString() {
        JLabel lblSearchString = new JLabel(Messages.getString("ASMDiskPropertyDialogOraclev10g.SearchString")); //$NON-NLS-1$
        general.add(lblSearchString);
        tfSearchString = new JTextField("", 26); //$NON-NLS-1$
        general.add(tfSearchString);
        setLabelConstraints(lblSearchString, 50);
        setObjectConstraints(tfSearchString, 50);
    }

    private void initSize() {
        JLabel lblSize = new JLabel(Messages.getString("ASMDiskPropertyDialogOraclev10g.Size")); //$NON-NLS-1$
        general.add(lblSize);
        // Unlike the tablespace dialogs, the size unit gets its own row at y 110 instead of
        // sitting beside the size field.
        ifSize = new JIntegerField(0, 26);
        general.add(ifSize);
        setLabelConstraints(lblSize, 80);
        setObjectConstraints(ifSize, 80);
    }

    private void initSizeMeasurementUnit() {
        JLabel lblSizeMeasurementUnit = new JLabel(Messages.getString("ASMDiskPropertyDialogOraclev10g.SizeUnit")); //$NON-NLS-1$
        general.add(lblSizeMeasurementUnit);
        // Choices come from the model class, so the unit saved is always one of its listed states
        // or the first entry by default.
        cbSizeMeasurementUnit = new JComboBox(ASMDiskOraclev10g.getSizeMeasurementUnitStates());
        setBG(cbSizeMeasurementUnit);
        cbSizeMeasurementUnit.setPreferredSize(tfName.getPreferredSize());
        general.add(cbSizeMeasurementUnit);
        setLabelConstraints(lblSizeMeasurementUnit, 110);
        setObjectConstraints(cbSizeMeasurementUnit, 110);
    }

    private void initForce() {
        JLabel lblForce = new JLabel(Messages.getString("ASMDiskPropertyDialogOraclev10g.Force")); //$NON-NLS-1$
        general.add(lblForce);
        // The combo's preferred size copies tfName, which the inherited general view must have
        // created before this runs.
        cbForce = new JComboBox(YES_NO);
        setBG(cbForce);
        cbForce.setPreferredSize(tfName.getPreferredSize());
        general.add(cbForce);
        setLabelConstraints(lblForce, 140);
        setObjectConstraints(cbForce, 140);
    }

    @Override
    public void initProperties() {

        tfName.setText(asmDisk.getName());
        tfSearchString.setText(asmDisk.getSearchString());
        ifSize.setValue(asmDisk.getSize());
        // If the stored unit or force value is not in its list, the combo keeps its first entry,
        // and a save then writes that entry instead.
        cbSizeMeasurementUnit.setSelectedItem(asmDisk.getSizeMeasurementUnit());
        cbForce.setSelectedItem(asmDisk.getForce());

        // The model's comment is inserted at position 0 of the comments list before the user edits
        // it.
        getCommentsList().insert(asmDisk.getComment(), 0);
    }

    @Override
    protected void setProperties() {

        // There is no null check here, so asmDisk must be set before this is called.
        asmDisk.setName(tfName.getText());
        asmDisk.setSearchString(tfSearchString.getText());
        asmDisk.setSize(ifSize.getIntValue());
        asmDisk.setSizeMeasurementUnit((String) cbSizeMeasurementUnit.getSelectedItem());
        asmDisk.setForce((String) cbForce.getSelectedItem());
        asmDisk.setComment(getCommentsList().getText());
    }
}
