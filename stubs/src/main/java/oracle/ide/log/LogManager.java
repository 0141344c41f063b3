/* Stand-in for the IDE host's oracle.ide.log.LogManager: the IDE's log window. */
package oracle.ide.log;

public final class LogManager {
  private static final LogPage LOG = new LogPage("Messages - Log");

  private LogManager() {
  }

  public static LogPage getIdeLogWindow() {
    return LOG;
  }
}
