package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Partitionings of the tables of an Oracle storage design.
 */
public class PartitionListSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public PartitionListOracle createPartitionList() {
		return (PartitionListOracle) createElement(null);
	}
}
