package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.oracle.PermissionsOracle;

/**
 * Grant of Oracle9i.
 */
public class PermissionsOraclev9i extends PermissionsOracle {
}
