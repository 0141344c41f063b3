package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.HashPartitionOracle;

/**
 * Named hash partition of a table, or hash subpartition of a range or list partition.
 */
public class HashPartitionOraclev10g extends HashPartitionOracle {
}
