package oracle.dbtools.crest.swingui.diagram.relational;

import oracle.dbtools.crest.swingui.diagram.DiagramCell;
import oracle.dbtools.crest.swingui.relational.TVTable;

/**
 * The cell of a table box in a diagram's workspace.
 */
public class TableDiagramCell extends DiagramCell {

	public TableDiagramCell(TVTable topView) {
		super(topView);
	}
}
