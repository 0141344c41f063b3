package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.ExternalTableColumnOracle;

/**
 * Column of an Oracle Database 10g external table.
 */
public class ExternalTableColumnOraclev10g extends ExternalTableColumnOracle {
}
