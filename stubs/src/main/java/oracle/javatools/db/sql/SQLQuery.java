/* Stand-in for the IDE host's database-object API (oracle.javatools.db.sql.SQLQuery): the query
   of a view, as SQL text. */
package oracle.javatools.db.sql;

public interface SQLQuery {
    String getSQLText();

    void setSQLText(String sql);

    SQLQuery copy();
}
