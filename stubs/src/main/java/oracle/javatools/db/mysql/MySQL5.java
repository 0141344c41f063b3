/* Stand-in for the IDE host's database-object API (oracle.javatools.db.mysql.MySQL5): a MySQL 5
   database. */
package oracle.javatools.db.mysql;

import java.sql.Connection;

import oracle.javatools.db.Database;

public class MySQL5 extends Database {
    public MySQL5(String name, Connection connection) {
        super(name, connection);
    }
}
