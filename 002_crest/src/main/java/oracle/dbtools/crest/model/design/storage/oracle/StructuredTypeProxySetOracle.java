package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.Iterator;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;
import oracle.dbtools.crest.model.design.storage.StructuredTypeProxy;

/**
 * Storage proxies of the structured types of an Oracle storage design.
 */
public class StructuredTypeProxySetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	/**
	 * The proxy of the type with this name whose owner has this name (no owner: a null or empty
	 * owner name), or null.
	 */
	public StructuredTypeProxy getByLongName(String name, String owner) {
		for (Iterator it = iterator(); it.hasNext();) {
			StructuredTypeProxyOracle proxy = (StructuredTypeProxyOracle) it.next();
			if (proxy.getStructuredType() == null || !proxy.getStructuredType().getName().equals(name)) {
				continue;
			}
			String ownerName = proxy.getOwner() == null ? "" : proxy.getOwner().getName(); //$NON-NLS-1$
			if (ownerName.equals(owner == null ? "" : owner)) { //$NON-NLS-1$
				return proxy;
			}
		}
		return null;
	}
}
