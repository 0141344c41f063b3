package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.UniqueOraclev9i;

/**
 * Storage properties of a unique key (v10g): those of v9i (index sort, global partitions and the
 * existing index the constraint uses).
 */
public class UniqueOraclev10g extends UniqueOraclev9i {

	public UniqueOraclev10g(Index index, StorageDesign design) {
		super(index, design);
	}
}
