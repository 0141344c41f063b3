/*
 * A SQL Server column proxy with no settings of its own; its constructor hands the relational
 * column and the storage design to the generic column proxy.
 */
package oracle.dbtools.crest.model.design.storage.sqlserver;

import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.storage.ColumnProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;

/**
 * SQL Server storage properties of a column.
 */
public class ColumnProxySqlServer extends ColumnProxy {

	public ColumnProxySqlServer(Column column, StorageDesign storageDesign) {
		super(column, storageDesign);
	}
}
