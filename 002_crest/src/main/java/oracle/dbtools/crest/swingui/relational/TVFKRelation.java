package oracle.dbtools.crest.swingui.relational;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.swingui.TVConnector;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * View of a foreign key between two tables in a diagram.
 */
public class TVFKRelation extends TVConnector {

	public TVFKRelation(DesignObject model, DesignPartView designPartView) {
		super(model, designPartView, null, null);
	}
}
