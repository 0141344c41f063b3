package oracle.dbtools.crest.swingui;

import oracle.dbtools.crest.model.design.DesignObject;

/**
 * View of a container object (entity, table, view...) in a diagram: a box that other views
 * connect to.
 */
public class ContainerView extends TopView {

	public ContainerView(DesignObject model, DesignPartView designPartView) {
		super(model, designPartView);
	}
}
