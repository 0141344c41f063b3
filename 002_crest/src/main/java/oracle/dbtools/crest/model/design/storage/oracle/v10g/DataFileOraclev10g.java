package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.DataFileOracle;

/**
 * Data file of Oracle Database 10g.
 */
public class DataFileOraclev10g extends DataFileOracle {
}
