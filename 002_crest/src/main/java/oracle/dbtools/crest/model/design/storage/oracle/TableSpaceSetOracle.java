/*
 * Tablespace collection of an Oracle storage design; both factory methods call the inherited
 * createElement and cast the result to TableSpaceOracle.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Tablespaces of an Oracle storage design.
 */
public class TableSpaceSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public TableSpaceOracle createTableSpace() {
		// Passes null as the name.
		return (TableSpaceOracle) createElement(null);
	}

	public TableSpaceOracle createTableSpace(String name) {
		return (TableSpaceOracle) createElement(name);
	}
}
