package oracle.dbtools.crest.model.design.storage.db2;

import oracle.dbtools.crest.model.design.storage.StorageObject;

/**
 * Space settings of DB2 partitions: the storage group or the VCAT of their data sets, primary
 * and secondary quantity (KB), free pages, percent free, group buffer pool caching (ALL, NONE,
 * SYSTEM, CHANGED) and TRACKMOD.
 */
public class StorageTemplateDB2 extends StorageObject {

	private StorageGroupDB2 storageGroup;
	private VCatDB2 vCat;
	private int sgPriqty;
	private int sgSeqty;
	private int freePage;
	private int pctFree;
	private String gbCache = ""; //$NON-NLS-1$
	private boolean trackMode = true;

	@Override
	public String getObjectTypeName() {
		return "StorageTemplate"; //$NON-NLS-1$
	}

	public void setStorageGroup(StorageGroupDB2 storageGroup) {
		this.storageGroup = storageGroup;
		fireDataFieldChange();
	}

	public void setVCat(VCatDB2 vCat) {
		this.vCat = vCat;
		fireDataFieldChange();
	}

	public void setSgPriqty(int sgPriqty) {
		this.sgPriqty = sgPriqty;
		fireDataFieldChange();
	}

	public void setSgSeqty(int sgSeqty) {
		this.sgSeqty = sgSeqty;
		fireDataFieldChange();
	}

	public void setFreePage(int freePage) {
		this.freePage = freePage;
		fireDataFieldChange();
	}

	public void setPctFree(int pctFree) {
		this.pctFree = pctFree;
		fireDataFieldChange();
	}

	public void setGbCache(String gbCache) {
		this.gbCache = gbCache;
		fireDataFieldChange();
	}

	public void setTrackMode(boolean trackMode) {
		this.trackMode = trackMode;
		fireDataFieldChange();
	}

	/**
	 * True when the other template has all the same settings (the same storage group and VCAT
	 * objects).
	 */
	boolean hasSameSettings(StorageTemplateDB2 other) {
		return storageGroup == other.storageGroup && vCat == other.vCat && sgPriqty == other.sgPriqty
				&& sgSeqty == other.sgSeqty && freePage == other.freePage && pctFree == other.pctFree
				&& java.util.Objects.equals(gbCache, other.gbCache) && trackMode == other.trackMode;
	}
}
