package oracle.dbtools.crest.imports.ddl;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.util.logging.ImportLogger;

/**
 * Base of the DDL statement handlers. The handlers form a chain: each one imports the statements
 * it recognises into the design and passes the others on to the next handler.
 */
public abstract class DDLStatementHandler {

	/** the design the statements are imported into */
	protected Design design;
	/** the statement being parsed */
	protected String statement;
	/** the log of the import, shared by the chain */
	protected ImportLogger importLog;

	private DDLStatementHandler next;

	public DDLStatementHandler(Design design) {
		this.design = design;
		this.importLog = new ImportLogger();
	}

	/**
	 * Imports the statement, or passes it on with nextHandler.
	 */
	public abstract void handle(String statement);

	/**
	 * Links the handler the statements not handled here go to, and gives it this handler's log.
	 * Returns the linked handler, so a chain can be built in one expression.
	 */
	public DDLStatementHandler setNextHandler(DDLStatementHandler next) {
		this.next = next;
		next.setImportLog(importLog);
		return next;
	}

	/**
	 * Passes the statement to the next handler. A statement that no handler takes is logged as a
	 * warning.
	 */
	protected void nextHandler(String statement) {
		if (next != null) {
			next.handle(statement);
		} else {
			importLog.addWarning("Statement not supported: " + FormatCR(statement, "\n"));
		}
	}

	/**
	 * Sets the log of this handler and the rest of the chain.
	 */
	public void setImportLog(ImportLogger importLog) {
		this.importLog = importLog;
		if (next != null)
			next.setImportLog(importLog);
	}

	public ImportLogger getImportLog() {
		return importLog;
	}

	protected void setStatement(String statement) {
		this.statement = statement;
	}

	/**
	 * Returns the statement on one line: line ends and tabs become blanks, and the statement is
	 * trimmed.
	 */
	protected String clearCR(String statement) {
		return statement.replace("\r\n", " ").replace('\r', ' ').replace('\n', ' ').replace('\t', ' ').trim();
	}

	/**
	 * Returns the statement with its line ends (CR LF, CR or LF) written as newLine.
	 */
	protected String FormatCR(String statement, String newLine) {
		return statement.replace("\r\n", "\n").replace('\r', '\n').replace("\n", newLine);
	}

	/**
	 * Returns the storage design of the design's selected RDBMS site.
	 */
	protected StorageDesign getStorageDesign() {
		return design.getStorageDesign(design.getSelectedRDBMSSite());
	}
}
