package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.oracle.SnapshotOracle;

/**
 * Materialized view of Oracle9i.
 */
public class SnapshotOraclev9i extends SnapshotOracle {
}
