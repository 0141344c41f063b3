package oracle.dbtools.crest.model.design.storage.oracle.v11g;

import oracle.dbtools.crest.model.design.storage.oracle.ConstantsOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.PartitionListOraclev10g;

/**
 * Oracle Database 11g partitioning, which adds RANGE subpartitions by their own columns.
 */
public class PartitionListOraclev11g extends PartitionListOraclev10g {

	private String subPartitionsColumnList = ConstantsOracle.EMPTY_STRING;

	/**
	 * Columns of RANGE subpartitioning, comma separated.
	 */
	public String getSubPartitionsColumnList() {
		return subPartitionsColumnList;
	}

	public void setSubPartitionsColumnList(String columns) {
		this.subPartitionsColumnList = columns;
		fireDataFieldChange();
	}
}
