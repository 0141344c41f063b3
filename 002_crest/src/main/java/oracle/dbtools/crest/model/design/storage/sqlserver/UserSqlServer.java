package oracle.dbtools.crest.model.design.storage.sqlserver;

import oracle.dbtools.crest.model.design.storage.StorageObject;

/**
 * SQL Server user (owner) of tables, views and defaults.
 */
public class UserSqlServer extends StorageObject {

	@Override
	public String getObjectTypeName() {
		return "User"; //$NON-NLS-1$
	}
}
