/* Stand-in for the IDE host's database-object API (oracle.javatools.db.DBLog): the API's logger. */
package oracle.javatools.db;

import java.util.logging.Logger;

public class DBLog {
    public static Logger getLogger() {
        return Logger.getLogger("oracle.javatools.db");
    }
}
