package oracle.dbtools.crest.swingui.diagram.datatypes;

import oracle.dbtools.crest.swingui.diagram.DiagramCell;
import oracle.dbtools.crest.swingui.datatypes.TVStructuredType;

/**
 * The cell of a structured type box in a diagram's workspace.
 */
public class StructuredTypeDiagramCell extends DiagramCell {

	public StructuredTypeDiagramCell(TVStructuredType topView) {
		super(topView);
	}
}
