/*
 * Set of directory objects; createDirectory makes an element through createElement(null) and
 * returns it as DirectoryOracle.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Directories of an Oracle storage design.
 */
public class DirectorySetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public DirectoryOracle createDirectory() {
		return (DirectoryOracle) createElement(null);
	}
}
