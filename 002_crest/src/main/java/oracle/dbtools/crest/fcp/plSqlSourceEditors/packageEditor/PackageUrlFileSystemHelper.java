package oracle.dbtools.crest.fcp.plSqlSourceEditors.packageEditor;

/**
 * Registers the "datamodeler.package" URLs with the host's file system under their protocol.
 */
public class PackageUrlFileSystemHelper {

	static final String PROTOCOL = "datamodeler.package"; //$NON-NLS-1$

	private static final PackageUrlFileSystemHelper INSTANCE = new PackageUrlFileSystemHelper();

	private PackageUrlFileSystemHelper() {
	}

	public static PackageUrlFileSystemHelper getInstance() {
		return INSTANCE;
	}

	public String getProtocol() {
		return PROTOCOL;
	}
}
