/*
 * An Oracle9i stored procedure that only passes its storage design to the Oracle base constructor
 * and adds nothing else.
 */
package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.StoredProcedureOracle;

/**
 * Stored procedure of Oracle9i.
 */
public class StoredProcedureOraclev9i extends StoredProcedureOracle {

	public StoredProcedureOraclev9i(StorageDesign design) {
		super(design);
	}
}
