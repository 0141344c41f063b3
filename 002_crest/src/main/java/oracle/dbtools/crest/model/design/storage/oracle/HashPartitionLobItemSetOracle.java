package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * LOB tablespaces of the partitions of an Oracle storage design.
 */
public class HashPartitionLobItemSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public HashPartitionLobItemOracle createHashPartitionLobItem() {
		return (HashPartitionLobItemOracle) createElement(null);
	}
}
