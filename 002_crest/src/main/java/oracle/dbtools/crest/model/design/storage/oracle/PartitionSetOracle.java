package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Range and hash partitions of an Oracle storage design.
 */
public class PartitionSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public PartitionOracle createPartition() {
		return (PartitionOracle) createElement(null);
	}
}
