package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;
import oracle.dbtools.crest.model.design.storage.oracle.IndexHashPartitionLobItemOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageObjectSetOracle;

/**
 * LOB tablespaces of the global index hash partitions of an Oracle Database 10g storage design.
 */
public class IndexHashPartitionLobItemSetOraclev10g extends StorageObjectSet implements StorageObjectSetOracle {

	public IndexHashPartitionLobItemOracle createIndexHashPartitionLobItem() {
		return (IndexHashPartitionLobItemOracle) createElement(null);
	}
}
