package oracle.dbtools.raptor.plsql;

/**
 * The grants on a PL/SQL object.
 */
public class PLSQLGrants extends InfoPanel {
	protected String getQuery() {
		return "SELECT GRANTEE, PRIVILEGE, GRANTOR, GRANTABLE FROM ALL_TAB_PRIVS WHERE TABLE_SCHEMA = :OBJECT_OWNER AND TABLE_NAME = :OBJECT_NAME"; //$NON-NLS-1$
	}
}
