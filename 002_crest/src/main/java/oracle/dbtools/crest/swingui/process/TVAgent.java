package oracle.dbtools.crest.swingui.process;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.swingui.ContainerView;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * View of an external agent in a diagram.
 */
public class TVAgent extends ContainerView {

	public TVAgent(DesignObject model, DesignPartView designPartView) {
		super(model, designPartView);
	}
}
