/*
 * Builds the DB2/UDB physical model by giving the shared DB2 base the classes to use for each
 * object kind: UDB databases, tables and indexes, DB2 columns, and DB2 v8.0 triggers.
 */
package oracle.dbtools.crest.model.design.storage.udb;

import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.db2.AbstractStorageDesignDB2;
import oracle.dbtools.crest.model.design.storage.db2.ColumnProxyDB2;
import oracle.dbtools.crest.model.design.storage.db2.v80.TriggerDB2v80;

/**
 * DB2/UDB physical model: the DB2 one with UDB databases, tables and indexes.
 */
public class StorageDesignUDB extends AbstractStorageDesignDB2 {

	public StorageDesignUDB(RelationalDesign relationalDesign, RDBMSSite site) {
		super(relationalDesign, site, DataBaseUDB.class, TriggerDB2v80.class, TableProxyUDB.class, ColumnProxyDB2.class, IndexProxyUDB.class);
	}
}
