/*
 * Only forwards the process's model and its diagram to ContainerView, so drawing and editing come
 * entirely from that class.
 */
package oracle.dbtools.crest.swingui.process;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.swingui.ContainerView;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * View of a process in a diagram.
 */
public class TVProcess extends ContainerView {

	public TVProcess(DesignObject model, DesignPartView designPartView) {
		super(model, designPartView);
	}
}
