package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.Iterator;

import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Proxies of the tables of a relational model in an Oracle storage design.
 */
public class TableProxySetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	/**
	 * The proxy of the table with this name (case-insensitive), created for a table of the
	 * relational model that has none yet; null if there is no such table.
	 */
	@Override
	public TableProxyOracle getByName(String name) {
		TableProxyOracle proxy = (TableProxyOracle) super.getByName(name);
		if (proxy == null && getStorageDesign() != null && getStorageDesign().getRelationalDesign() != null) {
			Table table = (Table) getStorageDesign().getRelationalDesign().getTableSet().getByName(name);
			if (table != null) {
				proxy = (TableProxyOracle) getProxy(table);
			}
		}
		return proxy;
	}

	/**
	 * The proxy whose long name (OWNER.NAME) matches, ignoring case.
	 */
	public TableProxyOracle getByLongName(String longName) {
		for (Iterator it = iterator(); it.hasNext();) {
			TableProxyOracle proxy = (TableProxyOracle) it.next();
			if (proxy.getLongName().equalsIgnoreCase(longName)) {
				return proxy;
			}
		}
		return null;
	}

	/**
	 * The proxy of the table with this name in the owner's schema; a null owner, or a table whose
	 * schema is not set, is found by name alone.
	 */
	public TableProxyOracle getByLongName(String name, String owner) {
		if (owner != null && getStorageDesign() != null && getStorageDesign().getRelationalDesign() != null) {
			Table table = getStorageDesign().getRelationalDesign().getTableSet().getBySchemaAndName(owner, name);
			if (table != null) {
				return (TableProxyOracle) getProxy(table);
			}
		}
		return getByName(name);
	}
}
