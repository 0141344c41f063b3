package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.PartitionListOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;

/**
 * Partitioning of Oracle Database 10g.
 */
public class PartitionListOraclev10g extends PartitionListOracle {

	private String columnList = "";
	private String subPartitionsColumnList = "";
	private TableProxyOracle table;

	/**
	 * Columns of the subpartitioning, comma separated.
	 */
	public String getSubPartitionsColumnList() {
		return subPartitionsColumnList;
	}

	public void setSubPartitionsColumnList(String columns) {
		this.subPartitionsColumnList = columns;
		fireDataFieldChange();
	}

	public void setColumnList(String columnList) {
		this.columnList = columnList;
		fireDataFieldChange();
	}

	public void setTable(TableProxyOracle table) {
		this.table = table;
		fireDataFieldChange();
	}
}
