/*
 * Index proxy for DB2 storage designs.
 */
package oracle.dbtools.crest.model.design.storage.db2;

import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.storage.IndexProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;

/**
 * DB2 storage properties of a index.
 */
public class IndexProxyDB2 extends IndexProxy {

	/**
	 * StorageObjectSet.createProxy picks this public (Index, StorageDesign) constructor by
	 * reflection to build missing proxies.
	 */
	public IndexProxyDB2(Index object, StorageDesign storageDesign) {
		super(object, storageDesign);
	}
}
