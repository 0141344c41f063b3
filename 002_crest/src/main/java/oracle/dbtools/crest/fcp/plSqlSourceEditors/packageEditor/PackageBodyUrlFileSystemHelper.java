package oracle.dbtools.crest.fcp.plSqlSourceEditors.packageEditor;

/**
 * Registers the "datamodeler.package.body" URLs with the host's file system under their protocol.
 */
public class PackageBodyUrlFileSystemHelper {

	static final String PROTOCOL = "datamodeler.package.body"; //$NON-NLS-1$

	private static final PackageBodyUrlFileSystemHelper INSTANCE = new PackageBodyUrlFileSystemHelper();

	private PackageBodyUrlFileSystemHelper() {
	}

	public static PackageBodyUrlFileSystemHelper getInstance() {
		return INSTANCE;
	}

	public String getProtocol() {
		return PROTOCOL;
	}
}
