package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObject;

/**
 * Storage of one partition of a local index: the index partition's own name, tablespace,
 * logging, segment, key compression and the tablespaces of its hash subpartitions.
 */
public class LocalIndexProperties extends AbstractStorageObjectOracle {

	private String layerType;
	private TableSpaceOracle workTablespace;

	private IndexProxyOracle index;
	private StorageObject partition;
	private String partitionName = ConstantsOracle.EMPTY_STRING;
	private int keyCompression = 0;
	private String hashSubPartitionsTableSpaces = ConstantsOracle.EMPTY_STRING;

	{
		logging = ConstantsOracle.NONE;
	}

	@Override
	public String getObjectTypeName() {
		return "LocalIndexProperties"; //$NON-NLS-1$
	}

	@Override
	public boolean isTopLevelObject() {
		return false;
	}

	public IndexProxyOracle getIndex() {
		return index;
	}

	public void setIndex(IndexProxyOracle index) {
		this.index = index;
		fireDataFieldChange();
	}

	/**
	 * The table partition (range, list or hash) this index partition goes with.
	 */
	public StorageObject getPartition() {
		return partition;
	}

	public void setPartition(StorageObject partition) {
		this.partition = partition;
		fireDataFieldChange();
	}

	public String getPartitionName() {
		return partitionName;
	}

	public void setPartitionName(String partitionName) {
		this.partitionName = partitionName;
		fireDataFieldChange();
	}

	/**
	 * Number of prefix columns compressed; 0 for none.
	 */
	public int getKeyCompression() {
		return keyCompression;
	}

	public void setKeyCompression(int keyCompression) {
		this.keyCompression = keyCompression;
		fireDataFieldChange();
	}

	public String getHashSubPartitionsTableSpaces() {
		return hashSubPartitionsTableSpaces;
	}

	public void setHashSubPartitionsTableSpaces(String tableSpaces) {
		this.hashSubPartitionsTableSpaces = tableSpaces == null ? ConstantsOracle.EMPTY_STRING : tableSpaces;
		fireDataFieldChange();
	}

	public void setLayerType(String layerType) {
		this.layerType = layerType;
		fireDataFieldChange();
	}

	public void setWorkTablespace(TableSpaceOracle workTablespace) {
		this.workTablespace = workTablespace;
		fireDataFieldChange();
	}
}
