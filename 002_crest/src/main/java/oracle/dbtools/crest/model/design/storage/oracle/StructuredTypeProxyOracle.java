/*
 * Adds an owning user to a structured type's storage proxy; setOwner stores it and then calls
 * fireDataFieldChange.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.datatypes.StructuredType;
import oracle.dbtools.crest.model.design.storage.StructuredTypeProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;

/**
 * Oracle storage properties of a structured type: its owner.
 */
public class StructuredTypeProxyOracle extends StructuredTypeProxy {

	/**
	 * May be null; StructuredTypeProxySetOracle.getByLongName then treats the owner name as empty.
	 */
	private UserOracle owner;

	public StructuredTypeProxyOracle(StructuredType type, StorageDesign storageDesign) {
		super(type, storageDesign);
	}

	public UserOracle getOwner() {
		return owner;
	}

	public void setOwner(UserOracle owner) {
		this.owner = owner;
		fireDataFieldChange();
	}

	@Override
	public String getObjectTypeName() {
		return "StructuredType"; //$NON-NLS-1$
	}
}
