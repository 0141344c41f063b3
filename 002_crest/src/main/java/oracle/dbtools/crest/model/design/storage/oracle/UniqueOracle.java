package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.storage.StorageDesign;

/**
 * Storage properties of a unique key constraint; the same as those of a primary key.
 */
public abstract class UniqueOracle extends PKProxyOracle {

	private IndexGlobalPartitionsListOracle usingIndexGlobalPL;

	public UniqueOracle(Index index, StorageDesign design) {
		super(index, design);
	}

	public UniqueOracle(Design design, String name, String schema, StorageDesign storageDesign) {
		super(design, name, schema, storageDesign);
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
