package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Directory object: a name for a path of the database server's file system.
 */
public class DirectoryOracle extends AbstractStorageObjectOracle {

	private String dirPath = ConstantsOracle.EMPTY_STRING;

	@Override
	public String getObjectTypeName() {
		return "Directory"; //$NON-NLS-1$
	}

	public String getDirPath() {
		return dirPath;
	}

	public void setDirPath(String dirPath) {
		this.dirPath = dirPath;
		fireDataFieldChange();
	}
}
