package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;
import oracle.dbtools.crest.model.design.storage.oracle.PartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageObjectSetOracle;

/**
 * Range and hash partitions of an Oracle Database 10g storage design.
 */
public class PartitionSetOraclev10g extends StorageObjectSet implements StorageObjectSetOracle {

	public PartitionOracle createPartition() {
		return (PartitionOracle) createElement(null);
	}
}
