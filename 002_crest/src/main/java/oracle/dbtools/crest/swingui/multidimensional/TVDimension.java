/*
 * Declares no members beyond a constructor that passes the dimension's model object and its
 * diagram straight to ContainerView.
 */
package oracle.dbtools.crest.swingui.multidimensional;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.swingui.ContainerView;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * View of a dimension in a diagram.
 */
public class TVDimension extends ContainerView {

	public TVDimension(DesignObject model, DesignPartView designPartView) {
		super(model, designPartView);
	}
}
