/*
 * A SQL Server 2000 table proxy that inherits the database, owner and index listing of the SQL
 * Server table proxy and only forwards its constructor arguments.
 */
package oracle.dbtools.crest.model.design.storage.sqlserver.v2k;

import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.sqlserver.TableProxySqlServer;

/**
 * SQL Server 2000 storage properties of a table.
 */
public class TableProxySqlServerv2k extends TableProxySqlServer {

	public TableProxySqlServerv2k(Table table, StorageDesign storageDesign) {
		super(table, storageDesign);
	}
}
