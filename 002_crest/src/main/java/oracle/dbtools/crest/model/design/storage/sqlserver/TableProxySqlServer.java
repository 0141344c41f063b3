/*
 * Holds the SQL Server database and owner chosen for a table and lists the proxies of its indexes
 * that are not foreign keys. The owner doubles as the table's user schema, so getUserSchema and
 * getUser return the same object.
 */
package oracle.dbtools.crest.model.design.storage.sqlserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.IndexProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.TableProxy;

/**
 * SQL Server storage properties of a table: its database and owner.
 */
public class TableProxySqlServer extends TableProxy {

	private DataBaseSqlServer database;

	private UserSqlServer user;

	public TableProxySqlServer(Table table, StorageDesign storageDesign) {
		super(table, storageDesign);
	}

	public DataBaseSqlServer getDatabase() {
		return database;
	}

	public void setDatabase(DataBaseSqlServer database) {
		this.database = database;
		fireDataFieldChange();
	}

	public UserSqlServer getUser() {
		return user;
	}

	public void setUser(UserSqlServer user) {
		this.user = user;
		fireDataFieldChange();
	}

	/**
	 * Returns the same field as getUser, and is null until setUser is called.
	 */
	@Override
	public UserSqlServer getUserSchema() {
		return user;
	}

	/**
	 * Proxies of the table's indexes that are not foreign keys.
	 */
	public IndexProxy[] getIndexProxies() {
		// Walks the table's key set, skips foreign keys and asks the storage design for the proxy
		// of each remaining index, casting it to IndexProxy. A null table or an empty key set
		// gives an empty array, never null.
		List<IndexProxy> list = new ArrayList<IndexProxy>();
		Table table = getTable();
		if (table != null) {
			for (Iterator it = table.getKeySet().iterator(); it.hasNext();) {
				Index index = (Index) it.next();
				if (!index.isFK()) {
					list.add((IndexProxy) getStorageDesign().getProxy(index));
				}
			}
		}
		return list.toArray(new IndexProxy[list.size()]);
	}
}
