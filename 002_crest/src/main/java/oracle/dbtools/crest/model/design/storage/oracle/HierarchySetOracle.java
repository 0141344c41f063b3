package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Hierarchies of the dimensions of an Oracle storage design.
 */
public class HierarchySetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public HierarchyOracle createHierarchy() {
		return (HierarchyOracle) createElement(null);
	}
}
