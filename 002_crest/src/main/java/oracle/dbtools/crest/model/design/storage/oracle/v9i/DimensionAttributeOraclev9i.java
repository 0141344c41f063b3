package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.oracle.DimensionAttributeOracle;

/**
 * Dimension attribute of Oracle9i.
 */
public class DimensionAttributeOraclev9i extends DimensionAttributeOracle {
}
