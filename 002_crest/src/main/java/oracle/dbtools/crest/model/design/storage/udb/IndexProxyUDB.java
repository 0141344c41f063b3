/*
 * A DB2/UDB index proxy with no settings of its own; its constructor passes the relational index
 * and the storage design to the generic index proxy.
 */
package oracle.dbtools.crest.model.design.storage.udb;

import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.storage.IndexProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;

/**
 * DB2/UDB storage properties of an index.
 */
public class IndexProxyUDB extends IndexProxy {

	public IndexProxyUDB(Index index, StorageDesign storageDesign) {
		super(index, storageDesign);
	}
}
