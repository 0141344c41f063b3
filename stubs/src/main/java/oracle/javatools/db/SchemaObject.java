/* Stand-in for the IDE host's database-object API (oracle.javatools.db.SchemaObject): a system
   object that lives in a schema (table, view, synonym...). */
package oracle.javatools.db;

public interface SchemaObject extends SystemObject {
    Schema getSchema();

    void setSchema(Schema schema);
}
