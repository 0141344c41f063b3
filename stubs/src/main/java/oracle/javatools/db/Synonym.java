/* Stand-in for the IDE host's database-object API (oracle.javatools.db.Synonym): a synonym as
   plain data: public or in its schema, and the object it stands for. */
package oracle.javatools.db;

public class Synonym extends AbstractSchemaObject {
    public static final String TYPE = "SYNONYM";

    private boolean m_public;
    private DBObjectID m_referenceID;

    public Synonym() {
    }

    public Synonym(String name, Schema schema) {
        super(name, schema);
    }

    public String getType() {
        return TYPE;
    }

    public boolean isPublic() {
        return m_public;
    }

    public void setPublic(boolean isPublic) {
        m_public = isPublic;
    }

    /** The object the synonym stands for. */
    public DBObjectID getReferenceID() {
        return m_referenceID;
    }

    public void setReferenceID(DBObjectID referenceID) {
        m_referenceID = referenceID;
    }
}
