/*
 * Stores the extra 11g partitioning settings as four fields; each setter assigns its value without
 * checking it, then calls fireDataFieldChange.
 */
package oracle.dbtools.crest.model.design.storage.oracle.v11g;

import oracle.dbtools.crest.model.design.storage.oracle.v10g.PartitionListOraclev10g;

/**
 * Oracle Database 11g partitioning, which adds interval, reference and system partitioning.
 */
public class PartitionListOraclev11g extends PartitionListOraclev10g {

	private String intervalExpression = "";
	private String intervalTablespaceSet = "";
	private String refConstraint = "";
	/**
	 * Has no initializer, so a new list has 0 system partitions until setSystemPartitions is
	 * called; the string fields start empty instead.
	 */
	private int systemPartitions;

	public void setIntervalExpression(String intervalExpression) {
		this.intervalExpression = intervalExpression;
		fireDataFieldChange();
	}

	public void setIntervalTablespaceSet(String intervalTablespaceSet) {
		this.intervalTablespaceSet = intervalTablespaceSet;
		fireDataFieldChange();
	}

	public void setRefConstraint(String refConstraint) {
		this.refConstraint = refConstraint;
		fireDataFieldChange();
	}

	public void setSystemPartitions(int systemPartitions) {
		this.systemPartitions = systemPartitions;
		fireDataFieldChange();
	}
}
