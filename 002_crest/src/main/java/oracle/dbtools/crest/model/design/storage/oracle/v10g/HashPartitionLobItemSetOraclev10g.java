package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;
import oracle.dbtools.crest.model.design.storage.oracle.StorageObjectSetOracle;

/**
 * LOB tablespaces of the partitions of an Oracle Database 10g storage design.
 */
public class HashPartitionLobItemSetOraclev10g extends StorageObjectSet implements StorageObjectSetOracle {

	public HashPartitionLobItemOraclev10g createHashPartitionLobItem() {
		return (HashPartitionLobItemOraclev10g) createElement(null);
	}
}
