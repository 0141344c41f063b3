package oracle.dbtools.crest.util.options.namingstandards;

/**
 * A glossary used by the naming standard: its name, description and the path of its file.
 */
public class GlossaryFile {

	private final String fileName;

	private final String description;

	private final String filePath;

	public GlossaryFile(String fileName, String description, String filePath) {
		this.fileName = fileName;
		this.description = description;
		this.filePath = filePath;
	}

	/** the glossary's name, shown for the file */
	public String getFileName() {
		return fileName;
	}

	public String getDescription() {
		return description;
	}

	public String getFilePath() {
		return filePath;
	}
}
