/*
 * Creates synonyms through createElement; the cast needs the created element class that
 * StorageDesignOracle.init sets to be a SynonymOracle type.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Synonyms of an Oracle storage design.
 */
public class SynonymSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public SynonymOracle createSynonym() {
		return (SynonymOracle) createElement(null);
	}
}
