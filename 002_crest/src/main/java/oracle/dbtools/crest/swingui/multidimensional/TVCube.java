/*
 * Adds nothing of its own: the constructor only hands the cube's model and its diagram to
 * ContainerView, which supplies every behaviour.
 */
package oracle.dbtools.crest.swingui.multidimensional;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.swingui.ContainerView;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * View of a cube in a diagram.
 */
public class TVCube extends ContainerView {

	public TVCube(DesignObject model, DesignPartView designPartView) {
		super(model, designPartView);
	}
}
