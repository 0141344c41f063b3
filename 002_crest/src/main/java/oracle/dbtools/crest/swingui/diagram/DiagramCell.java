package oracle.dbtools.crest.swingui.diagram;

import oracle.dbtools.crest.swingui.TopView;

/**
 * A cell of a diagram's workspace: the drawn form of one view of a model object.
 */
public class DiagramCell {

	private final TopView topView;

	public DiagramCell(TopView topView) {
		this.topView = topView;
	}

	public TopView getTopView() {
		return topView;
	}
}
