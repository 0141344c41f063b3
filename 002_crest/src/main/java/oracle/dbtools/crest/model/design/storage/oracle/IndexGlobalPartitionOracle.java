package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Partition of a globally partitioned index; it belongs to the key whose global partition list
 * it points to.
 */
public class IndexGlobalPartitionOracle extends AbstractStorageObjectOracle {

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
}
