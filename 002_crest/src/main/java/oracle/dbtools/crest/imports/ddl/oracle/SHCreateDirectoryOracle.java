/*
 * Imports CREATE [OR REPLACE] DIRECTORY statements: handle matches either prefix, removes double
 * quotes and counts a successful import, and passes any other statement to the next handler.
 * parseDirectory creates a directory in the selected site's Oracle storage design and fills in its
 * name and path from the statement. A failure is logged and the original statement is recorded as
 * failed.
 */
package oracle.dbtools.crest.imports.ddl.oracle;

import oracle.dbtools.crest.imports.Token;
import oracle.dbtools.crest.imports.ddl.DDLStatementHandler;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.oracle.DirectoryOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.util.logging.Logger;

public class SHCreateDirectoryOracle extends DDLStatementHandler {

	private static final Logger LOGGER = new Logger(SHCreateDirectoryOracle.class);

	public SHCreateDirectoryOracle(final Design design) {
		super(design);
	}
	
	public void handle(final String statement) {
		final String row = clearCR(statement);
		if (Token.startsWithString(row, "create directory") || Token.startsWithString(row, "create or replace directory")) {
			try {
				parseDirectory(row.replaceAll("\"", ""));
				importLog.incrementImportedStatements();
			} catch(Exception e) {
				LOGGER.error(" Parsing " + row + " for Oracle failed!", e);
				// somewhere deep inside the parse process something has gone wrong
				importLog.addFailedStatement(FormatCR(statement, "\n"));
			}
		} else {
			nextHandler(statement);
		}
	}

	/**
	 * Parses the statement
	 */
	public void parseDirectory(String statement) {
		// initName and initDirPath read this inherited field, so it must be set before they run.
		this.statement = statement;
		final RDBMSSite site = design.getSelectedRDBMSSite();
		final StorageDesignOracle storageDesign = (StorageDesignOracle)design.getStorageDesign(site);		
		if (storageDesign != null) {
			final DirectoryOracle directory = (DirectoryOracle)storageDesign.getDirectorySet().createDirectory();
			if (directory != null) {
				initName(directory);
				initDirPath(directory);
			}
		}
	}
	
	
	private void initName(DirectoryOracle directory) {
		// create [or replace] directory name as dir-path-string;
		String name = Token.getTokenAfter(statement, "DIRECTORY");
		name = Token.getName(name.trim());
		directory.setName(name);
	}


	private void initDirPath(DirectoryOracle directory) {
		// create [or replace] directory name as dir-path-string;
		String dirPath = Token.getStringAfterToken(statement, "AS").trim();
		// A single-quoted path such as '/data/in' is unwrapped to /data/in; any other text after
		// AS is stored as it stands.
		if (dirPath.startsWith("'")){
			dirPath = Token.getValBetweenQuotationMarks(dirPath);
			directory.setDirPath(dirPath);
		} else {
			directory.setDirPath(dirPath);
		}
	}

}
