package oracle.dbtools.crest.swingui.process;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.swingui.ContainerView;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * View of an information store in a diagram.
 */
public class TVInfoStore extends ContainerView {

	public TVInfoStore(DesignObject model, DesignPartView designPartView) {
		super(model, designPartView);
	}
}
