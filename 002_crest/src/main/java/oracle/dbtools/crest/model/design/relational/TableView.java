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

	/**
	 * Makes the view's columns anew from the select list of its query: each item gives a column
	 * named by its alias (after AS, or a last word after an expression), else by the column name
	 * after the last dot; its text is kept as the expression.
	 *
	 * @return the new columns
	 */
	public ContainedObject[] getColumns(String query) {
		clearElements();
		String upper = query.toUpperCase();
		int select = upper.indexOf("SELECT "); //$NON-NLS-1$
		int from = topLevelIndexOf(upper, " FROM ", select); //$NON-NLS-1$
		if (select > -1) {
			String list = query.substring(select + 7, from > -1 ? from : query.length());
			int depth = 0;
			int start = 0;
			for (int i = 0; i <= list.length(); i++) {
				char c = i < list.length() ? list.charAt(i) : ',';
				depth += c == '(' ? 1 : c == ')' ? -1 : 0;
				if (c == ',' && depth == 0) {
					addSelectItem(list.substring(start, i).trim());
					start = i + 1;
				}
			}
		}
		return getColumns();
	}

	private static int topLevelIndexOf(String s, String word, int from) {
		int depth = 0;
		for (int i = Math.max(from, 0); i < s.length(); i++) {
			char c = s.charAt(i);
			depth += c == '(' ? 1 : c == ')' ? -1 : 0;
			if (depth == 0 && s.startsWith(word, i)) {
				return i;
			}
		}
		return -1;
	}

	private void addSelectItem(String item) {
		if (item.length() == 0) {
			return;
		}
		String expression = item;
		String name;
		int as = topLevelIndexOf(item.toUpperCase(), " AS ", 0); //$NON-NLS-1$
		int blank = item.lastIndexOf(' ');
		if (as > -1) {
			expression = item.substring(0, as).trim();
			name = item.substring(as + 4).trim();
		} else if (blank > -1 && item.substring(blank + 1).matches("\\\"?[A-Za-z_][\\w$#]*\\\"?")) { //$NON-NLS-1$
			expression = item.substring(0, blank).trim();
			name = item.substring(blank + 1);
		} else {
			name = item.substring(item.lastIndexOf('.') + 1);
		}
		ColumnView column = new ColumnView(this);
		column.setName(name.replaceAll("\"", "")); //$NON-NLS-1$ //$NON-NLS-2$
		column.setExpression(expression);
		if (expression.indexOf('.') > -1 && expression.matches("[\\w$#\".]+")) { //$NON-NLS-1$
			column.setTableAlias(expression.substring(0, expression.lastIndexOf('.')));
		}
		addElement(column);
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
