package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Global partitions of indexes of an Oracle storage design.
 */
public class IndexGlobalPartitionSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public IndexGlobalPartitionOracle createIndexGlobalPartition() {
		return (IndexGlobalPartitionOracle) createElement(null);
	}
}
