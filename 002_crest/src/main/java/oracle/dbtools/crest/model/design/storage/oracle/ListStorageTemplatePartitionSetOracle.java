/*
 * Collects list subpartitions of a storage design and creates new ones through
 * createListStorageTemplatePartition.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * List subpartitions of an Oracle storage design.
 */
public class ListStorageTemplatePartitionSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	/**
	 * Passes null to createElement and casts the result, so the set must produce
	 * ListStorageTemplatePartitionOracle elements.
	 */
	public ListStorageTemplatePartitionOracle createListStorageTemplatePartition() {
		return (ListStorageTemplatePartitionOracle) createElement(null);
	}
}
