package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.PermissionsOracle;

/**
 * Grant of Oracle Database 10g.
 */
public class PermissionsOraclev10g extends PermissionsOracle {
}
