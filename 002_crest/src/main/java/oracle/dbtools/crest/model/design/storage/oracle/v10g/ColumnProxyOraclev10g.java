package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.ColumnProxyOracle;

/**
 * Oracle Database 10g storage properties of a column.
 */
public class ColumnProxyOraclev10g extends ColumnProxyOracle {

	public ColumnProxyOraclev10g(Column object, StorageDesign storageDesign) {
		super(object, storageDesign);
	}
}
