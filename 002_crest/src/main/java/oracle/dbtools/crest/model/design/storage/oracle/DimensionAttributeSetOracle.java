package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Attributes of the dimensions of an Oracle storage design.
 */
public class DimensionAttributeSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public DimensionAttributeOracle createDimensionAttribute() {
		return (DimensionAttributeOracle) createElement(null);
	}
}
