/* Stand-in for the maker's JDBC type codes oracle.jdbc.OracleTypes: java.sql.Types codes plus the
   Oracle-only ones the first commit compares with. */
package oracle.jdbc;

public class OracleTypes {
    public static final int RAW = java.sql.Types.VARBINARY;
    public static final int STRUCT = java.sql.Types.STRUCT;
    public static final int ARRAY = java.sql.Types.ARRAY;
    public static final int BFILE = -13;
    public static final int TIMESTAMPTZ = -101;
    public static final int TIMESTAMPLTZ = -102;
}
