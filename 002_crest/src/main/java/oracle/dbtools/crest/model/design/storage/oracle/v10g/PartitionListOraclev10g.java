package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.v9i.PartitionListOraclev9i;

/**
 * Partitioning of Oracle Database 10g.
 */
public class PartitionListOraclev10g extends PartitionListOraclev9i {
}
