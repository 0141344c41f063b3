package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;
import oracle.dbtools.crest.model.design.storage.oracle.StorageObjectSetOracle;

/**
 * LOB storages of an Oracle Database 10g storage design.
 */
public class LobStorageSetOraclev10g extends StorageObjectSet implements StorageObjectSetOracle {

	public LobStorageOraclev10g createLobStorage() {
		return (LobStorageOraclev10g) createElement(null);
	}
}
