package oracle.dbtools.crest.model.design.compare;

import oracle.dbtools.crest.model.design.engineering.EngPropertyHolder;

/**
 * A row of a compare and merge of two designs.
 */
public class PropertyHolder extends EngPropertyHolder {

	public PropertyHolder(String name) {
		super(name);
	}
}
