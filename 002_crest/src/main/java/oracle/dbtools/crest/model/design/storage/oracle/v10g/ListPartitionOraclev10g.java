package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.ListPartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableSpaceOracle;

/**
 * List partition of Oracle Database 10g.
 */
public class ListPartitionOraclev10g extends ListPartitionOracle {

	private String columns = "";
	private String dataSegmentCompression = "";
	private TableSpaceOracle tablespace;

	public void setColumns(String columns) {
		this.columns = columns;
		fireDataFieldChange();
	}

	public void setDataSegmentCompression(String dataSegmentCompression) {
		this.dataSegmentCompression = dataSegmentCompression;
		fireDataFieldChange();
	}

	public void setTablespace(TableSpaceOracle tablespace) {
		this.tablespace = tablespace;
		fireDataFieldChange();
	}
}
