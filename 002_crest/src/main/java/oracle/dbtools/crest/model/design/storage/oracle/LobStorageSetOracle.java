package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * LOB storages of an Oracle storage design.
 */
public class LobStorageSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public LobStorageOracle createLobStorage() {
		return (LobStorageOracle) createElement(null);
	}
}
