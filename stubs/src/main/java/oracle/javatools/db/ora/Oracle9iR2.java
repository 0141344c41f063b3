/* Stand-in for the IDE host's database-object API (oracle.javatools.db.ora.Oracle9iR2): an Oracle
   database of release 9.2 or later. */
package oracle.javatools.db.ora;

import java.sql.Connection;

public class Oracle9iR2 extends OracleDatabaseImpl {
    public Oracle9iR2(String name, Connection connection) {
        super(name, connection);
    }
}
