/*
 * StorageDesignOraclev10g's CLASSES map returns this class for TableViewProxyOracle. It adds no
 * state or behavior, and its constructor passes both arguments straight to the superclass.
 */
package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.TableViewProxyOracle;

/**
 * Oracle Database 10g storage properties of a tableview.
 */
public class TableViewProxyOraclev10g extends TableViewProxyOracle {

	public TableViewProxyOraclev10g(TableView object, StorageDesign storageDesign) {
		super(object, storageDesign);
	}
}
