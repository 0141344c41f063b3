package oracle.dbtools.crest.swingui.diagram.relational;

import oracle.dbtools.crest.swingui.diagram.DiagramCell;
import oracle.dbtools.crest.swingui.relational.TVView;

/**
 * The cell of a view box in a diagram's workspace.
 */
public class TableViewDiagramCell extends DiagramCell {

	public TableViewDiagramCell(TVView topView) {
		super(topView);
	}
}
