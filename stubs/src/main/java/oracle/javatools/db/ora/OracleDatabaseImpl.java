/* Stand-in for the IDE host's database-object API (oracle.javatools.db.ora.OracleDatabaseImpl): an
   Oracle database reached through a JDBC connection (here the stand-in driver's embedded H2). */
package oracle.javatools.db.ora;

import java.sql.Connection;

import oracle.javatools.db.Database;

public class OracleDatabaseImpl extends Database implements OracleDatabase {
    public OracleDatabaseImpl(String name, Connection connection) {
        super(name, connection);
    }
}
