package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.UniqueOracle;

/**
 * Storage properties of a unique key (v9i): those of a primary key.
 */
public class UniqueOraclev9i extends UniqueOracle {

	public UniqueOraclev9i(Index index, StorageDesign design) {
		super(index, design);
	}
}
