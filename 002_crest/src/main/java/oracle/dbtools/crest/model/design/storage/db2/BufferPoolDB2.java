package oracle.dbtools.crest.model.design.storage.db2;

import oracle.dbtools.crest.model.design.storage.StorageObject;

/**
 * DB2 buffer pool that tablespaces use.
 */
public class BufferPoolDB2 extends StorageObject {

	@Override
	public String getObjectTypeName() {
		return "BufferPool"; //$NON-NLS-1$
	}
}
