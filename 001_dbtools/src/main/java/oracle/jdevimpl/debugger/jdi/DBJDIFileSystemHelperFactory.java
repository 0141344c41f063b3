package oracle.jdevimpl.debugger.jdi;

import oracle.dbtools.raptor.runner.DBSourceFinder;
import oracle.jdeveloper.runner.SourceFinder;

/**
 * Gives the debugger the source finder of database sources.
 */
public class DBJDIFileSystemHelperFactory {
  private static SourceFinder s_finder;

  public static synchronized void initialize() {
    if (s_finder == null) {
      s_finder = new DBSourceFinder(null);
    }
  }
}
