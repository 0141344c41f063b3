/* Stand-in for the IDE host's oracle.ide.db.model.DBObjectPlSqlNode: marks a node that holds the
   PL/SQL source of a database object. */
package oracle.ide.db.model;

public interface DBObjectPlSqlNode {
}
