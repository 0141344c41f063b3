package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.oracle.PartitionListOracle;

/**
 * Partitioning of Oracle9i; the later versions' partitionings extend it.
 */
public class PartitionListOraclev9i extends PartitionListOracle {
}
