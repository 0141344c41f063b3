package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.PartitionSetOracle;

/**
 * Range and hash partitions of an Oracle Database 10g storage design.
 */
public class PartitionSetOraclev10g extends PartitionSetOracle {
}
