package oracle.dbtools.crest.imports.metadata;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.TableProxy;

/**
 * An object found in the database during a data dictionary import: its name, type (TABLE,
 * VIEW, USER...) and schema, whether it is selected for import, the objects it needs, and the
 * model objects made from it.
 */
public class DBObject {

	private int selection;
	private String name;
	private String type;
	private String schema;
	private Table table;
	private TableProxy tableProxy;
	private Object descrptiveObject;
	private final List<DBObject> requires = new ArrayList<DBObject>();
	private String typeName;
	private String typeOwner;
	private String typeCode;
	private String superTypeOwner;
	private String superTypeName;

	/** the table is partitioned */
	public boolean partitioned = false;
	/** the table has LOB columns */
	public boolean hasLOBs = false;

	public DBObject(int selection, String name, String type) {
		this(selection, name, type, null);
	}

	public DBObject(int selection, String name, String type, String schema) {
		this.selection = selection;
		this.name = name;
		this.type = type;
		this.schema = schema;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getSchema() {
		return schema;
	}

	/**
	 * Returns true unless the object was left out of the import.
	 */
	public boolean isSelected() {
		return selection != AbstractDBMExtractionHandler.NOT_SELECTED;
	}

	public void setSelection(int selection) {
		this.selection = selection;
	}

	public Table getTable() {
		return table;
	}

	public void setTable(Table table) {
		this.table = table;
	}

	public TableProxy getTableProxy() {
		return tableProxy;
	}

	public void setTableProxy(TableProxy tableProxy) {
		this.tableProxy = tableProxy;
	}

	/**
	 * Returns what a handler kept about the object between extract and generate.
	 */
	public Object getDescrptiveObject() {
		return descrptiveObject;
	}

	public void setDescrptiveObject(Object descrptiveObject) {
		this.descrptiveObject = descrptiveObject;
	}

	/**
	 * Records an object that must be imported with this one.
	 */
	public void addRequires(DBObject object) {
		if (object != null && object != this && !requires.contains(object))
			requires.add(object);
	}

	public List<DBObject> getRequires() {
		return requires;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public void setTypeOwner(String typeOwner) {
		this.typeOwner = typeOwner;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public void setSuperTypeOwner(String superTypeOwner) {
		this.superTypeOwner = superTypeOwner;
	}

	public void setSuperTypeName(String superTypeName) {
		this.superTypeName = superTypeName;
	}

	public String toString() {
		return (schema != null ? schema + "." : "") + name + " (" + type + ")";
	}
}
