package oracle.dbtools.crest.exports.reports;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import oracle.dbtools.crest.util.logging.Logger;

public class SchemaFactory {

	/** Version reported when no reports schema could be found. */
	public static final float NO_SCHEMA_VERSION = 0f;

	/**
	 * Version reported when DMRS_DESIGNS exists but the DMRS_INSTALLATION table does not.
	 */
	public static final float FIRST_SCHEMA_VERSION = 0.1f;
	
	/**
	 * Persistence version of the reports schema that is supported.
	 */
	public static final float PERSISTENCE_VERSION = 1.5f;

	/**
	 * Superseded persistence version that is still accepted.
	 */
	public static final float SUPERSEDED_VERSION = 1.5f;

	/**
	 * Version number of the Data Modeler Reports.
	 */
	public static final float DATA_MODELER_REPORTS_VERSION = 1.0f;
	private static final Logger LOGGER = new Logger(SchemaFactory.class);
	/**
	 * Returns NO_SCHEMA_VERSION when neither table can be queried, FIRST_SCHEMA_VERSION when only
	 * DMRS_DESIGNS can, and otherwise the stored persistence version, even an unsupported one.
	 */
	public static float schemaVersion(Connection conn) throws Exception {
	    Float schemaVersion = NO_SCHEMA_VERSION;
	
	    ResultSet rs = null;
	    Statement stmt = null;
	    String sql = "SELECT DMRS_Persistence_Version from DMRS_INSTALLATION";
	
	    ResultSet countRs = null;
	    Statement countStmt = null;
	    String countSql = "SELECT count(*) from DMRS_DESIGNS";
	
	    //try accessing DMRS_INSTALLATION table for schema version
	    try {
	        stmt = conn.createStatement();
	        rs = stmt.executeQuery(sql);
	        // An empty DMRS_INSTALLATION leaves the version at 0 without falling back to
	        // DMRS_DESIGNS.
	        if (rs != null && rs.next()) {
	            // A SQL NULL reads as 0, so it returns 0 like a missing schema.
	            schemaVersion = rs.getFloat(1);
	            // Both constants are 1.5, so only 1.5 passes; a stored 1.4 throws and 1.4 is
	            // returned.
	            if (schemaVersion != PERSISTENCE_VERSION && schemaVersion != SUPERSEDED_VERSION) {
	                throw new DifferentVersionException();
	            }
	        } //end if rs
	    } //DMRS_INSTALLATION table doesn't exist, check whether DMRS_DESIGNS does
	    catch (SQLException ex) {
	        try {
	          countStmt = conn.createStatement();
	          countRs = countStmt.executeQuery(countSql);
	          if (countRs != null) {
	            // Only the query succeeding matters; the count is never read, so an empty
	            // DMRS_DESIGNS still yields 0.1.
	            schemaVersion = FIRST_SCHEMA_VERSION;
	          }
	        } catch (SQLException e) { schemaVersion = NO_SCHEMA_VERSION; }
	    } catch (Exception ex) {
	        // a version mismatch is swallowed here; the version read is returned
	    } //end first try-catch block
	    finally {
	        // Each close has its own try so one failure does not skip the rest.
	        try {
	            if (rs != null) {
	                rs.close();
	            }
	        } catch (SQLException ex) {
	        }
	        try {
	            if (stmt != null) {
	                stmt.close();
	            }
	        } catch (SQLException ex) {
	        }   
	        try {
	            if (countRs != null) {
	                countRs.close();
	            }
	        } catch (SQLException ex) {
	        }         
	        try {
	            if (countStmt != null) {
	                countStmt.close();
	            }
	        } catch (SQLException ex) {
	        }           
	    }
	
	    return schemaVersion;
	} //schemaVersion
	
}
