package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.DataBaseOraclev9i;

/**
 * Oracle Database 10g database: the properties of an Oracle9i one.
 */
public class DataBaseOraclev10g extends DataBaseOraclev9i {

	public DataBaseOraclev10g(StorageDesign design) {
		super(design);
	}

	/**
	 * Opens the properties dialog, unless it is already shown.
	 */
	public void showPropertyDialog() {
		if (!isDialogVisible()) {
			new oracle.dbtools.crest.swingui.editor.storage.oracle.v10g.DataBasePropertyDialogOraclev10g(getDesign().getAppView(), getStorageDesign(), this).show();
		}
	}
}
