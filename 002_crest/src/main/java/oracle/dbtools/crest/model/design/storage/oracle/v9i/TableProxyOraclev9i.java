/*
 * An Oracle9i table proxy that forwards the relational table and the storage design to the Oracle
 * base constructor and adds no state of its own.
 */
package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;

/**
 * Oracle9i storage properties of a table.
 */
public class TableProxyOraclev9i extends TableProxyOracle {

	public TableProxyOraclev9i(Table object, StorageDesign storageDesign) {
		super(object, storageDesign);
	}
}
