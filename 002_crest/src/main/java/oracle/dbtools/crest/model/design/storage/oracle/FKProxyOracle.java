package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.storage.IndexProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;

/**
 * Storage properties of a foreign key.
 */
public class FKProxyOracle extends IndexProxy {

	public FKProxyOracle(Index index, StorageDesign design) {
		super(index, design);
	}

	@Override
	public String getObjectTypeName() {
		return "ForeignKey"; //$NON-NLS-1$
	}
}
