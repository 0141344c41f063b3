package oracle.dbtools.crest.model.design.storage.db2;

import oracle.dbtools.crest.model.design.storage.StorageObject;

/**
 * Owner (schema) of DB2 objects.
 */
public class Owner extends StorageObject {

	@Override
	public String getObjectTypeName() {
		return "Owner"; //$NON-NLS-1$
	}
}
