/* Stand-in for the IDE host's database-object API (oracle.javatools.db.View): a view as plain
   data: its query. */
package oracle.javatools.db;

import oracle.javatools.db.sql.SQLQuery;

public class View extends AbstractSchemaObject {
    public static final String TYPE = "VIEW";

    private SQLQuery m_query;

    public View() {
    }

    public View(String name, Schema schema) {
        super(name, schema);
    }

    public String getType() {
        return TYPE;
    }

    public SQLQuery getSQLQuery() {
        return m_query;
    }

    public void setSQLQuery(SQLQuery query) {
        m_query = query;
    }

    /** A copy with a query of its own. */
    public View copy() {
        View copy = (View) super.copy();
        copy.m_query = m_query == null ? null : m_query.copy();
        return copy;
    }
}
