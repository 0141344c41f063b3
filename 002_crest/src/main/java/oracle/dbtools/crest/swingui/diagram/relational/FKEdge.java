package oracle.dbtools.crest.swingui.diagram.relational;

import oracle.dbtools.crest.swingui.diagram.DiagramCell;
import oracle.dbtools.crest.swingui.relational.TVFKRelation;

/**
 * The cell of the line of a foreign key in a diagram's workspace.
 */
public class FKEdge extends DiagramCell {

	public FKEdge(TVFKRelation topView) {
		super(topView);
	}
}
