package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.oracle.TableViewProxySetOracle;

/**
 * View proxies of an Oracle9i storage design.
 */
public class TableViewProxySetOraclev9i extends TableViewProxySetOracle {
}
