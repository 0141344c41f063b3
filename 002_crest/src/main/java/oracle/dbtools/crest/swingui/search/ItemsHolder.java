package oracle.dbtools.crest.swingui.search;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.swingui.TopView;

/**
 * An element found by the search (attribute, column, key...) with the view of the object
 * that holds it in the diagram.
 */
class ItemsHolder {

	DesignObject dobject;

	TopView tv;

	/** the name of the element, which the search compares */
	public String toString() {
		return dobject.getName();
	}
}
