package oracle.dbtools.raptor.navigator.plsql;

import oracle.ide.log.LogPage;

/**
 * The log page that shows the messages of PL/SQL compilations.
 */
public class PlSqlCompilerPage {
  private static LogPage s_log;

  public static synchronized LogPage getErrorLog() {
    if (s_log == null) {
      s_log = new LogPage("Compiler"); //$NON-NLS-1$
    }
    return s_log;
  }
}
