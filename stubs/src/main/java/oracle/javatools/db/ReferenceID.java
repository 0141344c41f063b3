/* Stand-in for the IDE host's database-object API (oracle.javatools.db.ReferenceID): an ID by type
   and name (e.g. a name typed by the user), resolved through a provider's objects. */
package oracle.javatools.db;

public class ReferenceID implements DBObjectID {
    private final String m_type;
    private final String m_name;
    private final Schema m_schema;
    private final DBObjectProvider m_provider;

    public ReferenceID(String type, String name, Schema schema, DBObjectProvider provider) {
        m_type = type;
        m_name = name;
        m_schema = schema;
        m_provider = provider;
    }

    public String getType() {
        return m_type;
    }

    public String getName() {
        return m_name;
    }

    public DBObject resolveID() throws DBException {
        if (m_provider == null) {
            return null;
        }
        DBObjectCriteria<SystemObject> criteria = DBObjectCriteria.createCriteria();
        criteria.setTypes(m_type);
        criteria.setSchema(m_schema);
        for (SystemObject object : m_provider.listObjects(criteria)) {
            if (m_name.equals(object.getName())) {
                return object;
            }
        }
        return null;
    }

    /** The name, qualified by the schema when there is one. */
    public String toString() {
        return m_schema == null ? m_name : m_schema.getName() + "." + m_name;
    }
}
