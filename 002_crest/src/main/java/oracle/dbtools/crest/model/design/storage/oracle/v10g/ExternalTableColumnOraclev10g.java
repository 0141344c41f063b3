package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.ExternalTableColumnOracle;

/**
 * Column of an Oracle Database 10g external table.
 */
public class ExternalTableColumnOraclev10g extends ExternalTableColumnOracle {

	/**
	 * Opens the properties dialog, unless it is already shown.
	 */
	public void showPropertyDialog() {
		if (!isDialogVisible()) {
			new oracle.dbtools.crest.swingui.editor.storage.oracle.v10g.ExternalColumnOraclePropertyDialogv10g(getDesign().getAppView(), getStorageDesign(), this).show();
		}
	}
}
