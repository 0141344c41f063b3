package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.TableViewProxySetOracle;

/**
 * View proxies of an Oracle Database 10g storage design.
 */
public class TableViewProxySetOraclev10g extends TableViewProxySetOracle {
}
