package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.ExternalTableOracle;

/**
 * External table of Oracle Database 10g.
 */
public class ExternalTableOraclev10g extends ExternalTableOracle {
}
