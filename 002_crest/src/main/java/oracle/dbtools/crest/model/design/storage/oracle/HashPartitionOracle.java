package oracle.dbtools.crest.model.design.storage.oracle;


/**
 * Named hash partition of a table, or hash subpartition of a range or list partition.
 */
public class HashPartitionOracle extends AbstractStorageObjectOracle {

	private PartitionListOracle partitionList;
	private TableProxyOracle partOfStorageTable;
	private AbstractStorageObjectOracle subPartitionOf;
	private TableSpaceOracle iotOverflowTablespace;

	@Override
	public String getObjectTypeName() {
		return "HashPartition"; //$NON-NLS-1$
	}

	@Override
	public boolean isTopLevelObject() {
		return false;
	}

	public PartitionListOracle getPartitionList() {
		return partitionList;
	}

	public void setPartitionList(PartitionListOracle partitionList) {
		this.partitionList = partitionList;
		setPAC_Element(partitionList);
		fireDataFieldChange();
	}

	/**
	 * The table whose storage clause (nested table, ...) holds the partition.
	 */
	public void setPartOfStorageTable(TableProxyOracle partOfStorageTable) {
		this.partOfStorageTable = partOfStorageTable;
		fireDataFieldChange();
	}

	/**
	 * The range or list partition this one is a subpartition of.
	 */
	public void setSubPartitionOf(AbstractStorageObjectOracle subPartitionOf) {
		this.subPartitionOf = subPartitionOf;
		setPAC_Element(subPartitionOf);
		fireDataFieldChange();
	}

	public void setIotOverflowTablespace(TableSpaceOracle iotOverflowTablespace) {
		this.iotOverflowTablespace = iotOverflowTablespace;
		fireDataFieldChange();
	}
}
