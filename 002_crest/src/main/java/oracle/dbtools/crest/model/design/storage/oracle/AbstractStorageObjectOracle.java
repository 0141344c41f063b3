package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;

/**
 * Base of the Oracle storage objects that are not proxies of relational objects (tablespaces,
 * users, roles, sequences, partitions ...).
 */
public abstract class AbstractStorageObjectOracle extends StorageObject {

	public AbstractStorageObjectOracle() {
	}

	public AbstractStorageObjectOracle(StorageDesign storageDesign) {
		super(storageDesign);
	}

	public StorageDesignOracle getStorageDesignOracle() {
		return (StorageDesignOracle) getStorageDesign();
	}
}
