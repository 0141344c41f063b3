/* Stand-in for the IDE host's database-object API (oracle.javatools.db.ChildDBObject): an object
   that is part of another one (a column or constraint of a table). */
package oracle.javatools.db;

public interface ChildDBObject extends DBObject {
    DBObject getParent();
}
