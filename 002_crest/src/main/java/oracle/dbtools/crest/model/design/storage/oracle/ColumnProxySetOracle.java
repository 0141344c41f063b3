/*
 * Adds Oracle-specific behaviour to a set of column proxies. It creates ColumnProxyOracle proxies
 * in two ways: by wrapping a Column when the superclass builds nothing, or from a design plus a
 * name and long name. After a proxy is added, it copies the column's default value into the proxy
 * when the proxy has none. It also offers two lookups: by long name, ignoring case, and by name,
 * following quoted versus unquoted naming rules.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.Iterator;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.storage.ColumnProxySet;
import oracle.dbtools.crest.model.design.storage.RelationalObjectProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;

public class ColumnProxySetOracle extends ColumnProxySet {
	public ColumnProxySetOracle(StorageDesign design) {
		super(design);
	}

	@Override
	protected RelationalObjectProxy createProxy(DesignObject obj) {
		// The superclass result wins. Only when it is null is a new ColumnProxyOracle built, and
		// in that case obj must be a Column for the cast to work.
		RelationalObjectProxy proxy = super.createProxy(obj);
		return proxy != null ? proxy : new ColumnProxyOracle((Column)obj, getStorageDesign());
	}

	@Override
	protected RelationalObjectProxy createProxy(Design design, String name, String longname) {
		// Builds a proxy from names alone, with no backing object, bound to this set's storage
		// design.
		return new ColumnProxyOracle(design, name, longname, getStorageDesign());
	}

	@Override
	public void doAfterAdd(RelationalObjectProxy proxy) {
		// Both casts assume the added proxy is a ColumnProxyOracle whose object is a Column. A
		// default value already on the proxy is kept; only a null or empty one is replaced.
		// Example: proxy "" and column "0" gives proxy "0".
		ColumnProxyOracle pc = (ColumnProxyOracle)proxy;
		Column c = (Column)pc.getObject();
		String value = pc.getDefaultValue();
		if ( (value == null)
				|| value.equals(ConstantsOracle.EMPTY_STRING) ) {
			pc.setDefaultValue(c.getDefaultValue());
		}
		if (proxy instanceof ColumnProxyOracle) {
		}
	}
	/**
	 * Scans the elements in order and returns the first whose long name matches, ignoring case, or
	 * null if none matches.
	 */
	public ColumnProxyOracle getByLongName(String longName) {
		Iterator it = iterator();
		while (it.hasNext()) {
			ColumnProxyOracle cpo = (ColumnProxyOracle)it.next();
			if (longName.equalsIgnoreCase(cpo.getLongName())) {
				return cpo;
			}
		}
		return null;
	}
	public ColumnProxyOracle getByName(String name) {
		String searchName;
		// A quoted search name has every double quote removed and is compared exactly. Any other
		// name is uppercased. Example: myCol becomes MYCOL, which matches an unquoted proxy named
		// MyCol but not a quoted one.
		if (name.startsWith("\"")) {
			searchName = name.replaceAll("\"", ConstantsOracle.EMPTY_STRING);
		} else {
			searchName = name.toUpperCase();
		}
		Iterator it = iterator();
		while (it.hasNext()) {
			ColumnProxyOracle cpo = (ColumnProxyOracle)it.next();
			String cpoName = cpo.getName();
			boolean cpoNameHasQuotes = cpo.getNameHasQuotes();
			if (!cpoNameHasQuotes) {
				cpoName = cpoName.toUpperCase();					// if the name does not have quotes, it is compared in upper case
			}
			if (searchName.equals(cpoName)) {
				return cpo;
			}
		}
		return null;
	}
}
