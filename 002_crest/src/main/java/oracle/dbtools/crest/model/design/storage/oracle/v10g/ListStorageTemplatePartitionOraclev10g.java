package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.ListStorageTemplatePartitionOracle;

/**
 * List subpartition of a range partition, or of the subpartition template of a table.
 */
public class ListStorageTemplatePartitionOraclev10g extends ListStorageTemplatePartitionOracle {
}
