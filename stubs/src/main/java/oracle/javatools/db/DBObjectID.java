/* Stand-in for the IDE host's database-object API (oracle.javatools.db.DBObjectID): what refers
   to an object; resolving it gives the object, or null when it cannot be found. */
package oracle.javatools.db;

public interface DBObjectID {
    String getType();

    DBObject resolveID() throws DBException;
}
