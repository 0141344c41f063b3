package oracle.dbtools.crest.swingui.logical;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.swingui.ContainerView;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * View of a logical view in a diagram.
 */
public class TVEntityView extends ContainerView {

	public TVEntityView(DesignObject model, DesignPartView designPartView) {
		super(model, designPartView);
	}
}
