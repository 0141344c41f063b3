/* Stand-in for the IDE host's database-object API (oracle.javatools.db.sql.SelectObject): an entry
   of a query's SELECT list (an expression and its alias). */
package oracle.javatools.db.sql;

import oracle.javatools.db.AbstractDBObject;

public class SelectObject extends AbstractDBObject {
    public String getType() {
        return "SELECT";
    }
}
