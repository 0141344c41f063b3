/*
 * Column proxy for DB2 storage designs.
 */
package oracle.dbtools.crest.model.design.storage.db2;

import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.storage.ColumnProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;

/**
 * DB2 storage properties of a column.
 */
public class ColumnProxyDB2 extends ColumnProxy {

	/**
	 * StorageObjectSet.createProxy picks this public (Column, StorageDesign) constructor by
	 * reflection to build missing proxies.
	 */
	public ColumnProxyDB2(Column object, StorageDesign storageDesign) {
		super(object, storageDesign);
	}
}
