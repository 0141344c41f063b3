/* Stand-in for the maker's JDBC driver type oracle.jdbc.driver.OracleConnection (the physical
   connection a LOB belongs to); nothing beyond oracle.jdbc.OracleConnection is called. */
package oracle.jdbc.driver;

public interface OracleConnection extends oracle.jdbc.internal.OracleConnection {
}
