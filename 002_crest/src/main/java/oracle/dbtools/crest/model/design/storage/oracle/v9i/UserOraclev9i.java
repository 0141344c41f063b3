package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;

/**
 * User of Oracle9i.
 */
public class UserOraclev9i extends UserOracle {
}
