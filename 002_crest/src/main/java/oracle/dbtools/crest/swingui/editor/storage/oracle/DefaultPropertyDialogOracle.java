package oracle.dbtools.crest.swingui.editor.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.swingui.ApplicationView;

/**
 * Property dialog of the objects with only a name and a comment (PL/SQL objects).
 */
public class DefaultPropertyDialogOracle extends AbstractOraclePropertyDialog {

	public DefaultPropertyDialogOracle(ApplicationView view, StorageDesign design, StorageObject object) {
		super(view, design, object);
		initDialog(0);
	}

	@Override
	public String getCaption() {
		return Messages.getString("DefaultPropertyDialogOracle.Properties"); //$NON-NLS-1$
	}
}
