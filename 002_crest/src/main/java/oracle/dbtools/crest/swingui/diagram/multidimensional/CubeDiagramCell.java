package oracle.dbtools.crest.swingui.diagram.multidimensional;

import oracle.dbtools.crest.swingui.diagram.DiagramCell;
import oracle.dbtools.crest.swingui.multidimensional.TVCube;

/**
 * The cell of a cube box in a diagram's workspace.
 */
public class CubeDiagramCell extends DiagramCell {

	public CubeDiagramCell(TVCube topView) {
		super(topView);
	}
}
