package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.oracle.DataFileOracle;

/**
 * Data file of Oracle9i.
 */
public class DataFileOraclev9i extends DataFileOracle {
}
