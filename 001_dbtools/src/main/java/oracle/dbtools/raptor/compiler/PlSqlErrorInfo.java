package oracle.dbtools.raptor.compiler;

/**
 * One message of a PL/SQL compilation: its line and column in the source, its text and whether
 * it is a warning.
 */
public class PlSqlErrorInfo {
  private final int _line;
  private final int _column;
  private final String _message;
  private final boolean _warning;

  public PlSqlErrorInfo(int line, int column, String message, boolean warning) {
    _line = line;
    _column = column;
    _message = message;
    _warning = warning;
  }

  public int getLineNumber() {
    return _line;
  }

  public int getColumn() {
    return _column;
  }

  public String getErrorMessage() {
    return _message;
  }

  public boolean isWarning() {
    return _warning;
  }
}
