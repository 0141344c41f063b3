/*
 * Stored procedure for the Oracle Database 10g model; its only member, the constructor, passes the
 * storage design to StoredProcedureOracle unchanged.
 */
package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.StoredProcedureOracle;

/**
 * Stored procedure of Oracle Database 10g.
 */
public class StoredProcedureOraclev10g extends StoredProcedureOracle {

	public StoredProcedureOraclev10g(StorageDesign design) {
		super(design);
	}
}
