package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.ColumnProxy;
import oracle.dbtools.crest.model.design.storage.oracle.AbstractStorageObjectOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableSpaceOracle;

/**
 * Tablespace of a LOB column in one hash, range or list-template partition (LOB (c) STORE AS).
 */
public class HashPartitionLobItemOraclev10g extends AbstractStorageObjectOracle {

	private ColumnProxy lobColumn;
	private HashPartitionOraclev10g hashPartition;
	private PartitionOracle rangePartition;
	private ListStorageTemplatePartitionOraclev10g listTemplatePartition;
	private TableSpaceOracle tableSpace;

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

	public void setHashPartition(HashPartitionOraclev10g hashPartition) {
		this.hashPartition = hashPartition;
		setPAC_Element(hashPartition);
		fireDataFieldChange();
	}

	public void setRangePartition(PartitionOracle rangePartition) {
		this.rangePartition = rangePartition;
		setPAC_Element(rangePartition);
		fireDataFieldChange();
	}

	public void setListTemplatePartition(ListStorageTemplatePartitionOraclev10g listTemplatePartition) {
		this.listTemplatePartition = listTemplatePartition;
		setPAC_Element(listTemplatePartition);
		fireDataFieldChange();
	}

	public void setTableSpace(TableSpaceOracle tableSpace) {
		this.tableSpace = tableSpace;
		fireDataFieldChange();
	}
}
