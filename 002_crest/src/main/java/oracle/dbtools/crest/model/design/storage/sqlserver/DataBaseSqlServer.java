package oracle.dbtools.crest.model.design.storage.sqlserver;

import oracle.dbtools.crest.model.design.storage.StorageObject;

/**
 * SQL Server database: objects placed in it are created after USE &lt;database&gt;.
 */
public class DataBaseSqlServer extends StorageObject {

	@Override
	public String getObjectTypeName() {
		return "Database"; //$NON-NLS-1$
	}
}
