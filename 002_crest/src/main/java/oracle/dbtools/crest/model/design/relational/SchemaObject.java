package oracle.dbtools.crest.model.design.relational;

import oracle.dbtools.crest.model.design.DesignObject;

/**
 * Schema of a relational model, which tables and views may belong to.
 */
public class SchemaObject extends DesignObject {

	public SchemaObject(RelationalDesign rd) {
		super(rd);
	}

	public boolean isDesignLevelAccessibleObject() {
		return true;
	}

	public String getObjectTypeName() {
		return "Schema"; //$NON-NLS-1$
	}
}
