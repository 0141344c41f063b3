package oracle.dbtools.crest.swingui.diagram.logical;

import oracle.dbtools.crest.swingui.diagram.DiagramCell;
import oracle.dbtools.crest.swingui.logical.TVRelation;

/**
 * The cell of the line of a relation in a diagram's workspace.
 */
public class RelationEdge extends DiagramCell {

	public RelationEdge(TVRelation topView) {
		super(topView);
	}
}
