package oracle.dbtools.crest.model.design.storage.db2;

import oracle.dbtools.crest.model.design.storage.StorageObject;

/**
 * DB2 synonym of a view, owned by an owner (creator).
 */
public class SynonymDB2 extends StorageObject {

	private TableViewProxyDB2 view;

	private Owner owner;

	@Override
	public String getObjectTypeName() {
		return "Synonym"; //$NON-NLS-1$
	}

	public void setView(TableViewProxyDB2 view) {
		this.view = view;
		fireDataFieldChange();
	}

	public void setOwner(Owner owner) {
		this.owner = owner;
		fireDataFieldChange();
	}
}
