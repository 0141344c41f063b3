package oracle.dbtools.raptor.plsql;

/**
 * The dictionary row of a PL/SQL object, as name and value pairs.
 */
public class PLSQLDetails extends InfoPanel {
	protected String getQuery() {
		return "SELECT * FROM ALL_OBJECTS WHERE OWNER = :OBJECT_OWNER AND OBJECT_NAME = :OBJECT_NAME AND OBJECT_TYPE = :OBJECT_TYPE"; //$NON-NLS-1$
	}

	protected boolean isPivoted() {
		return true;
	}
}
