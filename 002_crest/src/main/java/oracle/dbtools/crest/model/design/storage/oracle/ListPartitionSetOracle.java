/*
 * Collects the list partitions of a storage design and creates new ones through
 * createListPartition.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * List partitions of an Oracle storage design.
 */
public class ListPartitionSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	/**
	 * Passes null to createElement and casts the result, so this set must produce
	 * ListPartitionOracle elements.
	 */
	public ListPartitionOracle createListPartition() {
		return (ListPartitionOracle) createElement(null);
	}
}
