/*
 * A ContainerView with nothing added; the constructor only passes the level's model and the
 * diagram it belongs to upward.
 */
package oracle.dbtools.crest.swingui.multidimensional;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.swingui.ContainerView;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * View of a level in a diagram.
 */
public class TVLevel extends ContainerView {

	public TVLevel(DesignObject model, DesignPartView designPartView) {
		super(model, designPartView);
	}
}
