/* Stand-in for the IDE host's database-object API (oracle.javatools.db.DBException): a failure
   of a database-object operation. */
package oracle.javatools.db;

public class DBException extends Exception {
    public DBException(String message) {
        super(message);
    }

    public DBException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
