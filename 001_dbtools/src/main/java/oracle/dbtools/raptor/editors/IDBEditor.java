package oracle.dbtools.raptor.editors;

/**
 * An editor that works on a database connection.
 */
public interface IDBEditor {
	String getConnectionName();
}
