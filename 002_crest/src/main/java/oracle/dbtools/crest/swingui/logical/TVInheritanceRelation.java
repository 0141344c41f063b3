package oracle.dbtools.crest.swingui.logical;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.swingui.DesignPartView;
import oracle.dbtools.crest.swingui.TVConnector;

/**
 * View of an inheritance relation (sub entity to its super entity) in a diagram.
 */
public class TVInheritanceRelation extends TVConnector {

	public TVInheritanceRelation(DesignObject model, DesignPartView designPartView) {
		super(model, designPartView, null, null);
	}
}
