package oracle.dbtools.crest.fcp.plSqlSourceEditors.functionEditor;

/**
 * Registers the "datamodeler.function" URLs with the host's file system under their protocol.
 */
public class FunctionUrlFileSystemHelper {

	static final String PROTOCOL = "datamodeler.function"; //$NON-NLS-1$

	private static final FunctionUrlFileSystemHelper INSTANCE = new FunctionUrlFileSystemHelper();

	private FunctionUrlFileSystemHelper() {
	}

	public static FunctionUrlFileSystemHelper getInstance() {
		return INSTANCE;
	}

	public String getProtocol() {
		return PROTOCOL;
	}
}
