package oracle.dbtools.crest.model.design.storage;

import oracle.dbtools.crest.model.ObjectChangeEvent;

/**
 * Listener of the changes of a storage object; the event's affected object is the object that
 * changed.
 */
public interface StorageObjectListener {
	public void changed(StorageObject storageObject, ObjectChangeEvent event);
}
