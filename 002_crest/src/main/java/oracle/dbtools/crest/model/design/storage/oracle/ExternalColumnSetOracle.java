package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Columns of the external tables of an Oracle storage design.
 */
public class ExternalColumnSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public ExternalTableColumnOracle createExternalColumn() {
		return (ExternalTableColumnOracle) createElement(null);
	}
}
