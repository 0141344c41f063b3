package oracle.dbtools.crest.model.design.relational;

import java.util.Iterator;

import oracle.dbtools.crest.model.design.DesignObjectSet;

/**
 * The TableView objects of a relational model.
 */
public class TableViewSet extends DesignObjectSet {

	private static final Object[] PROTOTYPE = new TableView[0];

	public TableViewSet(RelationalDesign rd) {
		super(rd);
	}

	protected Object[] getProtoTypeArray() {
		return PROTOTYPE;
	}

	/**
	 * @return the view with the name (ignoring case) in the schema; a null schema matches a view
	 *         of any schema
	 */
	public TableView getBySchemaAndName(String schema, String name) {
		for (Iterator it = iterator(); it.hasNext();) {
			TableView v = (TableView) it.next();
			SchemaObject so = v.getSchemaObject();
			if (v.getName().equalsIgnoreCase(name)
					&& (schema == null || (so != null && so.getName().equalsIgnoreCase(schema)))) {
				return v;
			}
		}
		return null;
	}

	/**
	 * Creates a view with the name, or a new unique name for null, and adds it.
	 */
	public TableView createTableView(String name) {
		return (TableView) createElement(name == null ? getUniqueName() : name);
	}

	protected String getDefaultNamePrefix() {
		return "View"; //$NON-NLS-1$
	}
}
