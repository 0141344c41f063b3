/*
 * A SQL Server index proxy with no settings of its own. StorageDesignSqlServer uses it as the
 * element class of its Index set, while foreign key indexes go to the FK set instead.
 */
package oracle.dbtools.crest.model.design.storage.sqlserver;

import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.storage.IndexProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;

/**
 * SQL Server storage properties of an index.
 */
public class IndexProxySqlServer extends IndexProxy {

	public IndexProxySqlServer(Index index, StorageDesign storageDesign) {
		super(index, storageDesign);
	}
}
