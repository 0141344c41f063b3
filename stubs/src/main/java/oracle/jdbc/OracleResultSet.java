/* Stand-in for the maker's JDBC driver type oracle.jdbc.OracleResultSet: a java.sql result set
   that also gives its LOB columns as oracle.sql.CLOB. */
package oracle.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.CLOB;

public interface OracleResultSet extends ResultSet {
    CLOB getCLOB(String columnName) throws SQLException;
}
