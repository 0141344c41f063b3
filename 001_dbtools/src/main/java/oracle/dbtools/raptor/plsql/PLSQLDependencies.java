package oracle.dbtools.raptor.plsql;

/**
 * The objects a PL/SQL object depends on.
 */
public class PLSQLDependencies extends InfoPanel {
	protected String getQuery() {
		return "SELECT REFERENCED_OWNER, REFERENCED_NAME, REFERENCED_TYPE FROM ALL_DEPENDENCIES WHERE OWNER = :OBJECT_OWNER AND NAME = :OBJECT_NAME AND TYPE = :OBJECT_TYPE"; //$NON-NLS-1$
	}
}
