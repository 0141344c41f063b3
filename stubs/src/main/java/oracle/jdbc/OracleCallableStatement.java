/* Stand-in for the maker's JDBC driver type oracle.jdbc.OracleCallableStatement: a java.sql
   callable statement that also gives an out parameter as oracle.sql.RAW. */
package oracle.jdbc;

import java.sql.CallableStatement;
import java.sql.SQLException;

import oracle.sql.RAW;

public interface OracleCallableStatement extends CallableStatement, OraclePreparedStatement {
    RAW getRAW(int parameterIndex) throws SQLException;
}
