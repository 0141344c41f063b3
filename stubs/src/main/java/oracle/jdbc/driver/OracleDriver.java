/* Stand-in for the maker's JDBC driver class under its older name oracle.jdbc.driver.OracleDriver,
   which connection settings name; it is the stand-in oracle.jdbc.OracleDriver (embedded H2). */
package oracle.jdbc.driver;

public class OracleDriver extends oracle.jdbc.OracleDriver {
}
