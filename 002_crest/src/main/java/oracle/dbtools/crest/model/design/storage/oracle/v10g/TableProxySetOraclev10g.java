package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.TableProxySetOracle;

/**
 * Table proxies of an Oracle Database 10g storage design.
 */
public class TableProxySetOraclev10g extends TableProxySetOracle {
}
