package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.oracle.RedoLogGroupOracle;

/**
 * Redo log group of an Oracle9i database.
 */
public class RedoLogGroupOraclev9i extends RedoLogGroupOracle {
}
