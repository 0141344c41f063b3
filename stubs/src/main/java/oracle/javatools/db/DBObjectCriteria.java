/* Stand-in for the IDE host's database-object API (oracle.javatools.db.DBObjectCriteria): which
   objects a provider lists: their types and, optionally, their schema. */
package oracle.javatools.db;

public class DBObjectCriteria<T extends SystemObject> {
    private String[] m_types = new String[0];
    private Schema m_schema;

    public static <T extends SystemObject> DBObjectCriteria<T> createCriteria() {
        return new DBObjectCriteria<T>();
    }

    public void setTypes(String... types) {
        m_types = types;
    }

    public String[] getTypes() {
        return m_types;
    }

    public void setSchema(Schema schema) {
        m_schema = schema;
    }

    public Schema getSchema() {
        return m_schema;
    }
}
