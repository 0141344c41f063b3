package oracle.dbtools.crest.fcp.vcs;

import java.io.File;

/**
 * One step of the browser path of a versioned object: its name, the folder or file it stands
 * for and the class of the node shown for it.
 */
public class TreePathHelper {

	private final String pathName;

	private final File file;

	private final Class pathClass;

	public TreePathHelper(String pathName, File file, Class pathClass) {
		this.pathName = pathName;
		this.file = file;
		this.pathClass = pathClass;
	}

	public String getPathName() {
		return pathName;
	}

	public File getFile() {
		return file;
	}

	public Class getPathClass() {
		return pathClass;
	}
}
