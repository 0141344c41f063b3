package oracle.dbtools.crest.model.design.storage.udb;

/**
 * Choice values of the DB2/UDB storage properties.
 */
public class StorageObjectConstantsUDB {

	public static final String YES = "YES"; //$NON-NLS-1$

	public static final String NO = "NO"; //$NON-NLS-1$
}
