/*
 * Adapts the relational-object proxy to a view: the wrapped object is read back as a TableView,
 * and a column name is resolved through the view column to the table column it references. That
 * table column's proxy comes from the storage design's column proxy set.
 */
package oracle.dbtools.crest.model.design.storage;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.ColumnView;
import oracle.dbtools.crest.model.design.relational.TableView;

/**
 * Storage properties of a view.
 */
public abstract class TableViewProxy extends RelationalObjectProxy {

	public TableViewProxy(TableView view, StorageDesign storageDesign) {
		super(view, storageDesign);
	}

	public TableViewProxy(Design design, String name, String longName, StorageDesign storageDesign) {
		super(design, name, longName, storageDesign);
	}

	public TableView getTableView() {
		return (TableView) object;
	}

	/**
	 * Proxy of the table column shown by the view's column with this name (case-insensitive), or
	 * null.
	 */
	public ColumnProxy getColumnProxyByName(String name) {
		TableView view = getTableView();
		ContainedObject column = view == null ? null : view.getElementByName(name);
		// Null when there is no view, no column of that name, a column of another type, or a view
		// column with no referenced column.
		if (!(column instanceof ColumnView) || ((ColumnView) column).getReferencedColumn() == null) {
			return null;
		}
		return (ColumnProxy) getStorageDesign().getColumnProxySet().getProxy(((ColumnView) column).getReferencedColumn());
	}

	@Override
	public String getObjectTypeName() {
		return "View"; //$NON-NLS-1$
	}
}
