package oracle.dbtools.crest.swingui.diagram.logical;

import oracle.dbtools.crest.swingui.diagram.DiagramCell;
import oracle.dbtools.crest.swingui.logical.TVEntity;

/**
 * The cell of an entity box in a diagram's workspace.
 */
public class EntityDiagramCell extends DiagramCell {

	public EntityDiagramCell(TVEntity topView) {
		super(topView);
	}
}
