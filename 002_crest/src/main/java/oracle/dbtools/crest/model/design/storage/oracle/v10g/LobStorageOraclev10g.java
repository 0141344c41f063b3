package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.LobStorageOracle;

/**
 * LOB storage of Oracle Database 10g.
 */
public class LobStorageOraclev10g extends LobStorageOracle {
}
