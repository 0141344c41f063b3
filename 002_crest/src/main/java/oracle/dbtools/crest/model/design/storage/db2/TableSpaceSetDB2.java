package oracle.dbtools.crest.model.design.storage.db2;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Tablespaces of a DB2 storage design.
 */
public class TableSpaceSetDB2 extends StorageObjectSet {

	public TableSpaceDB2 createTableSpace() {
		return (TableSpaceDB2) createElement(null);
	}
}
