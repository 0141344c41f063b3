/*
 * Creates sequences through createElement; the cast needs the created element class that
 * StorageDesignOracle.init sets to be a SequenceOracle type.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Sequences of an Oracle storage design.
 */
public class SequenceSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public SequenceOracle createSequence() {
		return (SequenceOracle) createElement(null);
	}
}
