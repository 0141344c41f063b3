/* Stand-in for the IDE host's database-object API (oracle.javatools.db.TemporaryObjectID): an ID
   that holds the object itself, for objects not (yet) kept by a provider. */
package oracle.javatools.db;

public class TemporaryObjectID implements DBObjectID {
    private final DBObject m_object;

    private TemporaryObjectID(DBObject object) {
        m_object = object;
    }

    public static TemporaryObjectID createID(DBObject object) {
        return new TemporaryObjectID(object);
    }

    public String getType() {
        return m_object.getType();
    }

    public DBObject resolveID() {
        return m_object;
    }

    public boolean equals(Object o) {
        return o instanceof TemporaryObjectID && ((TemporaryObjectID) o).m_object == m_object;
    }

    public int hashCode() {
        return System.identityHashCode(m_object);
    }

    public String toString() {
        return m_object.getName();
    }
}
