/* Stand-in for the IDE host's database-object API (oracle.javatools.db.SystemObject): an object a
   database holds on its own, such as a schema or a tablespace. */
package oracle.javatools.db;

public interface SystemObject extends DBObject {
}
