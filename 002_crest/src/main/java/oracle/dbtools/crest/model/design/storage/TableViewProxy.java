package oracle.dbtools.crest.model.design.storage;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.TableView;

/**
 * Storage properties of a view.
 */
public abstract class TableViewProxy extends RelationalObjectProxy {

	public TableViewProxy(TableView view, StorageDesign storageDesign) {
		super(view, storageDesign);
	}

	public TableViewProxy(Design design, String name, String longName, StorageDesign storageDesign) {
		super(design, name, longName, storageDesign);
	}

	public TableView getTableView() {
		return (TableView) object;
	}

	@Override
	public String getObjectTypeName() {
		return "View"; //$NON-NLS-1$
	}
}
