package oracle.dbtools.crest.model.design.relational;

import java.util.Iterator;

import oracle.dbtools.crest.model.design.DesignObjectSet;

/**
 * The Table objects of a relational model.
 */
public class TableSet extends DesignObjectSet {

	private static final Object[] PROTOTYPE = new Table[0];

	public TableSet(RelationalDesign rd) {
		super(rd);
	}

	protected Object[] getProtoTypeArray() {
		return PROTOTYPE;
	}

	/**
	 * @return the table with the name (ignoring case) in the schema; a null schema matches a
	 *         table of any schema
	 */
	public Table getBySchemaAndName(String schema, String name) {
		for (Iterator it = iterator(); it.hasNext();) {
			Table t = (Table) it.next();
			SchemaObject so = t.getSchemaObject();
			if (t.getName().equalsIgnoreCase(name)
					&& (schema == null || (so != null && so.getName().equalsIgnoreCase(schema)))) {
				return t;
			}
		}
		return null;
	}

	/**
	 * @return the table whose long name is the one given (ignoring case), or null
	 */
	public Table getByLongName(String longName) {
		for (Iterator it = iterator(); it.hasNext();) {
			Table t = (Table) it.next();
			if (t.getLongName().equalsIgnoreCase(longName)) {
				return t;
			}
		}
		return null;
	}

	protected String getDefaultNamePrefix() {
		return "Table"; //$NON-NLS-1$
	}
}
