/*
 * Models one hash partition of a globally partitioned index as a non-top-level storage object. It
 * records the global partition list it belongs to and an overflow tablespace, and each setter
 * stores its value and then calls fireDataFieldChange.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Hash partition of a globally partitioned index (or of the index of a key).
 */
public class IndexHashPartitionOracle extends AbstractStorageObjectOracle {

	private IndexGlobalPartitionsListOracle indexGlobalPartList;
	private TableSpaceOracle overflowTableSpace;

	@Override
	public String getObjectTypeName() {
		return "IndexHashPartition"; //$NON-NLS-1$
	}

	@Override
	public boolean isTopLevelObject() {
		return false;
	}

	/**
	 * Besides storing the list, hands it to setPAC_Element before the change is fired.
	 */
	public void setIndexGlobalPartList(IndexGlobalPartitionsListOracle indexGlobalPartList) {
		this.indexGlobalPartList = indexGlobalPartList;
		setPAC_Element(indexGlobalPartList);
		fireDataFieldChange();
	}

	public void setOverflowTableSpace(TableSpaceOracle overflowTableSpace) {
		this.overflowTableSpace = overflowTableSpace;
		fireDataFieldChange();
	}
}
