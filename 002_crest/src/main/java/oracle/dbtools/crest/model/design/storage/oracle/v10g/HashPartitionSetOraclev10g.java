package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;
import oracle.dbtools.crest.model.design.storage.oracle.StorageObjectSetOracle;

/**
 * Hash partitions and subpartitions of an Oracle Database 10g storage design.
 */
public class HashPartitionSetOraclev10g extends StorageObjectSet implements StorageObjectSetOracle {

	public HashPartitionOraclev10g createHashPartition() {
		return (HashPartitionOraclev10g) createElement(null);
	}
}
