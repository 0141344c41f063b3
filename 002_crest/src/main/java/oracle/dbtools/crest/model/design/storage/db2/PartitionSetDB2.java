package oracle.dbtools.crest.model.design.storage.db2;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Tablespace partitions of a DB2 storage design.
 */
public class PartitionSetDB2 extends StorageObjectSet {

	public PartitionDB2 createPartition() {
		return (PartitionDB2) createElement(null);
	}
}
