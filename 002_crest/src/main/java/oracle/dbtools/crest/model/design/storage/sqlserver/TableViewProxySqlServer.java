/*
 * Holds the SQL Server database and owner chosen for a view; both start as null, and each setter
 * stores its value and then fires a data-field change. Unlike the table proxy, the accessors spell
 * it DataBase.
 */
package oracle.dbtools.crest.model.design.storage.sqlserver;

import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.TableViewProxy;

/**
 * SQL Server storage properties of a view: its database and owner.
 */
public class TableViewProxySqlServer extends TableViewProxy {

	private DataBaseSqlServer database;

	private UserSqlServer user;

	public TableViewProxySqlServer(TableView view, StorageDesign storageDesign) {
		super(view, storageDesign);
	}

	public DataBaseSqlServer getDataBase() {
		return database;
	}

	public void setDataBase(DataBaseSqlServer database) {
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
}
