/* Stand-in for the IDE host's database-object API (oracle.javatools.db.DBObjectFilter): says which
   objects a list shows. */
package oracle.javatools.db;

public interface DBObjectFilter {
    boolean accept(DBObject object);
}
