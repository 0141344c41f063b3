/* Stand-in for the IDE host's database-object API
   (oracle.javatools.db.sql.NonDeclarativeSQLQuery): a query kept as the text the user wrote,
   not broken into clauses. */
package oracle.javatools.db.sql;

public class NonDeclarativeSQLQuery implements SQLQuery {
    private String m_sql = "";

    public NonDeclarativeSQLQuery() {
    }

    public String getSQLText() {
        return m_sql;
    }

    public void setSQLText(String sql) {
        m_sql = sql;
    }

    public SQLQuery copy() {
        NonDeclarativeSQLQuery copy = new NonDeclarativeSQLQuery();
        copy.m_sql = m_sql;
        return copy;
    }
}
