/*
 * Set of dimensions; createDimension has createElement(null) make the element and casts it to
 * DimensionOracle.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Dimensions of an Oracle storage design.
 */
public class DimensionSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public DimensionOracle createDimension() {
		return (DimensionOracle) createElement(null);
	}
}
