package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.DataBaseOracle;

/**
 * Oracle Database 10g database with its data files and redo log groups.
 */
public class DataBaseOraclev10g extends DataBaseOracle {

	public DataBaseOraclev10g(StorageDesign design) {
		super(design);
	}
}
