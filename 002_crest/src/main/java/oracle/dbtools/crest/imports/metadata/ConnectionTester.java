package oracle.dbtools.crest.imports.metadata;

/**
 * Tests a connection described by the connection dialog.
 */
public interface ConnectionTester {

	public void testConnection(DBMConnection connection);
}
