package oracle.dbtools.crest.model.design.storage.db2;

import oracle.dbtools.crest.model.design.storage.StorageObject;

/**
 * DB2 database: the tablespaces are created in it.
 */
public class DataBaseDB2 extends StorageObject {

	@Override
	public String getObjectTypeName() {
		return "Database"; //$NON-NLS-1$
	}
}
