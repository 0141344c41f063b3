package oracle.dbtools.crest.swingui.datatypes;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.swingui.ContainerView;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * View of a structured type in a diagram.
 */
public class TVStructuredType extends ContainerView {

	public TVStructuredType(DesignObject model, DesignPartView designPartView) {
		super(model, designPartView);
	}
}
