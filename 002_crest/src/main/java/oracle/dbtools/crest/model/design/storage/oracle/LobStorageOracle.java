/*
 * Abstract base holding the storage settings of one LOB column. These are the owning table,
 * partition or list partition, the segment name, the storage-clause values whose names start with
 * sc, and LOB parameters such as chunk, freepools, pctversion, caching and in-row storage. Each
 * setter stores its value and calls fireDataFieldChange; setLogging does so only for values that
 * ConstantsOracle.checkYesNo accepts. Each of the three owner setters also passes its object to
 * setPAC_Element.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Storage of a LOB column (LOB ... STORE AS) of a table or of one of its partitions: the LOB
 * segment's name, tablespace and storage clause, and the LOB parameters.
 */
public abstract class LobStorageOracle extends AbstractStorageObjectOracle {

	/**
	 * How old versions of the LOB are kept: for a time (RETENTION) or as a share of the space.
	 */
	public static final String[] OLD_VERSIONS = { "RETENTION", "PCTVERSION" }; //$NON-NLS-1$ //$NON-NLS-2$

	private TableProxyOracle table;
	private PartitionOracle partition;
	private ListPartitionOracle listPartition;
	/**
	 * String settings start as ConstantsOracle.EMPTY_STRING rather than null, while the numeric
	 * ones start at 0.
	 */
	private String column = ConstantsOracle.EMPTY_STRING;
	private String lobSegmentName = ConstantsOracle.EMPTY_STRING;
	private long scInitialExtent;
	private long scNextExtent;
	private int scPctIncrease;
	private int scMinExtents;
	private String scMaxExtents = ConstantsOracle.EMPTY_STRING;
	private int scFreeLists;
	private int scFreelistGroups;
	private String scBufferPool = ConstantsOracle.EMPTY_STRING;
	private int chunk;
	private int freepools;
	private int pctVersion;
	private String oldVersions = ConstantsOracle.EMPTY_STRING;
	private String storageInRow = ConstantsOracle.EMPTY_STRING;
	private String cache = ConstantsOracle.EMPTY_STRING;

	@Override
	public String getObjectTypeName() {
		return "LobStorage"; //$NON-NLS-1$
	}

	@Override
	public boolean isTopLevelObject() {
		return false;
	}

	public void setTable(TableProxyOracle table) {
		this.table = table;
		setPAC_Element(table);
		fireDataFieldChange();
	}

	/**
	 * ListPartitionOracle extends PartitionOracle, so a list partition can be passed here as well
	 * as to setListPartition; the two fields are kept separately.
	 */
	public void setPartition(PartitionOracle partition) {
		this.partition = partition;
		setPAC_Element(partition);
		fireDataFieldChange();
	}

	public void setListPartition(ListPartitionOracle listPartition) {
		this.listPartition = listPartition;
		setPAC_Element(listPartition);
		fireDataFieldChange();
	}

	/**
	 * Name of the LOB column.
	 */
	public void setColumn(String column) {
		this.column = column;
		fireDataFieldChange();
	}

	public void setLobSegmentName(String lobSegmentName) {
		this.lobSegmentName = lobSegmentName;
		fireDataFieldChange();
	}

	public void setSCInitialExtent(long scInitialExtent) {
		this.scInitialExtent = scInitialExtent;
		fireDataFieldChange();
	}

	public void setSCNextExtent(long scNextExtent) {
		this.scNextExtent = scNextExtent;
		fireDataFieldChange();
	}

	public void setSCPctIncrease(int scPctIncrease) {
		this.scPctIncrease = scPctIncrease;
		fireDataFieldChange();
	}

	public void setSCMinExtents(int scMinExtents) {
		this.scMinExtents = scMinExtents;
		fireDataFieldChange();
	}

	public void setSCMaxExtents(String scMaxExtents) {
		this.scMaxExtents = scMaxExtents;
		fireDataFieldChange();
	}

	public void setSCFreeLists(int scFreeLists) {
		this.scFreeLists = scFreeLists;
		fireDataFieldChange();
	}

	public void setSCFreelistGroups(int scFreelistGroups) {
		this.scFreelistGroups = scFreelistGroups;
		fireDataFieldChange();
	}

	public void setSCBufferPool(String scBufferPool) {
		this.scBufferPool = scBufferPool;
		fireDataFieldChange();
	}

	public void setChunk(int chunk) {
		this.chunk = chunk;
		fireDataFieldChange();
	}

	public void setFreepools(int freepools) {
		this.freepools = freepools;
		fireDataFieldChange();
	}

	/**
	 * pctVersion is stored independently of oldVersions; setting one never changes the other.
	 */
	public void setPCTVersion(int pctVersion) {
		this.pctVersion = pctVersion;
		fireDataFieldChange();
	}

	/**
	 * One of OLD_VERSIONS.
	 */
	public void setOldVersions(String oldVersions) {
		// The value is not checked against OLD_VERSIONS; any string, null included, is stored.
		this.oldVersions = oldVersions;
		fireDataFieldChange();
	}

	/**
	 * ENABLE or DISABLE (STORAGE IN ROW).
	 */
	public void setStorageInRow(String storageInRow) {
		this.storageInRow = storageInRow;
		fireDataFieldChange();
	}

	/**
	 * CACHE, CACHE READS or NOCACHE.
	 */
	public void setCache(String cache) {
		this.cache = cache;
		fireDataFieldChange();
	}

	public void setLogging(String logging) {
		// logging is the inherited field. A value rejected by checkYesNo leaves it unchanged and
		// fires no change.
		if (ConstantsOracle.checkYesNo(logging)) {
			this.logging = logging;
			fireDataFieldChange();
		}
	}
}
