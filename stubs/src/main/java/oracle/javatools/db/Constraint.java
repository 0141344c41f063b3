/* Stand-in for the IDE host's database-object API (oracle.javatools.db.Constraint): a constraint
   of a table, named. */
package oracle.javatools.db;

public abstract class Constraint extends AbstractDBObject implements ChildDBObject {
    public static final String TYPE = "CONSTRAINT";

    private DBObject m_parent;

    protected Constraint(String name) {
        super(name);
    }

    public String getType() {
        return TYPE;
    }

    public DBObject getParent() {
        return m_parent;
    }

    void setParent(DBObject parent) {
        m_parent = parent;
    }
}
