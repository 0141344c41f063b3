package oracle.dbtools.crest.swingui.diagram.logical;

import oracle.dbtools.crest.swingui.diagram.DiagramCell;
import oracle.dbtools.crest.swingui.logical.TVEntityView;

/**
 * The cell of a logical view box in a diagram's workspace.
 */
public class EntityViewDiagramCell extends DiagramCell {

	public EntityViewDiagramCell(TVEntityView topView) {
		super(topView);
	}
}
