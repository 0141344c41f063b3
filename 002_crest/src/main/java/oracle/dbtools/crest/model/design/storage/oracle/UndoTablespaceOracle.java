/*
 * Undo tablespace settings: file type, retention and whether Oracle manages the files, each stored
 * by a setter that then calls fireDataFieldChange. File type and retention start at the first
 * entry of their choice arrays, SMALLFILE and NOGUARANTEE, and Oracle-managed files start at NO.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Undo tablespace: its file type, undo retention and whether Oracle manages its files.
 */
public class UndoTablespaceOracle extends AbstractStorageObjectOracle {

	public static final String TYPE_NAME = "UndoTablespace"; //$NON-NLS-1$

	private static final String[] FILE_TYPES = { "SMALLFILE", "BIGFILE" }; //$NON-NLS-1$ //$NON-NLS-2$

	private static final String[] RETENTION = { "NOGUARANTEE", "GUARANTEE" }; //$NON-NLS-1$ //$NON-NLS-2$

	private String fileType = FILE_TYPES[0];
	private String retention = RETENTION[0];
	private String oracleManagesFiles = ConstantsOracle.NO;

	@Override
	public String getObjectTypeName() {
		return TYPE_NAME;
	}

	public static String[] getFileTypes() {
		return FILE_TYPES;
	}

	public static String[] getRetentionChoices() {
		return RETENTION;
	}

	public String getFileType() {
		return fileType;
	}

	/**
	 * Any string is stored; it is not checked against getFileTypes.
	 */
	public void setFileType(String fileType) {
		this.fileType = fileType;
		fireDataFieldChange();
	}

	public String getRetention() {
		return retention;
	}

	public void setRetention(String retention) {
		this.retention = retention;
		fireDataFieldChange();
	}

	public String getOracleManagesFiles() {
		return oracleManagesFiles;
	}

	/**
	 * Unlike the YES/NO setters of the other storage objects, this one stores any value without
	 * calling checkYesNo.
	 */
	public void setOracleManagesFiles(String oracleManagesFiles) {
		this.oracleManagesFiles = oracleManagesFiles;
		fireDataFieldChange();
	}
}
