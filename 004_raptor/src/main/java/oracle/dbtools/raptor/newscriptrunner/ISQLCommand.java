package oracle.dbtools.raptor.newscriptrunner;

/**
 * One statement of a script, as the script parser found it.
 */
public interface ISQLCommand
{
  /**
   * @return the statement to send: the text without its terminator
   */
  String getSql();

  /**
   * @return the statement as written in the script
   */
  String getSQLOrig();

  /**
   * @return what kind of result the statement gives, or null when it is run plainly
   */
  SQLCommand.StmtResultType getResultsType();

  SQLCommand.StmtSubType getStmtId();

  SQLCommand.StmtSubType getStmtSubType();

  /**
   * @return whether the statement is to be run (a query only described is not)
   */
  boolean getRunnable();

  /**
   * @return whether the statement creates something (CREATE ...)
   */
  boolean isCreateSQLCmd();

  /**
   * @return the zero-based line of the script the statement starts on
   */
  int getStartLine();
}
