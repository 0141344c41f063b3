/*
 * Set of application contexts; createContext calls createElement with null and casts the new
 * element to AbstractStorageObjectOracle.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Application contexts of an Oracle storage design.
 */
public class ContextSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public AbstractStorageObjectOracle createContext() {
		return (AbstractStorageObjectOracle) createElement(null);
	}
}
