package oracle.dbtools.crest.model.design.storage.udb;

import oracle.dbtools.crest.model.design.storage.db2.DataBaseDB2;

/**
 * DB2/UDB database; ON path is the path or drive it is created on.
 */
public class DataBaseUDB extends DataBaseDB2 {

	private String onPath;

	public String getOnPath() {
		return onPath;
	}

	public void setOnPath(String onPath) {
		this.onPath = onPath;
		fireDataFieldChange();
	}
}
