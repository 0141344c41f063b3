package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.ClusterOracle;

/**
 * Cluster of Oracle Database 10g.
 */
public class ClusterOraclev10g extends ClusterOracle {
}
