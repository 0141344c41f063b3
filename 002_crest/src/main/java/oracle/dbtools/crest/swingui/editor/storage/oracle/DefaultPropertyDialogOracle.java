package oracle.dbtools.crest.swingui.editor.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;

/**
 * Property dialog of the objects with only a name and a comment (PL/SQL objects).
 */
public class DefaultPropertyDialogOracle extends AbstractOraclePropertyDialog {

	public DefaultPropertyDialogOracle(ApplicationView view, StorageDesign design, StorageObject object) {
		super(view, design, object);
		initCommentsView();
		pack();
		CommonUtil.centerOnScreen(this);
		initProperties();
	}

	@Override
	public void initProperties() {
		initCaption(target.getName());
		tfName.setText(target.getName());
		getCommentsList().setText(target.getComment());
	}

	@Override
	public String getCaption() {
		return Messages.getString("DefaultPropertyDialogOracle.Properties"); //$NON-NLS-1$
	}

	@Override
	protected void setProperties() {
		target.setName(tfName.getText());
		target.setComment(getCommentsList().getText());
	}
}
