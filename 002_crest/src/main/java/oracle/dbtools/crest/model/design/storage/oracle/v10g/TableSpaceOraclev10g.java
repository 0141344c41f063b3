package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.TableSpaceOracle;

/**
 * Tablespace of Oracle Database 10g.
 */
public class TableSpaceOraclev10g extends TableSpaceOracle {

	private String fileType = ""; //$NON-NLS-1$
	private String dsCompression = ""; //$NON-NLS-1$

	/**
	 * BIGFILE or SMALLFILE.
	 */
	public void setFileType(String fileType) {
		this.fileType = fileType;
		fireDataFieldChange();
	}

	/**
	 * COMPRESS or NOCOMPRESS.
	 */
	public void setDSCompression(String dsCompression) {
		this.dsCompression = dsCompression;
		fireDataFieldChange();
	}
}
