package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Global partitioning of an index: the index it belongs to; its partitions are the global
 * partitions that point to it.
 */
public class IndexGlobalPartitionsListOracle extends AbstractStorageObjectOracle {

	private IndexProxyOracle index;

	@Override
	public String getObjectTypeName() {
		return "IndexGlobalPartitionsList"; //$NON-NLS-1$
	}

	public IndexProxyOracle getIndex() {
		return index;
	}

	public void setIndex(IndexProxyOracle index) {
		this.index = index;
		setPAC_Element(index);
		fireDataFieldChange();
	}

	@Override
	public boolean isTopLevelObject() {
		return false;
	}
}
