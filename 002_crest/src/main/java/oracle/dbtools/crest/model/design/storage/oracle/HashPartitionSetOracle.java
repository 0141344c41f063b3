package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Hash partitions and subpartitions of an Oracle storage design.
 */
public class HashPartitionSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public HashPartitionOracle createHashPartition() {
		return (HashPartitionOracle) createElement(null);
	}
}
