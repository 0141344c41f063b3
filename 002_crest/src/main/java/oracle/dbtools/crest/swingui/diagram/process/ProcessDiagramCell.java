package oracle.dbtools.crest.swingui.diagram.process;

import oracle.dbtools.crest.swingui.diagram.DiagramCell;
import oracle.dbtools.crest.swingui.process.TVProcess;

/**
 * The cell of a process box in a diagram's workspace.
 */
public class ProcessDiagramCell extends DiagramCell {

	public ProcessDiagramCell(TVProcess topView) {
		super(topView);
	}
}
