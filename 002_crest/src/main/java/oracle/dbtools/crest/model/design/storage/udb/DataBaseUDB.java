package oracle.dbtools.crest.model.design.storage.udb;

import oracle.dbtools.crest.model.design.storage.StorageObject;

/**
 * DB2/UDB database; ON path is the path or drive it is created on.
 */
public class DataBaseUDB extends StorageObject {

	private String onPath;

	@Override
	public String getObjectTypeName() {
		return "Database"; //$NON-NLS-1$
	}

	public String getOnPath() {
		return onPath;
	}

	public void setOnPath(String onPath) {
		this.onPath = onPath;
		fireDataFieldChange();
	}
}
