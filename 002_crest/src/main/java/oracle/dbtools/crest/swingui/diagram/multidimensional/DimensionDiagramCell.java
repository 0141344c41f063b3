package oracle.dbtools.crest.swingui.diagram.multidimensional;

import oracle.dbtools.crest.swingui.diagram.DiagramCell;
import oracle.dbtools.crest.swingui.multidimensional.TVDimension;

/**
 * The cell of a dimension box in a diagram's workspace.
 */
public class DimensionDiagramCell extends DiagramCell {

	public DimensionDiagramCell(TVDimension topView) {
		super(topView);
	}
}
