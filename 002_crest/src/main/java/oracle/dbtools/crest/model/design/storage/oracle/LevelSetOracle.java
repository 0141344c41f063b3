package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Levels of the dimensions of an Oracle storage design.
 */
public class LevelSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public LevelOracle createLevel() {
		return (LevelOracle) createElement(null);
	}
}
