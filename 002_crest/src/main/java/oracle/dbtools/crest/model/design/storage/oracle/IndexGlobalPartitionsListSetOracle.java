package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Global partitionings of the indexes of an Oracle storage design.
 */
public class IndexGlobalPartitionsListSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public IndexGlobalPartitionsListOracle createIndexGlobalPartitionsList() {
		return (IndexGlobalPartitionsListOracle) createElement(null);
	}
}
