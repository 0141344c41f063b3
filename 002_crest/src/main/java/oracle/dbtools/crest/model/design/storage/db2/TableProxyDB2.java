/*
 * Table proxy for DB2 storage designs.
 */
package oracle.dbtools.crest.model.design.storage.db2;

import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.TableProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;

/**
 * DB2 storage properties of a table.
 */
public class TableProxyDB2 extends TableProxy {

	/**
	 * StorageObjectSet.createProxy picks this public (Table, StorageDesign) constructor by
	 * reflection to build missing proxies.
	 */
	public TableProxyDB2(Table object, StorageDesign storageDesign) {
		super(object, storageDesign);
	}
}
