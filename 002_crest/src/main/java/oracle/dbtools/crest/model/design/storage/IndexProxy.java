/*
 * Gives an index or key a storage-side proxy, built either around the relational index or from a
 * name. The getTable and getColumnProxies methods reach through the wrapped index;
 * getColumnProxies maps each index column to its proxy in the storage design's column proxy set.
 */
package oracle.dbtools.crest.model.design.storage;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.Table;

/**
 * Storage properties of an index or key.
 */
public abstract class IndexProxy extends RelationalObjectProxy {

	public IndexProxy(Index index, StorageDesign storageDesign) {
		super(index, storageDesign);
	}

	public IndexProxy(Design design, String name, String longName, StorageDesign storageDesign) {
		super(design, name, longName, storageDesign);
	}

	public Index getIndex() {
		return (Index) object;
	}

	public Table getTable() {
		Index index = getIndex();
		// A proxy with no index gives null instead of failing.
		return index == null ? null : index.getTable();
	}

	@Override
	public String getObjectTypeName() {
		return "Index"; //$NON-NLS-1$
	}

	/**
	 * Proxies of the index columns, in index order.
	 */
	public ColumnProxy[] getColumnProxies() {
		List<ColumnProxy> list = new ArrayList<ColumnProxy>();
		Index index = getIndex();
		// Without an index the result is an empty array.
		if (index != null) {
			for (ContainedObject c : index.getElements()) {
				list.add((ColumnProxy) getStorageDesign().getColumnProxySet().getProxy(c));
			}
		}
		return list.toArray(new ColumnProxy[list.size()]);
	}
}
