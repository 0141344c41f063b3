package oracle.dbtools.crest.fcp.plSqlSourceEditors.storedProcedureEditor;

/**
 * Registers the "datamodeler.procedure" URLs with the host's file system under their protocol.
 */
public class StoredProcedureUrlFileSystemHelper {

	static final String PROTOCOL = "datamodeler.procedure"; //$NON-NLS-1$

	private static final StoredProcedureUrlFileSystemHelper INSTANCE = new StoredProcedureUrlFileSystemHelper();

	private StoredProcedureUrlFileSystemHelper() {
	}

	public static StoredProcedureUrlFileSystemHelper getInstance() {
		return INSTANCE;
	}

	public String getProtocol() {
		return PROTOCOL;
	}
}
