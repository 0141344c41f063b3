package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.PartitionOracle;

/**
 * Range or hash partition of Oracle Database 10g.
 */
public class PartitionOraclev10g extends PartitionOracle {
}
