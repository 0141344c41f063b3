package oracle.dbtools.crest.model.designrules.storage;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.designrules.AbstractDesignRule;

/**
 * A design rule on the objects of a physical (storage) model.
 */
public abstract class AbstractDRStorageDesign extends AbstractDesignRule {

	private final StorageDesign storageDesign;

	public AbstractDRStorageDesign(StorageDesign storageDesign) {
		this.storageDesign = storageDesign;
	}

	public StorageDesign getStorageDesign() {
		return storageDesign;
	}
}
