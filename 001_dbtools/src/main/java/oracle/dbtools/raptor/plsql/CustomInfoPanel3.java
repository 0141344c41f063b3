package oracle.dbtools.raptor.plsql;

/**
 * Slot 3 of the info panels that users add through "EDITOR" extension XML files; PLSQLAddin sets
 * its query and layout.
 */
public class CustomInfoPanel3 extends InfoPanel {
	static String query;
	static boolean isPivoted;

	protected String getQuery() {
		return query;
	}

	protected boolean isPivoted() {
		return isPivoted;
	}
}
