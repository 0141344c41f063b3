package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.HashPartitionLobItemOracle;

/**
 * Tablespace of a LOB column in one hash, range or list-template partition (LOB (c) STORE AS).
 */
public class HashPartitionLobItemOraclev10g extends HashPartitionLobItemOracle {
}
