/* Stand-in for the IDE host's oracle.jdeveloper.db.ConnectionException: a named connection could
   not be opened. */
package oracle.jdeveloper.db;

public class ConnectionException extends Exception {
  public ConnectionException(String message, Throwable cause) {
    super(message, cause);
  }
}
