/*
 * An Oracle9i view proxy that forwards the relational view and the storage design to the Oracle
 * base constructor and adds no state of its own.
 */
package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.TableViewProxyOracle;

/**
 * Oracle9i storage properties of a tableview.
 */
public class TableViewProxyOraclev9i extends TableViewProxyOracle {

	public TableViewProxyOraclev9i(TableView object, StorageDesign storageDesign) {
		super(object, storageDesign);
	}
}
