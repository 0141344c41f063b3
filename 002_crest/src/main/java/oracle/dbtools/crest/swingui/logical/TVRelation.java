package oracle.dbtools.crest.swingui.logical;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.swingui.TVConnector;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * View of a relation between two entities in a diagram.
 */
public class TVRelation extends TVConnector {

	public TVRelation(DesignObject model, DesignPartView designPartView) {
		super(model, designPartView, null, null);
	}
}
