package oracle.jdevimpl.runner.debug;

import java.sql.Connection;

/**
 * Debugging support for database runs: the connection a run executes on.
 */
public class RaptorDebuggingHelper {
  private static boolean s_initialized;

  public static synchronized void initialize() {
    s_initialized = true;
  }

  /**
   * The named connection a run (or debug run) executes on.
   */
  public static class DebugConnection {
    private final String _name;
    private final Connection _connection;

    public DebugConnection(String name, Connection connection) {
      _name = name;
      _connection = connection;
    }
  }
}
