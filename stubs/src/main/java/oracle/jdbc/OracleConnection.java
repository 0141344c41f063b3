/* Stand-in for the maker's JDBC driver type oracle.jdbc.OracleConnection: a java.sql connection
   with the driver's extra calls. The stand-in driver hands out connections that implement it. */
package oracle.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

public interface OracleConnection extends Connection {
    /** Rows fetched per round trip; passed on to the statements this connection creates. */
    void setDefaultRowPrefetch(int rows) throws SQLException;
}
