package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.PKProxyOraclev9i;

/**
 * Storage properties of a primary key (v10g): those of v9i (index sort, global partitions and the
 * existing index the constraint uses).
 */
public class PKProxyOraclev10g extends PKProxyOraclev9i {

	public PKProxyOraclev10g(Index index, StorageDesign design) {
		super(index, design);
	}
}
