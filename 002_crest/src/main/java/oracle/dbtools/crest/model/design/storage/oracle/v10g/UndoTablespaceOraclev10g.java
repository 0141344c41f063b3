package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.UndoTablespaceOraclev9i;

/**
 * Undo tablespace of Oracle Database 10g; the undo dialog edits it as an Oracle9i one.
 */
public class UndoTablespaceOraclev10g extends UndoTablespaceOraclev9i {

	public UndoTablespaceOraclev10g(StorageDesign design) {
		super(design);
	}
}
