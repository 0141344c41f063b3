package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.DimensionOracle;

/**
 * Dimension of Oracle Database 10g.
 */
public class DimensionOraclev10g extends DimensionOracle {
}
