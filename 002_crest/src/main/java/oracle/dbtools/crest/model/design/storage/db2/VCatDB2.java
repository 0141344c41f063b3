package oracle.dbtools.crest.model.design.storage.db2;

import oracle.dbtools.crest.model.design.storage.StorageObject;

/**
 * DB2 integrated catalog facility catalog (VCAT) that user-defined data sets of a partition are in.
 */
public class VCatDB2 extends StorageObject {

	@Override
	public String getObjectTypeName() {
		return "VCat"; //$NON-NLS-1$
	}
}
