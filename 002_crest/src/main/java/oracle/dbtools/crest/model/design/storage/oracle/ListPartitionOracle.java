package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Partition of a LIST partitioning: VALUES (its value list).
 */
public class ListPartitionOracle extends PartitionOracle {

	@Override
	public String getObjectTypeName() {
		return "ListPartition"; //$NON-NLS-1$
	}
}
