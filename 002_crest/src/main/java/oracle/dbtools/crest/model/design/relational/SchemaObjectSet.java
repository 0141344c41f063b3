package oracle.dbtools.crest.model.design.relational;

import oracle.dbtools.crest.model.design.DesignObjectSet;

/**
 * The schemas of a relational model.
 */
public class SchemaObjectSet extends DesignObjectSet {

	private static final Object[] PROTOTYPE = new SchemaObject[0];

	public SchemaObjectSet(RelationalDesign rd) {
		super(rd);
	}

	protected Object[] getProtoTypeArray() {
		return PROTOTYPE;
	}

	protected String getDefaultNamePrefix() {
		return "Schema"; //$NON-NLS-1$
	}

	/**
	 * Creates a schema with a new unique name and the given id (a new id if null).
	 */
	public SchemaObject createSchemaObject(String id) {
		SchemaObject so = (SchemaObject) createElement();
		if (id != null) {
			getDesign().removeDesignObject(so);
			so.setObjectID(id);
			getDesign().addDesignObject(so);
		}
		return so;
	}
}
