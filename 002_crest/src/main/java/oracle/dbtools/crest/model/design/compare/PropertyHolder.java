package oracle.dbtools.crest.model.design.compare;

import oracle.dbtools.crest.model.design.engineering.EngPropertyHolder;

/**
 * A row of a compare and merge: a property holder that also tells whether the property changes
 * the DDL of the object.
 */
public class PropertyHolder extends EngPropertyHolder {

	private boolean ddlHolder = false;

	public PropertyHolder(String name) {
		super(name);
	}

	public void setDDLHolder(boolean ddlHolder) {
		this.ddlHolder = ddlHolder;
	}
}
