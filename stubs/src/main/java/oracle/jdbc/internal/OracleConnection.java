/* Stand-in for the maker's JDBC driver type oracle.jdbc.internal.OracleConnection (the driver's
   internal view of a connection); nothing beyond oracle.jdbc.OracleConnection is called. */
package oracle.jdbc.internal;

public interface OracleConnection extends oracle.jdbc.OracleConnection {
}
