package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.AbstractStorageObjectOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;

/**
 * List subpartition of a range partition, or of the subpartition template of a table.
 */
public class ListStorageTemplatePartitionOraclev10g extends ListPartitionOraclev10g {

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
