/*
 * Builds the DB2 version 8 storage design over a relational design and an RDBMS site, handing the
 * superclass the classes it works with for databases, triggers and table, column and index
 * proxies.
 */
package oracle.dbtools.crest.model.design.storage.db2.v80;

import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.db2.AbstractStorageDesignDB2;
import oracle.dbtools.crest.model.design.storage.db2.ColumnProxyDB2;
import oracle.dbtools.crest.model.design.storage.db2.DataBaseDB2;
import oracle.dbtools.crest.model.design.storage.db2.IndexProxyDB2;
import oracle.dbtools.crest.model.design.storage.db2.TableProxyDB2;

/**
 * DB2/390 8 physical model.
 */
public class StorageDesignDB2v80 extends AbstractStorageDesignDB2 {

	public StorageDesignDB2v80(RelationalDesign relationalDesign, RDBMSSite site) {
		// TriggerDB2v80 is the only class passed from the v80 package, and it carries the
		// REFERENCING names; the other four are the shared DB2 classes.
		super(relationalDesign, site, DataBaseDB2.class, TriggerDB2v80.class, TableProxyDB2.class, ColumnProxyDB2.class, IndexProxyDB2.class);
	}
}
