/* Stand-in for the maker's JDBC driver type oracle.jdbc.OraclePreparedStatement; the first commit
   calls only java.sql.PreparedStatement members on it. */
package oracle.jdbc;

import java.sql.PreparedStatement;

public interface OraclePreparedStatement extends PreparedStatement {
}
