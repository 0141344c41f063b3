/*
 * Holds the rollback segments of a storage design; createRollbackSegment casts whatever
 * createElement(null) returns.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Rollback segments of an Oracle storage design.
 */
public class RollbackSegmentSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	/**
	 * The set must produce RollbackSegmentOracle elements, or the cast throws ClassCastException.
	 */
	public RollbackSegmentOracle createRollbackSegment() {
		return (RollbackSegmentOracle) createElement(null);
	}
}
