package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Partition of a LIST partitioning: VALUES (its value list).
 */
public class ListPartitionOracle extends PartitionOracle {

	private String columns;

	@Override
	public String getObjectTypeName() {
		return "ListPartition"; //$NON-NLS-1$
	}

	/**
	 * Same as setTableSpace: the name the dictionary import uses.
	 */
	public void setTablespace(TableSpaceOracle tablespace) {
		setTableSpace(tablespace);
	}

	public void setColumns(String columns) {
		this.columns = columns;
		fireDataFieldChange();
	}
}
