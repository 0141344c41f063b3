package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;

/**
 * Oracle Database 10g storage properties of a table, with its partitioning.
 */
public class TableProxyOraclev10g extends TableProxyOracle {

	public TableProxyOraclev10g(Table table, StorageDesign storageDesign) {
		super(table, storageDesign);
	}
}
