/* Stand-in for the IDE host's database-object API (oracle.javatools.db.AbstractSchemaObject): the
   plain-data base of objects in a schema. */
package oracle.javatools.db;

public abstract class AbstractSchemaObject extends AbstractDBObject implements SchemaObject {
    private Schema m_schema;

    protected AbstractSchemaObject() {
    }

    protected AbstractSchemaObject(String name, Schema schema) {
        super(name);
        m_schema = schema;
    }

    public Schema getSchema() {
        return m_schema;
    }

    public void setSchema(Schema schema) {
        m_schema = schema;
    }
}
