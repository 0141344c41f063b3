package oracle.dbtools.raptor.plsql;

/**
 * The objects that depend on a PL/SQL object.
 */
public class PLSQLReferences extends InfoPanel {
	protected String getQuery() {
		return "SELECT OWNER, NAME, TYPE FROM ALL_DEPENDENCIES WHERE REFERENCED_OWNER = :OBJECT_OWNER AND REFERENCED_NAME = :OBJECT_NAME"; //$NON-NLS-1$
	}
}
