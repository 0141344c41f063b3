package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Proxies of the views of a relational model in an Oracle storage design.
 */
public class TableViewProxySetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	/**
	 * The proxy of the view with this name (case-insensitive), created for a view of the
	 * relational model that has none yet; null if there is no such view.
	 */
	@Override
	public TableViewProxyOracle getByName(String name) {
		TableViewProxyOracle proxy = (TableViewProxyOracle) super.getByName(name);
		if (proxy == null && getStorageDesign() != null && getStorageDesign().getRelationalDesign() != null) {
			TableView view = (TableView) getStorageDesign().getRelationalDesign().getTableViewSet().getByName(name);
			if (view != null) {
				proxy = (TableViewProxyOracle) getProxy(view);
			}
		}
		return proxy;
	}
}
