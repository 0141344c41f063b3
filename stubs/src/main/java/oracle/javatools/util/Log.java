/* Stand-in for the IDE host's oracle.javatools.util.Log: writes diagnostics to the error stream. */
package oracle.javatools.util;

public final class Log {
  private Log() {
  }

  public static void error(Object message) {
    System.err.println("ERROR: " + message);
  }
}
