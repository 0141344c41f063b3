package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.datatypes.CollectionType;
import oracle.dbtools.crest.model.design.storage.RelationalObjectProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;

/**
 * Oracle Database 10g storage properties of a collection type: its owner and object identifier
 * (OID); kind, size and element type are the collection type's.
 */
public class CollectionTypeProxyOraclev10g extends RelationalObjectProxy {

	private UserOracle owner;

	private String globalOid = ""; //$NON-NLS-1$

	public CollectionTypeProxyOraclev10g(CollectionType type, StorageDesign storageDesign) {
		super(type, storageDesign);
	}

	private CollectionType getCollectionType() {
		return (CollectionType) object;
	}

	public String getType() {
		return getCollectionType().getType();
	}

	public int getMaxElement() {
		return getCollectionType().getMaxElement();
	}

	/**
	 * The name of the element type, "" when none is set.
	 */
	public String getDataType() {
		return getCollectionType().getDataType() == null ? "" : getCollectionType().getDataType().getName(); //$NON-NLS-1$
	}

	public UserOracle getOwner() {
		return owner;
	}

	public void setOwner(UserOracle owner) {
		this.owner = owner;
		fireDataFieldChange();
	}

	public String getGlobalOid() {
		return globalOid;
	}

	public void setGlobalOid(String globalOid) {
		this.globalOid = globalOid;
		fireDataFieldChange();
	}

	@Override
	public String getObjectTypeName() {
		return "CollectionType"; //$NON-NLS-1$
	}

	/**
	 * Opens the properties dialog, unless it is already shown.
	 */
	public void showPropertyDialog() {
		if (!isDialogVisible()) {
			new oracle.dbtools.crest.swingui.editor.storage.oracle.v10g.CollectionTypePropertyDialogOraclev10g(getDesign().getAppView(), getStorageDesign(), this).show();
		}
	}
}
