/*
 * Ties a LOB column proxy to one hash partition of an index. Setting the partition also passes it
 * to setPAC_Element, while setting the column only stores it. Both setters then fire a data-field
 * change, and the item is not top-level.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.ColumnProxy;

/**
 * Tablespace of a LOB column in one hash partition of a globally partitioned index.
 */
public class IndexHashPartitionLobItemOracle extends AbstractStorageObjectOracle {

	private IndexHashPartitionOracle indexHashPartition;
	private ColumnProxy lobColumn;

	@Override
	public String getObjectTypeName() {
		return "IndexHashPartitionLobItem"; //$NON-NLS-1$
	}

	@Override
	public boolean isTopLevelObject() {
		return false;
	}

	public void setIndexHashPartition(IndexHashPartitionOracle indexHashPartition) {
		this.indexHashPartition = indexHashPartition;
		setPAC_Element(indexHashPartition);
		fireDataFieldChange();
	}

	public void setLobColumn(ColumnProxy lobColumn) {
		this.lobColumn = lobColumn;
		fireDataFieldChange();
	}
}
