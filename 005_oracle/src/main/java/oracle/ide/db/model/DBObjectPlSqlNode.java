package oracle.ide.db.model;

/**
 * Marks a node that holds the
 * PL/SQL source of a database object.
 */
public interface DBObjectPlSqlNode {
}
