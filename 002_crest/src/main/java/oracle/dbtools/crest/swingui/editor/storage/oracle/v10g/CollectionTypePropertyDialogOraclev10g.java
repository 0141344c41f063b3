/*
 * Shows an Oracle 10g collection type in a dialog where only the name, owner, object identifier
 * and comment can be changed. Type, maximum element count and data type are shown in disabled
 * fields and are never written back. The constructor casts the target, sets a 300 pixel height,
 * adds the comments view, packs and centres the window, and then loads values through
 * initProperties. setProperties updates the same type object from the editable widgets.
 */
package oracle.dbtools.crest.swingui.editor.storage.oracle.v10g;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.CollectionTypeProxyOraclev10g;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.editor.storage.oracle.AbstractOraclePropertyDialog;
import oracle.dbtools.crest.swingui.editor.storage.oracle.Messages;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;
import oracle.dbtools.crest.util.gui.swing.JIntegerField;

/**
 * Collection type property dialog for Oracle 10g
 * 
 */
public class CollectionTypePropertyDialogOraclev10g extends
    AbstractOraclePropertyDialog {

    /**
     * The constructor's target cast to CollectionTypeProxyOraclev10g; a target of another type
     * makes the constructor throw ClassCastException.
     */
    private CollectionTypeProxyOraclev10g type;
    private JComboBox cbOwner;
    private JTextField tfType;
    private JIntegerField ifMaxElement;
    private JTextField tfDataType;
    private JTextField tfObjectIdentifier;

    public CollectionTypePropertyDialogOraclev10g(final ApplicationView view, final StorageDesign design,
        final StorageObject target) {

        super(view, design, target);

        type = (CollectionTypeProxyOraclev10g) target;

        this.setHeight(300);

        initCommentsView();

        pack();
        CommonUtil.centerOnScreen(this);

        initProperties();
    }

    @Override
    public String getCaption() {

        return Messages.getString("CollectionTypePropertyDialogOraclev10g.CollectionTypeProperties"); //$NON-NLS-1$
    }

    @Override
    protected void initGeneralView() {

        super.initGeneralView();

        // Call order does not decide placement: the object identifier is built first but sits at y
        // 80, below the owner row at y 50, because each row's y comes from its constraints.
        initObjectIdentifier();
        initOwner();
        initType();
        initMaxElement();
        initDataType();
    }

    private void initOwner() {
        JLabel lblOwner = new JLabel(Messages.getString("CollectionTypePropertyDialogOraclev10g.Owner")); //$NON-NLS-1$
        general.add(lblOwner);
        // The owner choices are the design's users at construction time; users added later do not
        // appear until a new dialog is built. When the set is non-empty, the first user starts out
        // selected.
        cbOwner = new JComboBox(getStorageDesign().getUserSet().toArray());
        setBG(cbOwner);
        cbOwner.setPreferredSize(tfName.getPreferredSize());
        general.add(cbOwner);
        setLabelConstraints(lblOwner, 50);
        setObjectConstraints(cbOwner, 50);
    }

    private void initObjectIdentifier() {
        JLabel lblObjectIdentifier = new JLabel(Messages.getString("CollectionTypePropertyDialogOraclev10g.ObjectIdentifier")); //$NON-NLS-1$
        general.add(lblObjectIdentifier);
        tfObjectIdentifier = new JTextField("", 26); //$NON-NLS-1$
        general.add(tfObjectIdentifier);
        setLabelConstraints(lblObjectIdentifier, 80);
        setObjectConstraints(tfObjectIdentifier, 80);
    }

    private void initType() {
        JLabel lblType = new JLabel(Messages.getString("CollectionTypePropertyDialogOraclev10g.CollectionType")); //$NON-NLS-1$
        general.add(lblType);
        tfType = new JTextField("", 26); //$NON-NLS-1$
        // Display only: setProperties never reads this field, so edits here could not reach the
        // model anyway.
        tfType.setEnabled(false);
        general.add(tfType);
        setLabelConstraints(lblType, 110);
        setObjectConstraints(tfType, 110);
    }

    private void initMaxElement() {
        JLabel lblMaxElement = new JLabel(Messages.getString("CollectionTypePropertyDialogOraclev10g.MaxElement")); //$NON-NLS-1$
        general.add(lblMaxElement);
        ifMaxElement = new JIntegerField(0, 26);
        ifMaxElement.setEnabled(false);
        general.add(ifMaxElement);
        setLabelConstraints(lblMaxElement, 140);
        setObjectConstraints(ifMaxElement, 140);
    }

    private void initDataType() {
        JLabel lblDataType = new JLabel(Messages.getString("CollectionTypePropertyDialogOraclev10g.DataType")); //$NON-NLS-1$
        general.add(lblDataType);
        tfDataType = new JTextField("", 26); //$NON-NLS-1$
        tfDataType.setEnabled(false);
        general.add(tfDataType);
        setLabelConstraints(lblDataType, 170);
        setObjectConstraints(tfDataType, 170);
    }

    @Override
    public void initProperties() {

        initCaption(type.getName());
        tfName.setText(type.getName());
        tfType.setText(type.getType());
        ifMaxElement.setValue(type.getMaxElement());
        tfDataType.setText(type.getDataType());
        // An owner missing from the user list leaves the first user selected, and a save then
        // assigns that first user as the owner.
        cbOwner.setSelectedItem(type.getOwner());
        tfObjectIdentifier.setText(type.getGlobalOid());

        getCommentsList().insert(type.getComment(), 0);
    }

    @Override
    protected void setProperties() {

        // Writes only the four editable values; type, max element and data type in the model stay
        // untouched.
        if (type != null) {
            type.setName(tfName.getText());
            // With an empty user set the selection is null, so null is stored as the owner.
            type.setOwner((UserOracle) cbOwner.getSelectedItem());
            type.setGlobalOid(tfObjectIdentifier.getText());
            type.setComment(getCommentsList().getText());
        }
    }
}
