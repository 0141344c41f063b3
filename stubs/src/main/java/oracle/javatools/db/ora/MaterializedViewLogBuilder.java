/* Stand-in for the IDE host's database-object API
   (oracle.javatools.db.ora.MaterializedViewLogBuilder): the dictionary query for materialized
   view logs. */
package oracle.javatools.db.ora;

public class MaterializedViewLogBuilder {
    /** The logs of one master table; binds: the table's schema, then its name. */
    public static String getMVLForTableQuery() {
        return "SELECT LOG_TABLE FROM ALL_MVIEW_LOGS WHERE LOG_OWNER = ? AND MASTER = ?";
    }
}
