package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.ColumnProxyOracle;

/**
 * Oracle9i storage properties of a column.
 */
public class ColumnProxyOraclev9i extends ColumnProxyOracle {

	public ColumnProxyOraclev9i(Column object, StorageDesign storageDesign) {
		super(object, storageDesign);
	}
}
