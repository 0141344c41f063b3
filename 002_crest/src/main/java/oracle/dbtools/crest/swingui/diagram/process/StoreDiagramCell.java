package oracle.dbtools.crest.swingui.diagram.process;

import oracle.dbtools.crest.swingui.diagram.DiagramCell;
import oracle.dbtools.crest.swingui.process.TVInfoStore;

/**
 * The cell of an information store box in a diagram's workspace.
 */
public class StoreDiagramCell extends DiagramCell {

	public StoreDiagramCell(TVInfoStore topView) {
		super(topView);
	}
}
