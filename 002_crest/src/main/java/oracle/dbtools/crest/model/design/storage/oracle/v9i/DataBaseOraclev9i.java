package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.DataBaseOracle;

/**
 * Oracle9i database with its data files and redo log groups.
 */
public class DataBaseOraclev9i extends DataBaseOracle {

	public DataBaseOraclev9i(StorageDesign design) {
		super(design);
	}
}
