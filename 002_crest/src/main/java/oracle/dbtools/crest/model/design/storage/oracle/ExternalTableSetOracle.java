/*
 * Set of external tables; createExternalTable gets a new element from createElement(null) and
 * hands it back as ExternalTableOracle.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * External tables of an Oracle storage design.
 */
public class ExternalTableSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public ExternalTableOracle createExternalTable() {
		return (ExternalTableOracle) createElement(null);
	}
}
