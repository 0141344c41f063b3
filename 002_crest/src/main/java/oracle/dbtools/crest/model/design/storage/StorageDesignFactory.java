package oracle.dbtools.crest.model.design.storage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The physical models of one relational model, one for each RDBMS site, created on first use.
 */
public class StorageDesignFactory {

	private final Map<RDBMSSite, StorageDesign> storageDesigns;

	public StorageDesignFactory(Map<RDBMSSite, StorageDesign> storageDesigns) {
		this.storageDesigns = storageDesigns;
	}

	/**
	 * @return every physical model created so far
	 */
	public Collection<StorageDesign> getSorageDesigns() {
		return new ArrayList<StorageDesign>(storageDesigns.values());
	}

	/**
	 * @return the physical models that are open
	 */
	public StorageDesign[] getOpenStorageDesigns() {
		List<StorageDesign> open = new ArrayList<StorageDesign>();
		for (StorageDesign storageDesign : storageDesigns.values()) {
			if (storageDesign.isOpen()) {
				open.add(storageDesign);
			}
		}
		return open.toArray(new StorageDesign[open.size()]);
	}

	/**
	 * Forgets the physical model; the next use of its site creates a new one.
	 */
	public void remove(StorageDesign storageDesign) {
		storageDesigns.remove(storageDesign.getRDBMSSite());
	}
}
