package oracle.dbtools.crest.swingui.editor.storage.udb;

import java.awt.Dimension;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.editor.storage.oracle.AbstractOraclePropertyDialog;

/**
 * Modal property dialog of a DB2/UDB storage object: the common storage dialog (General tab,
 * further tabs, Comments, OK / Cancel), with a comments view of a given height.
 */
public abstract class AbstractUDBPropertyDialog extends AbstractOraclePropertyDialog {

	public AbstractUDBPropertyDialog(ApplicationView view, StorageDesign design, StorageObject target) {
		super(view, design, target);
	}

	/**
	 * The Comments tab, as high as the given number of pixels.
	 */
	protected void initCommentsView(int height) {
		initCommentsView();
		getCommentsList().setPreferredSize(new Dimension(395, height));
	}
}
