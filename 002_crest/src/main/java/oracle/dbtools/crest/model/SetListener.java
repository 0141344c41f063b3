package oracle.dbtools.crest.model;

import oracle.dbtools.crest.model.design.DesignObjectSet;

/**
 * Listener of a set of design objects that grows and shrinks (see SetEvent).
 */
public interface SetListener {

	public void changed(DesignObjectSet set, SetEvent event);
}
