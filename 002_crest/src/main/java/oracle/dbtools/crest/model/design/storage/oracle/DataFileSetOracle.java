package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Data files of an Oracle storage design.
 */
public class DataFileSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public DataFileOracle createDataFile() {
		return (DataFileOracle) createElement(null);
	}
}
