package oracle.dbtools.crest.model;

import oracle.dbtools.crest.model.design.DesignObject;

/**
 * Listener of the changes of a design object.
 */
public interface ObjectListener {

	public void changed(DesignObject source, ObjectChangeEvent e);
}
