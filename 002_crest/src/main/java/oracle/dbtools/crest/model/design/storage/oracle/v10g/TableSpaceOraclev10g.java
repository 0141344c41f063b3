package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.TableSpaceOracle;

/**
 * Tablespace of Oracle Database 10g.
 */
public class TableSpaceOraclev10g extends TableSpaceOracle {
}
