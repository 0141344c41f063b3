package oracle.dbtools.crest.model.design.storage.db2;

import oracle.dbtools.crest.model.design.storage.StorageObject;

/**
 * DB2 storage group: the volumes DB2 allocates the data sets of a partition on.
 */
public class StorageGroupDB2 extends StorageObject {

	@Override
	public String getObjectTypeName() {
		return "StorageGroup"; //$NON-NLS-1$
	}
}
