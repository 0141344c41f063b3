package oracle.dbtools.crest.model.design.storage;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.Table;

/**
 * Storage properties of a table; reaches the proxies of its columns through the storage design.
 */
public abstract class TableProxy extends RelationalObjectProxy {

	public TableProxy(Table table, StorageDesign storageDesign) {
		super(table, storageDesign);
	}

	public TableProxy(Design design, String name, String longName, StorageDesign storageDesign) {
		super(design, name, longName, storageDesign);
	}

	public Table getTable() {
		return (Table) object;
	}

	@Override
	public String getObjectTypeName() {
		return "Table"; //$NON-NLS-1$
	}

	/**
	 * The owner (schema) the table is created in, or null.
	 */
	public StorageObject getUserSchema() {
		return null;
	}

	/**
	 * Proxy of the table's column with this name (case-insensitive), or null.
	 */
	public ColumnProxy getColumnProxyByName(String name) {
		Table table = getTable();
		if (table == null) {
			return null;
		}
		ContainedObject column = table.getElementByName(name);
		return column == null ? null : (ColumnProxy) getStorageDesign().getColumnProxySet().getProxy(column);
	}

	/**
	 * Proxies of the table's columns, in column order.
	 */
	public ColumnProxy[] getColumnProxies() {
		List<ColumnProxy> list = new ArrayList<ColumnProxy>();
		Table table = getTable();
		if (table != null) {
			for (Object c : table.getElementsCollection()) {
				list.add((ColumnProxy) getStorageDesign().getColumnProxySet().getProxy((ContainedObject) c));
			}
		}
		return list.toArray(new ColumnProxy[list.size()]);
	}
	public RDBMSType getRDBMSType() {
		return getStorageDesign().getRDBMSType();
	}
}
