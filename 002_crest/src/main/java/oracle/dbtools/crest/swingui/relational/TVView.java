package oracle.dbtools.crest.swingui.relational;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.swingui.ContainerView;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * View of a relational view in a diagram.
 */
public class TVView extends ContainerView {

	public TVView(DesignObject model, DesignPartView designPartView) {
		super(model, designPartView);
	}
}
