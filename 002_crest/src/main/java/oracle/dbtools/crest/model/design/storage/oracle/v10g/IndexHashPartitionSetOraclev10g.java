package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;
import oracle.dbtools.crest.model.design.storage.oracle.IndexHashPartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageObjectSetOracle;

/**
 * Hash partitions of the global indexes of an Oracle Database 10g storage design.
 */
public class IndexHashPartitionSetOraclev10g extends StorageObjectSet implements StorageObjectSetOracle {

	public IndexHashPartitionOracle createIndexHashPartition() {
		return (IndexHashPartitionOracle) createElement(null);
	}
}
