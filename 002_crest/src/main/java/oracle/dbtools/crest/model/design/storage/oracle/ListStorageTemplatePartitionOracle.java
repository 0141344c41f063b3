package oracle.dbtools.crest.model.design.storage.oracle;


/**
 * List subpartition of a range partition, or of the subpartition template of a table.
 */
public class ListStorageTemplatePartitionOracle extends ListPartitionOracle {

	private AbstractStorageObjectOracle subPartitionOf;
	private TableProxyOracle partOfStorageTable;

	@Override
	public String getObjectTypeName() {
		return "ListStorageTemplatePartition"; //$NON-NLS-1$
	}

	/**
	 * The partition this one is a subpartition of.
	 */
	public void setSubPartitionOf(AbstractStorageObjectOracle subPartitionOf) {
		this.subPartitionOf = subPartitionOf;
		setPAC_Element(subPartitionOf);
		fireDataFieldChange();
	}

	/**
	 * The table of a subpartition template.
	 */
	public void setPartOfStorageTable(TableProxyOracle partOfStorageTable) {
		this.partOfStorageTable = partOfStorageTable;
		setPAC_Element(partOfStorageTable);
		fireDataFieldChange();
	}
}
