package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.TemporaryTablespaceOracle;

/**
 * Temporary tablespace of Oracle Database 10g.
 */
public class TemporaryTablespaceOraclev10g extends TemporaryTablespaceOracle {
}
