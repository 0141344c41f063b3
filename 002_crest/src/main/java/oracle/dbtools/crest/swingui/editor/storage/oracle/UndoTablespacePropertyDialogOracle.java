/*
 * Edits one undo tablespace model object through three combo rows at y 50, 80 and 110: file type,
 * retention and the Oracle-managed-files flag. The constructor casts the target into ts, sets a
 * 180 pixel height, adds the comments view, packs and centres the window, then fills the widgets
 * from ts via initProperties. setProperties writes the choices back. Saving the managed-files flag
 * also sets how many data files the tablespace's file list may hold.
 */
package oracle.dbtools.crest.swingui.editor.storage.oracle;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.oracle.UndoTablespaceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.UndoTablespaceOraclev9i;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;

/**
 * Undo tablespace property dialog for Oracle
 * 
 */
public class UndoTablespacePropertyDialogOracle extends
    AbstractOraclePropertyDialog {

    /**
     * The constructor's target cast to UndoTablespaceOracle; setProperties additionally needs it
     * to be an UndoTablespaceOraclev9i.
     */
    private UndoTablespaceOracle ts;
    private JComboBox cbFileType;
    private JComboBox cbRetention;
    private JComboBox cbOracleManFiles;

    public UndoTablespacePropertyDialogOracle(final ApplicationView view, final StorageDesign design,
        final StorageObject target) {

        super(view, design, target);

        ts = (UndoTablespaceOracle) target;

        this.setHeight(180);

        initCommentsView();

        pack();
        CommonUtil.centerOnScreen(this);

        // Last step, because it reads ts and the combos created by initGeneralView.
        initProperties();
    }

    @Override
    public String getCaption() {

        return Messages.getString("UndoTablespacePropertyDialogOracle.UndoTablespaceProperties"); //$NON-NLS-1$
    }

    @Override
    protected void initGeneralView() {

        super.initGeneralView();

        initFileType();
        initRetention();
        initOracleManagedFiles();
    }

    private void initFileType() {
        JLabel lblFileType = new JLabel(Messages.getString("UndoTablespacePropertyDialogOracle.FileType")); //$NON-NLS-1$
        general.add(lblFileType);
        cbFileType = new JComboBox(UndoTablespaceOracle.getFileTypes());
        setBG(cbFileType);
        cbFileType.setPreferredSize(tfName.getPreferredSize());
        general.add(cbFileType);
        setLabelConstraints(lblFileType, 50);
        setObjectConstraints(cbFileType, 50);
    }

    private void initRetention() {
        JLabel lblRetention = new JLabel(Messages.getString("UndoTablespacePropertyDialogOracle.Retention")); //$NON-NLS-1$
        general.add(lblRetention);
        cbRetention = new JComboBox(UndoTablespaceOracle.getRetentionChoices());
        setBG(cbRetention);
        cbRetention.setPreferredSize(tfName.getPreferredSize());
        general.add(cbRetention);
        setLabelConstraints(lblRetention, 80);
        setObjectConstraints(cbRetention, 80);
    }

    private void initOracleManagedFiles() {
        JLabel lblOracleManFiles = new JLabel(Messages.getString("UndoTablespacePropertyDialogOracle.OracleManFiles")); //$NON-NLS-1$
        general.add(lblOracleManFiles);
        // Offers the inherited YES_NO choices; setProperties compares the choice against the
        // localized YES message, so both must use the same wording.
        cbOracleManFiles = new JComboBox(YES_NO);
        setBG(cbOracleManFiles);
        cbOracleManFiles.setPreferredSize(tfName.getPreferredSize());
        general.add(cbOracleManFiles);
        setLabelConstraints(lblOracleManFiles, 110);
        setObjectConstraints(cbOracleManFiles, 110);
    }

    @Override
    public void initProperties() {

        initCaption(ts.getName());
        tfName.setText(ts.getName());
        cbFileType.setSelectedItem(ts.getFileType());
        cbRetention.setSelectedItem(ts.getRetention());
        // A value absent from a non-editable combo leaves its first entry selected, and that entry
        // is what a later save writes.
        cbOracleManFiles.setSelectedItem(ts.getOracleManagesFiles());

        getCommentsList().insert(ts.getComment(), 0);
    }

    @Override
    protected void setProperties() {

        if (ts != null) {
            ts.setName(tfName.getText());
            ts.setFileType((String) cbFileType.getSelectedItem());
            ts.setRetention((String) cbRetention.getSelectedItem());
            // A choice equal to the YES text, ignoring case, limits the data-file list to 1
            // element; any other choice allows 99999. A null selection would throw here, and a ts
            // that is not an UndoTablespaceOraclev9i fails the cast.
            if(((String) cbOracleManFiles.getSelectedItem()).equalsIgnoreCase(Messages.getString("UndoTablespacePropertyDialogOracle.YES"))) {
            	((UndoTablespaceOraclev9i)ts).getDfiles().setAllowedNumberOfElements(1);
            } else {
            	((UndoTablespaceOraclev9i)ts).getDfiles().setAllowedNumberOfElements(99999);
            }
            // The flag is stored after the file limit, so both reflect the same selection.
            ts.setOracleManagesFiles((String) cbOracleManFiles.getSelectedItem());
            ts.setComment(getCommentsList().getText());
        }
    }
}
