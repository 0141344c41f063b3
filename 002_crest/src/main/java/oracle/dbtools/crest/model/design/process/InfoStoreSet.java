package oracle.dbtools.crest.model.design.process;

import oracle.dbtools.crest.model.design.DesignPart;

/**
 * The information stores of a process model part.
 */
public class InfoStoreSet extends ProcessObjectSet {

	public InfoStoreSet(DesignPart part) {
		super(part, InfoStore.class);
	}

	/**
	 * Creates an information store with the given id (a new id if null).
	 */
	public InfoStore createInfoStore(String id) {
		InfoStore store = (InfoStore) createElement();
		if (id != null) {
			getDesign().removeDesignObject(store);
			store.setObjectID(id);
			getDesign().addDesignObject(store);
		}
		return store;
	}
}
