package oracle.dbtools.crest.swingui.diagram.process;

import oracle.dbtools.crest.swingui.diagram.DiagramCell;
import oracle.dbtools.crest.swingui.process.TVAgent;

/**
 * The cell of an external agent box in a diagram's workspace.
 */
public class AgentDiagramCell extends DiagramCell {

	public AgentDiagramCell(TVAgent topView) {
		super(topView);
	}
}
