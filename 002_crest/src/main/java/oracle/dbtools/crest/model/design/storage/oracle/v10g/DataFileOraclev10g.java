package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.DataFileOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TemporaryTablespaceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UndoTablespaceOracle;

/**
 * Data file of Oracle Database 10g: of a database, a tablespace, a temporary tablespace or an undo
 * tablespace.
 */
public class DataFileOraclev10g extends DataFileOracle {

	private TemporaryTablespaceOracle temporaryTablespace;

	private UndoTablespaceOracle undoTablespace;

	public TemporaryTablespaceOracle getTemporaryTablespace() {
		return temporaryTablespace;
	}

	public void setTemporaryTablespace(TemporaryTablespaceOracle tablespace) {
		this.temporaryTablespace = tablespace;
		if (tablespace != null) {
			setPAC_Element(tablespace);
		}
		fireDataFieldChange();
	}

	public UndoTablespaceOracle getUndoTablespace() {
		return undoTablespace;
	}

	public void setUndoTablespace(UndoTablespaceOracle tablespace) {
		this.undoTablespace = tablespace;
		if (tablespace != null) {
			setPAC_Element(tablespace);
		}
		fireDataFieldChange();
	}
}
