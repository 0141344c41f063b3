/*
 * Ties a LOB column proxy to one partition: a hash partition, a range partition or a list-template
 * partition. Each of the three partition setters also passes its partition to setPAC_Element,
 * while the LOB column setter does not. Setting one partition leaves the other two fields
 * untouched. The item is not a top-level object.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.ColumnProxy;

/**
 * Tablespace of a LOB column in one hash, range or list-template partition (LOB (c) STORE AS).
 */
public class HashPartitionLobItemOracle extends AbstractStorageObjectOracle {

	private ColumnProxy lobColumn;
	private HashPartitionOracle hashPartition;
	private PartitionOracle rangePartition;
	private ListStorageTemplatePartitionOracle listTemplatePartition;

	@Override
	public String getObjectTypeName() {
		return "HashPartitionLobItem"; //$NON-NLS-1$
	}

	@Override
	public boolean isTopLevelObject() {
		return false;
	}

	public void setLobColumn(ColumnProxy lobColumn) {
		this.lobColumn = lobColumn;
		fireDataFieldChange();
	}

	public void setHashPartition(HashPartitionOracle hashPartition) {
		this.hashPartition = hashPartition;
		setPAC_Element(hashPartition);
		fireDataFieldChange();
	}

	public void setRangePartition(PartitionOracle rangePartition) {
		this.rangePartition = rangePartition;
		setPAC_Element(rangePartition);
		fireDataFieldChange();
	}

	public void setListTemplatePartition(ListStorageTemplatePartitionOracle listTemplatePartition) {
		this.listTemplatePartition = listTemplatePartition;
		setPAC_Element(listTemplatePartition);
		fireDataFieldChange();
	}
}
