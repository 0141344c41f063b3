package oracle.dbtools.crest.model.design.relational;

import oracle.dbtools.crest.model.design.ContainedObject;

/**
 * Column of a view.
 */
public class ColumnView extends ContainedObject {

	private String alias = "";
	private String tableAlias = "";
	private String expression = "";
	private String dataType = "";

	private Column referencedColumn;

	private ColumnView referencedColumnView;

	public ColumnView(TableView view) {
		super(view);
	}

	/**
	 * @return the table column this view column shows, or null
	 */
	public Column getReferencedColumn() {
		return referencedColumn;
	}

	/**
	 * @return the column of another view this view column shows, or null
	 */
	public ColumnView getReferencedColumnView() {
		return referencedColumnView;
	}

	/**
	 * Makes the view column show the table column.
	 */
	public void setReferencedColumn(Column column) {
		this.referencedColumn = column;
		this.referencedColumnView = null;
	}

	/**
	 * Makes the view column show the column of another view.
	 */
	public void setReferencedColumnView(ColumnView column) {
		this.referencedColumnView = column;
		this.referencedColumn = null;
	}

	/**
	 * @return the table of the column shown, or null
	 */
	public Table getTable() {
		return referencedColumn == null ? null : referencedColumn.getTable();
	}

	/**
	 * @return the view of the view column shown, or null
	 */
	public TableView getView() {
		return referencedColumnView == null ? null : (TableView) referencedColumnView.getContainer();
	}

	public String getObjectTypeName() {
		return "ViewColumn"; //$NON-NLS-1$
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getTableAlias() {
		return tableAlias;
	}

	public void setTableAlias(String tableAlias) {
		this.tableAlias = tableAlias;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
}
