package oracle.dbtools.crest.model.design.relational;

import oracle.dbtools.crest.model.design.AbstractView;
import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.DesignObjectSet;

/**
 * View of a relational model: its query and its columns.
 */
public class TableView extends AbstractView {

	private String where = "";
	private String having = "";
	private boolean allowTypeSubstitution = false;
	private String oidText = "";

	private SchemaObject schemaObject;

	private String userDefinedSQL = ""; //$NON-NLS-1$

	public TableView(RelationalDesign rd) {
		super(rd);
	}

	protected Class getElementClass() {
		return ColumnView.class;
	}

	/**
	 * Adds the column to the view and to the model's set of view columns.
	 */
	public void addElement(ContainedObject element) {
		super.addElement(element);
		((RelationalDesign) getDesignPart()).getColumnViewSet().add(element);
	}

	public void removeElement(ContainedObject element) {
		super.removeElement(element);
		((RelationalDesign) getDesignPart()).getColumnViewSet().remove(element);
	}

	public ContainedObject[] getColumns() {
		return getElements();
	}

	public String getUserDefinedSQL() {
		return userDefinedSQL;
	}

	public void setUserDefinedSQL(String sql) {
		this.userDefinedSQL = sql;
	}

	/**
	 * Removes every column of the view.
	 */
	public void clearElements() {
		Object[] all = elements.toArray();
		for (int i = 0; i < all.length; i++) {
			((ContainedObject) all[i]).remove();
		}
	}

	public DesignObjectSet getTableSet() {
		return ((RelationalDesign) getDesignPart()).getTableSet();
	}

	public String getObjectTypeName() {
		return "View"; //$NON-NLS-1$
	}

	public SchemaObject getSchemaObject() {
		return schemaObject;
	}

	public void setSchemaObject(SchemaObject schemaObject) {
		this.schemaObject = schemaObject;
	}

	public String getWhere() {
		return where;
	}

	public String getHaving() {
		return having;
	}

	public boolean isAllowTypeSubstitution() {
		return allowTypeSubstitution;
	}

	public String getOidText() {
		return oidText;
	}
}
