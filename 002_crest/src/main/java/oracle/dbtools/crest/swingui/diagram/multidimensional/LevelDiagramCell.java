package oracle.dbtools.crest.swingui.diagram.multidimensional;

import oracle.dbtools.crest.swingui.diagram.DiagramCell;
import oracle.dbtools.crest.swingui.multidimensional.TVLevel;

/**
 * The cell of a level box in a diagram's workspace.
 */
public class LevelDiagramCell extends DiagramCell {

	public LevelDiagramCell(TVLevel topView) {
		super(topView);
	}
}
