/*
 * An Oracle9i undo tablespace that, when constructed, sets up a named collection of data files
 * drawn from the design's data file set, and that opens its property dialog on request. The design
 * passed in must be a StorageDesignOracle, or the cast in the constructor fails.
 */
package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObjectCollection;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UndoTablespaceOracle;

/**
 * Undo tablespace of Oracle9i with the collection of its data files.
 */
public class UndoTablespaceOraclev9i extends UndoTablespaceOracle {

	private final StorageObjectCollection dfiles;

	public UndoTablespaceOraclev9i(StorageDesign design) {
		setStorageDesign(design);
		dfiles = new StorageObjectCollection(((StorageDesignOracle) design).getDataFileSet());
		dfiles.setParent(this);
		dfiles.setName("DataFiles"); //$NON-NLS-1$
		// The link method is named by a string, so renaming setUndoTablespace would not be caught
		// at compile time. The parent is given as the base UndoTablespaceOracle class.
		dfiles.setSetMethod("setUndoTablespace"); //$NON-NLS-1$
		dfiles.setClassForParent(UndoTablespaceOracle.class);
	}

	public StorageObjectCollection getDfiles() {
		return dfiles;
	}

	/**
	 * Opens the properties dialog, unless it is already shown.
	 */
	public void showPropertyDialog() {
		if (!isDialogVisible()) {
			new oracle.dbtools.crest.swingui.editor.storage.oracle.UndoTablespacePropertyDialogOracle(getDesign().getAppView(), getStorageDesign(), this).show();
		}
	}
}
