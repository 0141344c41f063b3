/*
 * Only forwards the table's model and its diagram to ContainerView, so drawing and editing come
 * entirely from that class.
 */
package oracle.dbtools.crest.swingui.relational;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.swingui.ContainerView;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * View of a table in a diagram.
 */
public class TVTable extends ContainerView {

	public TVTable(DesignObject model, DesignPartView designPartView) {
		super(model, designPartView);
	}
}
