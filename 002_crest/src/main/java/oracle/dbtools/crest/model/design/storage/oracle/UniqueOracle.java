package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.PKProxyOraclev9i;

/**
 * Storage properties of a unique key constraint; the same as those of a primary key (index sort,
 * global partitions and the existing index the constraint uses).
 */
public abstract class UniqueOracle extends PKProxyOraclev9i {

	private IndexGlobalPartitionsListOracle usingIndexGlobalPL;

	public UniqueOracle(Index index, StorageDesign design) {
		super(index, design);
	}

	@Override
	public String getObjectTypeName() {
		return "UniqueKey"; //$NON-NLS-1$
	}

	public void setUsingIndexGlobalPL(IndexGlobalPartitionsListOracle usingIndexGlobalPL) {
		this.usingIndexGlobalPL = usingIndexGlobalPL;
		fireDataFieldChange();
	}
}
