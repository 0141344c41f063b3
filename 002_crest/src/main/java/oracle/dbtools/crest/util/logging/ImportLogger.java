/*
 * Records how an import went: a count of imported statements plus lists of failed statements,
 * errors and warnings. Errors and warnings also go to the inherited java.util.logging output.
 */
package oracle.dbtools.crest.util.logging;

/**
 * Log of an import: counts the imported statements and logs the errors met.
 */
public class ImportLogger extends Logger {

	private int importedStatements;

	public ImportLogger() {
		super(ImportLogger.class);
	}

	public void incrementImportedStatements() {
		// Starts at 0 and only grows, because nothing here resets it.
		importedStatements++;
	}

	public int getImportedStatements() {
		return importedStatements;
	}

	private final java.util.List<String> failedStatements = new java.util.ArrayList<String>();
	private final java.util.List<String> errors = new java.util.ArrayList<String>();
	private final java.util.List<String> warnings = new java.util.ArrayList<String>();

	/** Keeps a statement that could not be imported. */
	public void addFailedStatement(String statement) {
		failedStatements.add(statement);
	}

	public void addError(String message) {
		errors.add(message);
		error(message);
	}

	public void addWarning(String message) {
		warnings.add(message);
		warn(message);
	}

	/**
	 * Returns the live lists rather than copies, so callers see later additions and can change the
	 * stored lists.
	 */
	public java.util.List<String> getFailedStatements() {
		return failedStatements;
	}

	public java.util.List<String> getErrors() {
		return errors;
	}

	public java.util.List<String> getWarnings() {
		return warnings;
	}
}
