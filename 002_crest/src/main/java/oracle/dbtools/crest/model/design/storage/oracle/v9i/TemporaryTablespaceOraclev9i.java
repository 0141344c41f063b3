package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.oracle.TemporaryTablespaceOracle;

/**
 * Temporary tablespace of Oracle9i.
 */
public class TemporaryTablespaceOraclev9i extends TemporaryTablespaceOracle {
}
