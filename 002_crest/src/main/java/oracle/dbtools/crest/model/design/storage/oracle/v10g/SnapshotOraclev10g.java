/*
 * Holds the settings of a materialized view as plain fields, each read by a getter and replaced by
 * a setter that stores the value and then calls fireDataFieldChange. No setter here checks or
 * normalizes its argument, so a null or an unlisted refresh keyword is kept exactly as given.
 */
package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.ConstantsOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PartitionListOracle;
import oracle.dbtools.crest.model.design.storage.oracle.SnapshotOracle;

/**
 * Oracle Database 10g materialized view: its query, tablespace, refresh and partitioning (by the
 * partition columns and subpartition columns).
 */
public class SnapshotOraclev10g extends SnapshotOracle {

	private String query = ConstantsOracle.EMPTY_STRING;
	/**
	 * A new view starts with FORCE refresh on DEMAND until the setters below change it.
	 */
	private String refreshMethod = "FORCE"; //$NON-NLS-1$
	private String refreshOn = "DEMAND"; //$NON-NLS-1$
	/**
	 * Has no initializer, so it stays null until setPartitionList is called, unlike the string
	 * fields, which start empty.
	 */
	private PartitionListOracle partitionList;
	private String columns = ConstantsOracle.EMPTY_STRING;
	private String subPartColumns = ConstantsOracle.EMPTY_STRING;

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
		fireDataFieldChange();
	}

	/**
	 * FORCE, FAST or COMPLETE.
	 */
	public String getRefreshMethod() {
		return refreshMethod;
	}

	public void setRefreshMethod(String refreshMethod) {
		this.refreshMethod = refreshMethod;
		fireDataFieldChange();
	}

	/**
	 * DEMAND or COMMIT.
	 */
	public String getRefreshOn() {
		return refreshOn;
	}

	public void setRefreshOn(String refreshOn) {
		this.refreshOn = refreshOn;
		fireDataFieldChange();
	}

	public PartitionListOracle getPartitionList() {
		return partitionList;
	}

	public void setPartitionList(PartitionListOracle partitionList) {
		this.partitionList = partitionList;
		fireDataFieldChange();
	}

	/**
	 * The partition key columns, comma separated.
	 */
	public String getColumns() {
		return columns;
	}

	/**
	 * Stores the string as given; no splitting or trimming happens here.
	 */
	public void setColumns(String columns) {
		this.columns = columns;
		fireDataFieldChange();
	}

	public String getSubPartColumns() {
		return subPartColumns;
	}

	public void setSubPartColumns(String subPartColumns) {
		this.subPartColumns = subPartColumns;
		fireDataFieldChange();
	}
}
