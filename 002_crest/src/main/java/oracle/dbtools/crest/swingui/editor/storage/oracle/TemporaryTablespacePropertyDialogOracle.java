/*
 * Edits one temporary tablespace model object in a dialog. initGeneralView builds one labelled row
 * per property, stepping 30 pixels down from y 50 to y 230, with unit combos placed beside the
 * size rows at x 354. The constructor casts the target into ts, sizes, packs and centres the
 * window, then calls initProperties to copy model values into the widgets. setProperties copies
 * the widget values back into that same ts object, so reading and writing always go through the
 * one shared model reference.
 */
package oracle.dbtools.crest.swingui.editor.storage.oracle;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.oracle.DataFileOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TemporaryTablespaceOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;
import oracle.dbtools.crest.util.gui.swing.JIntegerField;

/**
 * Temporary tablespace property dialog for Oracle
 * 
 */
public class TemporaryTablespacePropertyDialogOracle extends
    AbstractOraclePropertyDialog {

    /**
     * The constructor's target cast to TemporaryTablespaceOracle; any other StorageObject type
     * makes the constructor throw ClassCastException.
     */
    private TemporaryTablespaceOracle ts;
    private JTextField tfFilename;
    private JIntegerField ifSize;
    private JComboBox cbMeasureUnit;
    /**
     * A unit choice separate from cbMeasureUnit, so the file size and the uniform size can be
     * saved with different units.
     */
    private JComboBox cbMeasureUnitUniformSize;
    private JComboBox cbReuse;
    private JComboBox cbAutoextend;
    private JIntegerField ifNextBlockSize;
    /**
     * Plain text rather than an integer field, so it can hold the UNLIMITED wording as well as a
     * number.
     */
    private JTextField tfMaxSize;
    private JIntegerField tfUniformSize;

    public TemporaryTablespacePropertyDialogOracle(final ApplicationView view, final StorageDesign design,
        final StorageObject target) {

        super(view, design, target);

        ts = (TemporaryTablespaceOracle) target;

        this.setHeight(290);
        initCommentsView();
        pack();
        CommonUtil.centerOnScreen(this);

        // Runs last because it dereferences both ts and the widgets; ts is only assigned after
        // super returns.
        initProperties();
    }

    @Override
    public String getCaption() {

        return Messages.getString("TemporaryTablespacePropertyDialogOracle.TemporaryTablespaceProperties"); //$NON-NLS-1$
    }

    @Override
    protected void initGeneralView() {

        // Must run before the rows below, because their combo boxes copy their preferred size or
        // height from the inherited tfName.
        super.initGeneralView();

        initFilename();
        initSize();
        initResuse();
        initAutoextend();
        initNextBlockSize();
        initMaxSize();
        initUniformSize();
    }

    private void initFilename() {

        JLabel lblFilename = new JLabel(Messages.getString("TemporaryTablespacePropertyDialogOracle.Filename")); //$NON-NLS-1$
        general.add(lblFilename);
        tfFilename = new JTextField("", 26); //$NON-NLS-1$
        general.add(tfFilename);
        setLabelConstraints(lblFilename, 50);
        setObjectConstraints(tfFilename, 50);
    }

    private void initSize() {
        JLabel lblDataFileSize = new JLabel(Messages.getString("TemporaryTablespacePropertyDialogOracle.Size")); //$NON-NLS-1$
        general.add(lblDataFileSize);

        ifSize = new JIntegerField(0, 21);
        general.add(ifSize);

        setLabelConstraints(lblDataFileSize, 80);
        setObjectConstraints(ifSize, 80);

        // toArray hands each combo its own array, so the size and uniform-size combos can be
        // filled and selected independently.
        cbMeasureUnit = new JComboBox(DataFileOracle.getMeasureUnitValues().toArray());
        general.add(cbMeasureUnit);
        // Only the height follows tfName; the width is fixed at 50 so the unit combo fits at x 354
        // on the same y 80 row as the size field.
        cbMeasureUnit.setPreferredSize(new Dimension(50, tfName.getPreferredSize().height));
        setObjectConstraints(cbMeasureUnit, 354, 80);
    }

    private void initResuse() {
        JLabel lblReuse = new JLabel(Messages.getString("TemporaryTablespacePropertyDialogOracle.Reuse")); //$NON-NLS-1$
        general.add(lblReuse);
        cbReuse = new JComboBox(YES_NO);
        setBG(cbReuse);
        cbReuse.setPreferredSize(tfName.getPreferredSize());
        general.add(cbReuse);
        setLabelConstraints(lblReuse, 110);
        setObjectConstraints(cbReuse, 110);
    }

    private void initAutoextend() {
        JLabel lblAutoextend = new JLabel(Messages.getString("TemporaryTablespacePropertyDialogOracle.Autoextend")); //$NON-NLS-1$
        general.add(lblAutoextend);
        cbAutoextend = new JComboBox(DataFileOracle.getSwitchChoices());
        setBG(cbAutoextend);
        cbAutoextend.setPreferredSize(tfName.getPreferredSize());
        general.add(cbAutoextend);
        setLabelConstraints(lblAutoextend, 140);
        setObjectConstraints(cbAutoextend, 140);
    }

    private void initNextBlockSize() {
        JLabel lblNextBlockSize = new JLabel(Messages.getString("TemporaryTablespacePropertyDialogOracle.NextBlockSize")); //$NON-NLS-1$
        general.add(lblNextBlockSize);
        ifNextBlockSize = new JIntegerField(0, 26);
        general.add(ifNextBlockSize);
        setLabelConstraints(lblNextBlockSize, 170);
        setObjectConstraints(ifNextBlockSize, 170);
    }

    private void initMaxSize() {
        JLabel lblMaxSize = new JLabel(Messages.getString("TemporaryTablespacePropertyDialogOracle.MaxSize")); //$NON-NLS-1$
        general.add(lblMaxSize);
        // The localized UNLIMITED text is only the starting content; initProperties replaces it
        // with the model's value.
        tfMaxSize = new JTextField(Messages.getString("TemporaryTablespacePropertyDialogOracle.UNLIMITED"), 26); //$NON-NLS-1$
        general.add(tfMaxSize);
        setLabelConstraints(lblMaxSize, 200);
        setObjectConstraints(tfMaxSize, 200);
    }

    private void initUniformSize() {
        JLabel lblUniformSize = new JLabel(Messages.getString("TemporaryTablespacePropertyDialogOracle.UniformSize")); //$NON-NLS-1$
        general.add(lblUniformSize);

        tfUniformSize = new JIntegerField(0, 21);
        general.add(tfUniformSize);

        setLabelConstraints(lblUniformSize, 230);
        setObjectConstraints(tfUniformSize, 230);

        cbMeasureUnitUniformSize = new JComboBox(DataFileOracle.getMeasureUnitValues().toArray());
        general.add(cbMeasureUnitUniformSize);
        cbMeasureUnitUniformSize.setPreferredSize(new Dimension(50, tfName.getPreferredSize().height));
        // Same x 354 placement as the file-size unit, on the last row at y 230.
        setObjectConstraints(cbMeasureUnitUniformSize, 354, 230);
    }

    @Override
    public void initProperties() {

        initCaption(ts.getName());
        tfName.setText(ts.getName());
        tfFilename.setText(ts.getFilename());
        ifSize.setValue(ts.getSize());
        // For these non-editable combos, a model value that is not in the list leaves the current
        // selection unchanged, which is the first list entry, and that entry is what setProperties
        // later saves.
        cbMeasureUnit.setSelectedItem(ts.getMeasureUnitSize());
        cbMeasureUnitUniformSize.setSelectedItem(ts.getMeasureUnitUniformSize());
        cbReuse.setSelectedItem(ts.getReuse());
        cbAutoextend.setSelectedItem(ts.getAutoextend());
        ifNextBlockSize.setValue(ts.getNextBlockSize());
        tfMaxSize.setText(ts.getMaxSize());
        tfUniformSize.setValue(ts.getUniformSize());

        getCommentsList().insert(ts.getComment(), 0);
    }

    @Override
    protected void setProperties() {

        // With a null ts nothing is written and the widgets keep their edits.
        if (ts != null) {
            ts.setName(tfName.getText());
            ts.setFilename(tfFilename.getText());
            ts.setSize(ifSize.getIntValue());
            ts.setMeasureUnitSize((String) cbMeasureUnit.getSelectedItem());
            ts.setMeasureUnitUniformSize((String) cbMeasureUnitUniformSize.getSelectedItem());
            ts.setReuse((String) cbReuse.getSelectedItem());
            ts.setAutoextend((String) cbAutoextend.getSelectedItem());
            ts.setNextBlockSize(ifNextBlockSize.getIntValue());
            ts.setMaxSize(tfMaxSize.getText());
            // Re-reads the stored max size into the field, so the dialog shows exactly what the
            // model kept rather than the raw typed text.
            tfMaxSize.setText(ts.getMaxSize());
            ts.setUniformSize(tfUniformSize.getIntValue());
            ts.setComment(getCommentsList().getText());
        }
    }
}
