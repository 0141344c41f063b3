/*
 * Adds to the 10g list partition a string of subpartition tablespaces, which starts empty; its
 * setter stores the string, then calls fireDataFieldChange.
 */
package oracle.dbtools.crest.model.design.storage.oracle.v11g;

import oracle.dbtools.crest.model.design.storage.oracle.v10g.ListPartitionOraclev10g;

/**
 * List partition of Oracle Database 11g.
 */
public class ListPartitionOraclev11g extends ListPartitionOraclev10g {

	private String subPartitionsTableSpaces = "";

	public void setSubPartitionsTableSpaces(String subPartitionsTableSpaces) {
		this.subPartitionsTableSpaces = subPartitionsTableSpaces;
		fireDataFieldChange();
	}
}
