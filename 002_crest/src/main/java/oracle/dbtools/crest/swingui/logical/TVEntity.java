/*
 * Adds nothing to ContainerView; an entity is drawn as a container of the given model in the given
 * diagram view.
 */
package oracle.dbtools.crest.swingui.logical;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.swingui.ContainerView;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * View of an entity in a diagram.
 */
public class TVEntity extends ContainerView {

	public TVEntity(DesignObject model, DesignPartView designPartView) {
		super(model, designPartView);
	}
}
