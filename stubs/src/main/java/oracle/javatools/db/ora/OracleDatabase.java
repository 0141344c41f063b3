/* Stand-in for the IDE host's database-object API (oracle.javatools.db.ora.OracleDatabase): a
   provider that is an Oracle database. */
package oracle.javatools.db.ora;

import oracle.javatools.db.DBObjectProvider;

public interface OracleDatabase extends DBObjectProvider {
}
