package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Partition of a globally partitioned index; it belongs to the key whose global partition list
 * it points to.
 */
public class IndexGlobalPartitionOracle extends AbstractStorageObjectOracle {

	private int position;
	private String valueList;

	private IndexGlobalPartitionsListOracle indexGlobalPartList;

	@Override
	public String getObjectTypeName() {
		return "IndexGlobalPartition"; //$NON-NLS-1$
	}

	public IndexGlobalPartitionsListOracle getIndexGlobalPartList() {
		return indexGlobalPartList;
	}

	/**
	 * Moving the partition to another list tells the listeners (the keys), which take it into or
	 * out of their partition collections.
	 */
	public void setIndexGlobalPartList(IndexGlobalPartitionsListOracle list) {
		this.indexGlobalPartList = list;
		fireDataFieldChange();
	}

	@Override
	public boolean isTopLevelObject() {
		return false;
	}

	public void setPosition(int position) {
		this.position = position;
		fireDataFieldChange();
	}

	public void setValueList(String valueList) {
		this.valueList = valueList;
		fireDataFieldChange();
	}

	public void setLogging(String logging) {
		this.logging = logging;
		fireDataFieldChange();
	}
}
