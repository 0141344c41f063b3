package oracle.dbtools.crest.model.design.storage;

import oracle.dbtools.crest.model.design.datatypes.StructuredType;

/**
 * Storage properties of a structured type of the data types model.
 */
public abstract class StructuredTypeProxy extends RelationalObjectProxy {

	public StructuredTypeProxy(StructuredType type, StorageDesign storageDesign) {
		super(type, storageDesign);
	}

	public StructuredType getStructuredType() {
		return (StructuredType) object;
	}
}
