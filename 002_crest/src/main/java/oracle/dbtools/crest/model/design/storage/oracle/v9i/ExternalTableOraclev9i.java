package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.oracle.ExternalTableOracle;

/**
 * External table of Oracle9i.
 */
public class ExternalTableOraclev9i extends ExternalTableOracle {
}
