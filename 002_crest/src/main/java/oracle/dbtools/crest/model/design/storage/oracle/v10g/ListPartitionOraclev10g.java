package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.ListPartitionOracle;

/**
 * List partition of Oracle Database 10g.
 */
public class ListPartitionOraclev10g extends ListPartitionOracle {

}
