/* Stand-in for the IDE host's database-object API (oracle.javatools.db.AbstractDBObject): the
   plain-data base of the objects: a name, and the ID a provider gives the objects it keeps. */
package oracle.javatools.db;

public abstract class AbstractDBObject implements DBObject, Cloneable {
    private String m_name;
    private DBObjectID m_id;

    protected AbstractDBObject() {
    }

    protected AbstractDBObject(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public DBObjectID getID() {
        return m_id;
    }

    public void setID(DBObjectID id) {
        m_id = id;
    }

    /** A copy to edit: same ID and values; subclasses copy their own parts. */
    public AbstractDBObject copy() {
        try {
            return (AbstractDBObject) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public String toString() {
        return m_name;
    }
}
