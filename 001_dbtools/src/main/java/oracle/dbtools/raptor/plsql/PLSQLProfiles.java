package oracle.dbtools.raptor.plsql;

/**
 * The profiler runs of a PL/SQL object.
 */
public class PLSQLProfiles extends InfoPanel {
	protected String getQuery() {
		return "SELECT RUNID, UNIT_NAME, UNIT_TYPE, TOTAL_TIME FROM PLSQL_PROFILER_UNITS WHERE UNIT_OWNER = :OBJECT_OWNER AND UNIT_NAME = :OBJECT_NAME"; //$NON-NLS-1$
	}
}
