/* Stand-in for the IDE host's database-object API (oracle.javatools.db.sql.FromObject): an entry
   of a query's FROM clause (a table or view and its alias). */
package oracle.javatools.db.sql;

import oracle.javatools.db.AbstractDBObject;

public class FromObject extends AbstractDBObject {
    public String getType() {
        return "FROM";
    }
}
