/*
 * Temporary tablespace collection of an Oracle storage design; createTemporaryTablespace passes a
 * null name to the inherited createElement and casts the result.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Temporary tablespaces of an Oracle storage design.
 */
public class TemporaryTablespaceSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public TemporaryTablespaceOracle createTemporaryTablespace() {
		return (TemporaryTablespaceOracle) createElement(null);
	}
}
