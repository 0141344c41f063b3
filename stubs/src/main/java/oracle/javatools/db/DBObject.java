/* Stand-in for the IDE host's database-object API (oracle.javatools.db.DBObject): an object of a
   database or of a database model, as plain data: a type, a name and an ID. */
package oracle.javatools.db;

public interface DBObject {
    String getType();

    String getName();

    void setName(String name);

    DBObjectID getID();
}
