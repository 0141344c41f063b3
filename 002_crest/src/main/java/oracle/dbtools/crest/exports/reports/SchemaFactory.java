/*
 * Builds, inspects and removes an Oracle reporting repository through plain JDBC calls on a
 * connection the caller supplies. createSchema runs its DDL in a fixed order: the version views,
 * then the tables, then the views over those tables, then the indexes. It then passes the same
 * connection to createGlossary, loadXSLTData and loadPLSQLStoredProcedures, and each of those
 * opens and closes its own Statement. schemaVersion identifies a repository by probing
 * DMRS_INSTALLATION and then DMRS_DESIGNS, and dropRepository passes that value to getTableNames,
 * getViewNames and getNonDesignTableNames to decide what to drop, so those lists must stay in step
 * with the CREATE statements. Besides the connection, the methods share the static LOGGER and read
 * report and SQL files under the static ApplicationView.basePath; createSchema, dropGlossary and
 * dropRepository report errors through MessageDialogs instead of throwing.
 */
package oracle.dbtools.crest.exports.reports;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import oracle.dbtools.crest.exports.Messages;
import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.DBLoginDialog;
import oracle.dbtools.crest.util.MessageDialogs;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.jdbc.OracleDriver;
import oracle.jdbc.OracleResultSet;
import oracle.sql.CLOB;

/**
 * Static helper that builds the reports repository on one connection. It creates two version
 * views, the DMRS_* tables, the DMRV_* views over them, their indexes, two report tables and a
 * sequence, then loads the glossary, XSLT data and stored procedures. The SQL uses Oracle features
 * such as dual, sysdate, VARCHAR2, NCLOB and BFILE, so other databases reject it.
 * <p>
 * Holds the fixed lists of repository table names (DMRS_ prefix) and report view names (DMRV_
 * prefix) for each supported model version. Every call builds a new list, so callers may change
 * the result without affecting later calls.
 * <p>
 * Creates and loads the reporting repository objects and drops them again.
 */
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
	/**
	 * One logger shared by all the static methods of this class. Errors go to this log as well
	 * as to a dialog. For failures other than the privilege case, the log keeps the stack trace
	 * that the dialog omits.
	 */
	private static final Logger LOGGER = new Logger(SchemaFactory.class);
	/**
	 * Returns NO_SCHEMA_VERSION when neither table can be queried, FIRST_SCHEMA_VERSION when only
	 * DMRS_DESIGNS can, and otherwise the stored persistence version; an unsupported one throws.
	 */
	public static float schemaVersion(Connection conn) throws Exception {
	    // The result starts at NO_SCHEMA_VERSION and is held as a boxed Float; the comparisons and
	    // the return unbox it. Traced outcomes: a repository built by createSchema reads 1.5 from
	    // its view and returns it; a schema where only DMRS_DESIGNS can be queried returns 0.1; a
	    // schema where neither can be queried returns 0.0, which dropRepository reads as no
	    // repository.
	    Float schemaVersion = NO_SCHEMA_VERSION;
	
	    ResultSet rs = null;
	    Statement stmt = null;
	    // Reads the DMRS_INSTALLATION view that createSchema defines over dual, so in a repository
	    // built by this class the query yields one row holding the literal 1.5.
	    String sql = "SELECT DMRS_Persistence_Version from DMRS_INSTALLATION";
	
	    ResultSet countRs = null;
	    Statement countStmt = null;
	    // Serves only as an existence probe, because the count itself is never read. Oracle folds
	    // unquoted names to upper case, so this query also finds the table that createSchema
	    // creates under the mixed-case name DMRS_Designs.
	    String countSql = "SELECT count(*) from DMRS_DESIGNS";
	
	    //try accessing DMRS_INSTALLATION table for schema version
	    try {
	        // The first probe gets its own Statement; that statement and its result set are closed
	        // in the finally block on every path, including when the version check throws.
	        stmt = conn.createStatement();
	        rs = stmt.executeQuery(sql);
	        // With no row, the value stays NO_SCHEMA_VERSION, so a DMRS_INSTALLATION that exists
	        // but is empty reports 0.0, the same as a schema without a repository.
	        if (rs != null && rs.next()) {
	            // getFloat converts the stored NUMBER to a float. 1.5 has an exact binary form, so
	            // a stored 1.5 compares equal to the 1.5f constants below and is returned
	            // unchanged.
	            schemaVersion = rs.getFloat(1);
	            // Both constants are 1.5, so only 1.5 passes; a stored 1.4 throws.
	            if (schemaVersion != PERSISTENCE_VERSION && schemaVersion != SUPERSEDED_VERSION) {
	                // Raised for any stored value other than 1.5, for example 2.0. dropRepository
	                // has a separate catch for this type that shows the out-of-date warning
	                // instead of dropping objects.
	                throw new DifferentVersionException();
	            }
	        } //end if rs
	    } //DMRS_INSTALLATION table doesn't exist, check whether DMRS_DESIGNS does
	    catch (SQLException ex) {
	        // This fallback runs when the DMRS_INSTALLATION query fails with an SQLException, for
	        // example because the view is missing. It uses a second Statement so that the first
	        // one can still be closed on its own in the finally block.
	        try {
	          countStmt = conn.createStatement();
	          countRs = countStmt.executeQuery(countSql);
	          // executeQuery either returns a result set or throws, so reaching this point means
	          // DMRS_DESIGNS could be queried, even when it holds no rows, and that alone selects
	          // FIRST_SCHEMA_VERSION.
	          if (countRs != null) {
	            schemaVersion = FIRST_SCHEMA_VERSION;
	          }
	        } catch (SQLException e) { schemaVersion = NO_SCHEMA_VERSION; }
	    } catch (Exception ex) {
	        // a version mismatch is passed on to the caller
	        throw ex;
	    } //end first try-catch block
	    finally {
	        // Each of the four close calls sits in its own try, so a failure closing one object
	        // does not skip the others; close errors are discarded and never change the returned
	        // version.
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
	
	    // On a normal return the value is 0.0, 0.1 or 1.5. These are the exact float literals that
	    // dropRepository and the name-list methods compare against with ==.
	    return schemaVersion;
	} //schemaVersion
	

    /**
     * Create the DMRS repository.
     * 
     * @param connection   The JDBC connection
     * @return boolean   If everything finished successfully.
     */
    public static boolean createSchema(Connection connection) {
        // A single Statement runs every DDL command in sequence. Oracle commits each DDL command
        // by itself, so when one command fails the objects already created stay and the method
        // returns false without removing them. A second run on such a schema fails at the first
        // plain CREATE whose name is already taken, so dropRepository is what returns the schema
        // to an empty state.
        try {
        	Statement statement = connection.createStatement();
            try {
            	// This text is spliced into the SQL of both version views. If the sysdate query
            	// fails it stays the word null, and the views then expose a NULL Created_On
            	// instead of a timestamp.
            	String sysDate = "null";
            	// sysdate comes from the database server clock. It is formatted with a fixed mask
            	// here and parsed back below with the same mask, so the round trip keeps precision
            	// to the second.
            	String sql = "select to_char(sysdate,'YYYY/MM/DD HH24:MI:SS') from dual";
            	ResultSet rs = null;
            	try {
            		rs = statement.executeQuery(sql);
            		if (rs != null) {
            			if (rs.next()) {
            				// Builds an SQL expression, not a Java value. If the query returns
            				// text T, sysDate becomes to_timestamp('T','YYYY/MM/DD HH24:MI:SS'),
            				// so each version view returns that fixed creation time on every query
            				// instead of evaluating sysdate again.
            				sysDate = "to_timestamp('" + rs.getString(1) + "','YYYY/MM/DD HH24:MI:SS')";
            			}
            		}
            	} catch (SQLException ex) {
            		// ignored: the creation date stays "null"
            	} finally {
            		// Only the result set is closed here. The statement is reused for every
            		// following DDL command and is closed in the finally of the enclosing try.
            		try {
            			if (rs != null) {
            				rs.close();
            			}
            		} catch (SQLException ex) {
            			// intentionally completely ignore the exception
            		}
            	}
	            // OR REPLACE FORCE lets this view be recreated over an existing one.
	            // String.valueOf(1.5F) and String.valueOf(1.0F) render as 1.5 and 1.0, the values
	            // of PERSISTENCE_VERSION and DATA_MODELER_REPORTS_VERSION, and schemaVersion reads
	            // the first column back to identify the repository. WITH READ ONLY blocks inserts
	            // and updates through the view.
	            sql = "CREATE OR REPLACE FORCE VIEW DMRS_INSTALLATION AS "
	            	+ "select " + String.valueOf(1.5F) + " DMRS_Persistence_Version, " + String.valueOf(1.0F) + " DMRS_Reports_Version, " + sysDate + " Created_On "
	            	+ "from dual with read only";
	            statement.execute(sql);

	            // The view name is built from 1.0. String.valueOf gives 1.0, and replacing the dot
	            // gives DMRV_REPORTS_VERSION_1_0, the same name getViewNames builds, so
	            // dropRepository finds it. Unlike the previous view this is a plain CREATE, so an
	            // existing view with that name raises an SQLException and createSchema returns
	            // false.
	            sql = "CREATE VIEW DMRV_REPORTS_VERSION_" + String.valueOf(1.0F).replace('.', '_') + " AS " 
		            + "select " + String.valueOf(1.5F) + " DMRS_Persistence_Version, " + String.valueOf(1.0F) + " DMRS_Reports_Version, " + sysDate + " Created_On "
		            + "from dual with read only";
	            statement.execute(sql);

	            // The design header table. Oracle folds the mixed-case name to DMRS_DESIGNS, which
	            // is the name schemaVersion and DMRV_DESIGNS use. Persistence_Version NUMBER (5,2)
	            // rounds to two decimals, so 1.555 is stored as 1.56, and it rejects values of
	            // 1000 or more.
	            sql = "CREATE TABLE DMRS_Designs ("
	            	+ "Design_ID VARCHAR2 (70) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL, Design_Name VARCHAR2 (256) NOT NULL, Date_Published TIMESTAMP, "
	            	+ "Published_By VARCHAR2 (80), Persistence_Version NUMBER (5,2) NOT NULL, Version_Comments VARCHAR2 (4000)"
	            	+ ")";
	            statement.execute(sql);
	            // Model rows repeat the design's ID, OVID and name, as many tables here repeat
	            // their parents' names, so the single-table DMRV_ views can show those names
	            // without a join. RDBMS_Type is the only nullable column.
	            sql = "CREATE TABLE DMRS_MODELS ("
                    + "Design_ID VARCHAR2 (70) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL, Design_Name VARCHAR2 (256) NOT NULL, Model_ID VARCHAR2 (70) NOT NULL,"
                    + " Model_OVID VARCHAR2 (36) NOT NULL, Model_Name VARCHAR2 (256) NOT NULL, Model_Type VARCHAR2 (30) NOT NULL, RDBMS_Type VARCHAR2 (60)"
                    + ")";
	            statement.execute(sql);
	            // Every column is NOT NULL, so each subview row must carry its own ID, OVID and
	            // name together with its model's ID, OVID and name and its design OVID.
	            sql = "CREATE TABLE DMRS_MODEL_SUBVIEWS ("
                    + "Subview_ID VARCHAR2 (70) NOT NULL, Subview_OVID VARCHAR2 (36) NOT NULL, Subview_Name VARCHAR2 (256) NOT NULL, Model_ID VARCHAR2 (70) NOT NULL,"
                    + " Model_OVID VARCHAR2 (36) NOT NULL, Model_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	            statement.execute(sql);
	            // Same shape as DMRS_MODEL_SUBVIEWS with Display_ columns in place of the Subview_
	            // columns, and all seven columns are likewise required.
	            sql = "CREATE TABLE DMRS_MODEL_DISPLAYS ("
                    + "Display_ID VARCHAR2 (70) NOT NULL, Display_OVID VARCHAR2 (36) NOT NULL, Display_Name VARCHAR2 (256) NOT NULL, Model_ID VARCHAR2 (70) NOT NULL,"
                    + " Model_OVID VARCHAR2 (36) NOT NULL, Model_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	            statement.execute(sql);
	            // Rows refer to their container through Container_ID and Container_OVID. Optional
	            // pairs of ID and OVID link to a domain, a logical, distinct, structured or
	            // collection type, and a relationship. Mandatory is a required CHAR (1), while
	            // PK_Flag and FK_Flag are nullable VARCHAR2 (1). Sequence and Entity_Name must be
	            // supplied.
	            sql = "CREATE TABLE DMRS_ATTRIBUTES ("
                    + "Attribute_Name VARCHAR2 (256) NOT NULL, Object_ID VARCHAR2 (70) NOT NULL, OVID VARCHAR2 (36) NOT NULL, Import_ID VARCHAR2 (70),"
                    + " Container_ID VARCHAR2 (70) NOT NULL, Container_OVID VARCHAR2 (36) NOT NULL, Mandatory CHAR (1) NOT NULL, DataType_Kind VARCHAR2 (20) NOT NULL,"
                    + " Value_Type VARCHAR2 (10), Formula VARCHAR2 (4000), ScopeEntity_ID VARCHAR2 (70), ScopeEntity_OVID VARCHAR2 (36),"
                    + " Domain_ID VARCHAR2 (70), Domain_OVID VARCHAR2 (36), Logical_Type_ID VARCHAR2 (70), Logical_Type_OVID VARCHAR2 (36),"
                    + " Distinct_Type_ID VARCHAR2 (70), Distinct_Type_OVID VARCHAR2 (36), Structured_Type_ID VARCHAR2 (70), Structured_Type_OVID VARCHAR2 (36),"
                    + " Collection_Type_ID VARCHAR2 (70), Collection_Type_OVID VARCHAR2 (36), Check_Constraint_Name VARCHAR2 (256), Default_Value VARCHAR2 (256),"
                    + " Use_Domain_Constraint CHAR (1), Domain_Name VARCHAR2 (256), Logical_Type_Name VARCHAR2 (256), Structured_Type_Name VARCHAR2 (256),"
                    + " Distinct_Type_Name VARCHAR2 (256), Collection_Type_Name VARCHAR2 (256), Synonyms VARCHAR2 (4000), Preferred_Abbreviation VARCHAR2 (256),"
                    + " Relationship_ID VARCHAR2 (70), Relationship_OVID VARCHAR2 (36), Entity_Name VARCHAR2 (256) NOT NULL, PK_Flag VARCHAR2 (1), FK_Flag VARCHAR2 (1),"
                    + " Relationship_Name VARCHAR2 (256), Sequence NUMBER  NOT NULL,"
                    + " T_Size NUMBER, T_Precision NUMBER, Char_Units CHAR (4),"
                    + "Native_Type VARCHAR2 (60),"
                    + "T_Scale NUMBER, Data_Source VARCHAR2 (256), ScopeEntity_Name VARCHAR2 (256), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	            statement.execute(sql);
	            // Value list rows for a data element. Value, Sequence, the container IDs, the
	            // container name and the element name are required, and Type and Short_Description
	            // may be left null. The value is limited to 256 characters.
	            sql = "CREATE TABLE DMRS_AVT ("
	                + "DataElement_ID VARCHAR2 (70) NOT NULL, DataElement_OVID VARCHAR2 (36) NOT NULL, Type VARCHAR2 (10), Sequence NUMBER NOT NULL,"
	                + " Value VARCHAR2 (256) NOT NULL, Short_Description VARCHAR2 (256), Container_ID VARCHAR2 (70) NOT NULL, Container_OVID VARCHAR2 (36) NOT NULL,"
	                + " Container_Name VARCHAR2 (256) NOT NULL, DataElement_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
	                + ")";
	            statement.execute(sql);
	            // Check constraint rows keyed like DMRS_AVT. Text holds up to 4000 characters and
	            // is required together with Database_Type, while Constraint_Name and Type may be
	            // null.
	            sql = "CREATE TABLE DMRS_CHECK_CONSTRAINTS ("
	                + "DataElement_ID VARCHAR2 (70) NOT NULL, DataElement_OVID VARCHAR2 (36) NOT NULL, Type VARCHAR2 (10), Sequence NUMBER NOT NULL,"
                    + " Constraint_Name VARCHAR2 (256), Text VARCHAR2 (4000) NOT NULL, Database_Type VARCHAR2 (60) NOT NULL,"
	                + " Container_ID VARCHAR2 (70) NOT NULL, Container_OVID VARCHAR2 (36) NOT NULL,"
                    + " Container_Name VARCHAR2 (256) NOT NULL, DataElement_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
	                + ")";
	            statement.execute(sql);
	            // A small lookup table in which all six columns are required. Its type OVID and
	            // design OVID are each indexed further down in this method.
	            sql = "CREATE TABLE DMRS_CLASSIFICATION_TYPES ("
                    + "Type_ID VARCHAR2 (70) NOT NULL, Type_OVID VARCHAR2 (36) NOT NULL, Type_Name VARCHAR2 (256) NOT NULL,"
                    + " Design_ID VARCHAR2 (70) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL, Design_Name VARCHAR2 (256) NOT NULL"
                    + ")";
	            statement.execute(sql);
	            // Collection types per design. The element data type is described by nullable
	            // DataType_ID, OVID, name and DT_Type columns. Max_Element is an unbounded NUMBER,
	            // and DT_Ref and Predefined are single-character flags.
	            sql = "CREATE TABLE DMRS_COLLECTION_TYPES ("
                    + "Design_ID VARCHAR2 (70) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL, Design_Name VARCHAR2 (256) NOT NULL,"
                    + " Collection_Type_ID VARCHAR2 (70) NOT NULL, Collection_Type_OVID VARCHAR2 (36) NOT NULL, Collection_Type_Name VARCHAR2 (256) NOT NULL,"
                    + " C_Type VARCHAR2 (30), DataType_ID VARCHAR2 (70), DataType_OVID VARCHAR2 (36), DataType_Name VARCHAR2 (256),"
                    + " DT_Type VARCHAR2 (30), DT_Ref CHAR (1), Max_Element NUMBER, Predefined CHAR (1)"
                    + ")";
	            statement.execute(sql);
	            // The widest table in the schema. Besides the attribute-like columns it holds
	            // required Engineer and Table_Name columns, the model's ID, OVID and name, three
	            // personal-data flags, and a full set of Auto_Increment_ settings. Char_Units is
	            // CHAR (4), so Oracle pads shorter values with blanks to four characters.
	            sql = "CREATE TABLE DMRS_COLUMNS ("
                    + "Column_Name VARCHAR2 (256) NOT NULL, Abbreviation VARCHAR2 (30), Object_ID VARCHAR2 (70) NOT NULL, OVID VARCHAR2 (36) NOT NULL,"
                    + " Import_ID VARCHAR2 (70), Container_ID VARCHAR2 (70) NOT NULL, Container_OVID VARCHAR2 (36) NOT NULL, Mandatory CHAR (1) NOT NULL,"
                    + " DataType_Kind VARCHAR2 (20) NOT NULL, Value_Type VARCHAR2 (10), Computed CHAR (1), Formula VARCHAR2 (4000),"
                    + " ScopeEntity_ID VARCHAR2 (70), ScopeEntity_OVID VARCHAR2 (36), Domain_ID VARCHAR2 (70), Domain_OVID VARCHAR2 (36),"
                    + " Logical_Type_ID VARCHAR2 (70), Logical_Type_OVID VARCHAR2 (36), Distinct_Type_ID VARCHAR2 (70), Distinct_Type_OVID VARCHAR2 (36),"
                    + " Structured_Type_ID VARCHAR2 (70), Structured_Type_OVID VARCHAR2 (36), Collection_Type_ID VARCHAR2 (70), Collection_Type_OVID VARCHAR2 (36),"
                    + " Check_Constraint_Name VARCHAR2 (256), Default_Value VARCHAR2 (256), Use_Domain_Constraint CHAR (1), Domain_Name VARCHAR2 (256),"
                    + " Logical_Type_Name VARCHAR2 (256), Structured_Type_Name VARCHAR2 (256), Distinct_Type_Name VARCHAR2 (256), Collection_Type_Name VARCHAR2 (256),"
                    + " Uses_Default CHAR (1), Engineer CHAR (1) NOT NULL, Table_Name VARCHAR2 (256) NOT NULL, PK_Flag VARCHAR2 (1), FK_Flag VARCHAR2 (1),"
                    + " Native_Type VARCHAR2 (60), Sequence NUMBER NOT NULL, Model_ID VARCHAR2 (70) NOT NULL, Model_OVID VARCHAR2 (36) NOT NULL,"
                    + " Model_Name VARCHAR2 (256) NOT NULL, T_Size NUMBER, T_Precision NUMBER, T_Scale NUMBER, Char_Units CHAR (4),"
                    + " Personally_ID_Information CHAR (1), Sensitive_Information CHAR (1), Mask_For_None_Production CHAR (1), ScopeEntity_Name VARCHAR2 (256),"
                    + " Auto_Increment_Column CHAR (1), Identity_Column CHAR (1), Auto_Increment_Generate_Always CHAR (1), Auto_Increment_Start_With NUMBER,"
                    + " Auto_Increment_Increment_By NUMBER, Auto_Increment_Min_Value NUMBER, Auto_Increment_Max_Value NUMBER, Auto_Increment_Cycle CHAR (1),"
                    + " Auto_Increment_Disable_Cache CHAR (1), Auto_Increment_Cache NUMBER, Auto_Increment_Order CHAR (1), Auto_Increment_Sequence_Name VARCHAR2 (256),"
                    + " Auto_Increment_Trigger_Name VARCHAR2 (256), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	            statement.execute(sql);
	            // Links an index or constraint to its columns by ID and OVID and repeats the
	            // table, index and column names. Sequence is required and Sort_Order holds at most
	            // four characters.
	            sql = "CREATE TABLE DMRS_CONSTR_INDEX_COLUMNS ("
                    + "Index_ID VARCHAR2 (70) NOT NULL, Index_OVID VARCHAR2 (36) NOT NULL, Column_ID VARCHAR2 (70) NOT NULL, Column_OVID VARCHAR2 (36) NOT NULL,"
                    + " Table_ID VARCHAR2 (70) NOT NULL, Table_OVID VARCHAR2 (36) NOT NULL, Index_Name VARCHAR2 (256) NOT NULL, Table_Name VARCHAR2 (256) NOT NULL,"
                    + " Column_Name VARCHAR2 (256) NOT NULL, Sequence NUMBER NOT NULL, Sort_Order VARCHAR2 (4), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	            statement.execute(sql);
	            // Form and report presentation settings for a column. The width and height columns
	            // are NUMBER (4), so they accept at most 9999, and only Object_ID, Object_OVID and
	            // Design_OVID are required.
	            sql = "CREATE TABLE DMRS_Column_UI ("
                    + "Label VARCHAR2 (256), Format_Mask VARCHAR2 (50), Form_Display_Width NUMBER (4), Form_Maximum_Width NUMBER (4),"
                    + " Display_As VARCHAR2 (30), Form_Height NUMBER (4), Displayed_On_Forms CHAR (1), Displayed_On_Reports CHAR (1),"
                    + " Read_Only CHAR (1), Help_Text VARCHAR2 (4000), Object_ID VARCHAR2 (70) NOT NULL, Object_OVID VARCHAR2 (36) NOT NULL,"
                    + " Object_Name VARCHAR2 (256), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	            statement.execute(sql);
	            // A pure link table between a diagram and an info store. All seven columns are
	            // required, and both OVIDs are indexed further down.
	            sql = "CREATE TABLE DMRS_DATA_FLOW_DIAGRAM_INFOS ("
                    + "Diagram_ID VARCHAR2 (70) NOT NULL, Diagram_OVID VARCHAR2 (36) NOT NULL, Diagram_Name VARCHAR2 (256) NOT NULL,"
                    + " Info_Store_ID VARCHAR2 (70) NOT NULL, Info_Store_OVID VARCHAR2 (36) NOT NULL, Info_Store_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	            statement.execute(sql);
	            // Domains refer to a required logical type by ID and OVID, and LT_Name repeats its
	            // name. Size, precision, scale and native type are optional. Unlike most tables
	            // here, Domain_ID rather than OVID carries the _PK_IDX index created further down.
	            sql = "CREATE TABLE DMRS_DOMAINS ("
                    + "Domain_ID VARCHAR2 (70) NOT NULL, Domain_Name VARCHAR2 (256) NOT NULL, OVID VARCHAR2 (36) NOT NULL, Synonyms VARCHAR2 (4000),"
                    + " Logical_Type_ID VARCHAR2 (70) NOT NULL, Logical_Type_OVID VARCHAR2 (36) NOT NULL, T_Size NUMBER, T_Precision NUMBER,"
                    + " T_Scale NUMBER, Native_Type VARCHAR2 (60),"
                    + " LT_Name VARCHAR2 (256) NOT NULL, Design_ID VARCHAR2 (70) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL,"
                    + " Design_Name VARCHAR2 (256) NOT NULL, Default_Value VARCHAR2 (256), Unit_Of_Measure VARCHAR2 (30),"
                    + " Char_Units CHAR (4)"
                    + ")";
	            statement.execute(sql);
	            // Value list rows for a domain. They mirror DMRS_AVT without the Type column and
	            // the container columns, and Value and Sequence are required.
	            sql = "CREATE TABLE DMRS_DOMAIN_AVT ("
                    + "Domain_ID VARCHAR2 (70) NOT NULL, Domain_OVID VARCHAR2 (36) NOT NULL, Sequence NUMBER NOT NULL,"
                    + " Value VARCHAR2 (256) NOT NULL, Short_Description VARCHAR2 (256), Domain_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	            statement.execute(sql);
	            // Domain check constraints. Text holds up to 4000 characters and is required
	            // together with Database_Type and Sequence.
	            sql = "CREATE TABLE DMRS_DOMAIN_CHECK_CONSTRAINTS ("
                    + "Domain_ID VARCHAR2 (70) NOT NULL, Domain_OVID VARCHAR2 (36) NOT NULL, Sequence NUMBER NOT NULL,"
                    + " Text VARCHAR2 (4000) NOT NULL, Database_Type VARCHAR2 (60) NOT NULL,"
                    + " Domain_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	            statement.execute(sql);
	            // Value ranges for a domain. Begin_Value is required and End_Value may be null, so
	            // a row can describe a single value as well as a range.
	            sql = "CREATE TABLE DMRS_DOMAIN_VALUE_RANGES ("
                    + "Domain_ID VARCHAR2 (70) NOT NULL, Domain_OVID VARCHAR2 (36) NOT NULL, Sequence NUMBER NOT NULL, Begin_Value VARCHAR2 (256) NOT NULL,"
                    + " End_Value VARCHAR2 (256), Short_Description VARCHAR2 (256), Domain_Name VARCHAR2 (256) NOT NULL,"
                    + " Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	            statement.execute(sql);
	            // Diagram geometry. Location_X, Location_Y, Height and Width are NUMBER (10,2),
	            // which allows up to 99999999.99. The colours are NUMBER (10), and Points and
	            // Formatting each hold up to 4000 characters. The source and target columns are
	            // all nullable.
	            sql = "CREATE TABLE DMRS_Diagram_Elements ("
                    + "Name VARCHAR2 (256) NOT NULL, Type VARCHAR2 (30) NOT NULL, Geometry_Type VARCHAR2 (10) NOT NULL,"
                    + " Object_ID VARCHAR2 (70) NOT NULL, OVID VARCHAR2 (36) NOT NULL, View_ID VARCHAR2 (70), Source_ID VARCHAR2 (70),"
                    + " Source_OVID VARCHAR2 (36), Source_View_ID VARCHAR2 (70), Target_ID VARCHAR2 (70), Target_OVID VARCHAR2 (36),"
                    + " Target_View_ID VARCHAR2 (70), Model_ID VARCHAR2 (70) NOT NULL, Model_OVID VARCHAR2 (36) NOT NULL, Location_X NUMBER (10,2),"
                    + " Location_Y NUMBER (10,2), Height NUMBER (10,2), Width NUMBER (10,2), BG_Color NUMBER (10), FG_Color NUMBER (10),"
                    + " Use_Default_Color CHAR (1), Formatting VARCHAR2 (4000), Points VARCHAR2 (4000), Diagram_OVID VARCHAR2 (36) NOT NULL,"
                    + " Diagram_ID VARCHAR2 (70) NOT NULL, Diagram_Name VARCHAR2 (256) NOT NULL, Source_Name VARCHAR2 (256), Target_Name VARCHAR2 (256),"
                    + " Model_Name VARCHAR2 (256), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	            statement.execute(sql);
	            // Diagram headers. Diagram_SVG is a CLOB and Diagram_PDF a BLOB, so both images
	            // are kept outside the 4000-character limit of the VARCHAR2 columns. Is_Display
	            // and Visible are required flags, while the subview, display and master diagram
	            // links are optional.
	            sql = "CREATE TABLE DMRS_Diagrams ("
                    + "Diagram_Name VARCHAR2 (256) NOT NULL, Object_ID VARCHAR2 (70) NOT NULL, OVID VARCHAR2 (36) NOT NULL, Diagram_Type VARCHAR2 (12) NOT NULL,"
                    + " Is_Display CHAR (1) NOT NULL, Visible CHAR (1) NOT NULL, Master_Diagram_ID VARCHAR2 (70) , Master_Diagram_OVID VARCHAR2 (36) ,"
                    + " Model_ID VARCHAR2 (70) NOT NULL, Model_OVID VARCHAR2 (36) NOT NULL, Model_Name VARCHAR2 (256) NOT NULL, Subview_ID VARCHAR2 (70),"
                    + " Subview_OVID VARCHAR2 (36), Subview_Name VARCHAR2 (256), Display_ID VARCHAR2 (70), Display_OVID VARCHAR2 (36), Display_Name VARCHAR2 (256),"
                    + " Notation VARCHAR2 (30), Show_All_Details CHAR (1), Show_Names_Only CHAR (1), Show_Elements CHAR (1), Show_Datatype CHAR (1),"
                    + " Show_Keys CHAR (1), Autoroute CHAR (1), Box_In_box CHAR (1), Master_Diagram_Name VARCHAR2 (256) ,"
                    + " Diagram_SVG CLOB, Diagram_PDF BLOB, Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	            statement.execute(sql);
	            // Distinct types per design. The logical type link and the size, precision and
	            // scale are all nullable.
	            sql = "CREATE TABLE DMRS_DISTINCT_TYPES ("
                    + "Design_ID VARCHAR2 (70) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL, Design_Name VARCHAR2 (256) NOT NULL,"
                    + " Distinct_Type_ID VARCHAR2 (70) NOT NULL, Distinct_Type_OVID VARCHAR2 (36) NOT NULL, Distinct_Type_Name VARCHAR2 (256) NOT NULL,"
                    + " Logical_Type_ID VARCHAR2 (70), Logical_Type_OVID VARCHAR2 (36), Logical_Type_Name VARCHAR2 (256),"
                    + " T_Size NUMBER, T_Precision NUMBER, T_Scale NUMBER"
                    + ")";
	            statement.execute(sql);
	            // Entity rows hold volumes as NUMBER (15), growth settings, normalisation flags,
	            // links to a supertype and to a substitution parent, and an optional
	            // classification type. Only the name, IDs, model IDs and Design_OVID are required.
	            sql = "CREATE TABLE DMRS_ENTITIES ("
                    + "Entity_Name VARCHAR2 (256) NOT NULL, Object_ID VARCHAR2 (70) NOT NULL, OVID VARCHAR2 (36) NOT NULL, Import_ID VARCHAR2 (70),"
                    + " Model_ID VARCHAR2 (70) NOT NULL, Model_OVID VARCHAR2 (36) NOT NULL, Structured_Type_ID VARCHAR2 (70),"
                    + " Structured_Type_OVID VARCHAR2 (36), Structured_Type_Name VARCHAR2 (256), Number_Data_Elements NUMBER,"
                    + " Classification_Type_ID VARCHAR2 (70), Classification_Type_OVID VARCHAR2 (36), Classification_Type_Name VARCHAR2 (256),"
                    + " Allow_Type_Substitution CHAR (1), Min_Volume NUMBER (15), Expected_Volume NUMBER (15), Max_Volume NUMBER (15),"
                    + " Growth_Rate_Percents NUMBER, Growth_Rate_Interval VARCHAR2 (5), Normal_Form VARCHAR2 (6),"
                    + " Temporary_Object_Scope VARCHAR2 (30), Adequately_Normalized CHAR (1), Substitution_Parent VARCHAR2 (70),"
                    + " Substitution_Parent_OVID VARCHAR2 (36), Synonyms VARCHAR2 (4000), Synonym_To_Display VARCHAR2 (60),"
                    + " Preferred_Abbreviation VARCHAR2 (256), SuperTypeEntity_ID VARCHAR2 (70), SuperTypeEntity_OVID VARCHAR2 (36),"
                    + " Engineering_Strategy VARCHAR2 (25), Owner VARCHAR2 (50), Entity_Source VARCHAR2 (50),"
                    + " Model_Name VARCHAR2 (256), Substitution_Parent_Name VARCHAR2 (256),"
                    + " SuperTypeEntity_Name VARCHAR2 (256), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
        	statement.execute(sql);
	        // Entity views require User_Defined along with their IDs and model links. View_Type is
	        // limited to 12 characters.
	        sql = "CREATE TABLE DMRS_ENTITYVIEWS ("
                    + "EntityView_Name VARCHAR2 (256) NOT NULL, Object_ID VARCHAR2 (70) NOT NULL, OVID VARCHAR2 (36) NOT NULL, Model_ID VARCHAR2 (70) NOT NULL,"
                    + " Model_OVID VARCHAR2 (36) NOT NULL, Import_ID VARCHAR2 (70), Structured_Type_ID VARCHAR2 (70),"
                    + " Structured_Type_OVID VARCHAR2 (36), Structured_Type_Name VARCHAR2 (256),"
                    + " User_Defined CHAR (1) NOT NULL, View_Type VARCHAR2 (12),"
                    + " Model_Name VARCHAR2 (256), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Event scheduling columns are sized tightly: Minute, Hour and Day_Of_Month are NUMBER
	        // (2), Quarter is NUMBER (1) and Year is NUMBER (4), so a five-digit year is rejected.
	        // The flow link is optional.
	        sql = "CREATE TABLE DMRS_EVENTS ("
                    + "Event_ID VARCHAR2 (70) NOT NULL, Event_OVID VARCHAR2 (36) NOT NULL, Event_Name VARCHAR2 (256) NOT NULL, Model_ID VARCHAR2 (70) NOT NULL,"
                    + " Model_OVID VARCHAR2 (36) NOT NULL, Model_Name VARCHAR2 (256) NOT NULL, Flow_ID VARCHAR2 (70), Flow_OVID VARCHAR2 (36),"
                    + " Flow_Name VARCHAR2 (256), Event_Type VARCHAR2 (30), Times_When_Run VARCHAR2 (100), Day_Of_Week VARCHAR2 (100), Months VARCHAR2 (100),"
                    + " Frequency NUMBER (10), Time_Frequency NUMBER (10), Minute NUMBER (2), Hour NUMBER (2), Day_Of_Month NUMBER (2), Quarter NUMBER (1),"
                    + " Year NUMBER (4), On_Day CHAR (1), At_Time CHAR (1), Fiscal CHAR (1), Text VARCHAR2 (4000), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // External agents belong to a required diagram. Field_Separator and Text_Delimiter are
	        // CHAR (1), so a separator longer than one character is rejected, and Skip_Records is
	        // NUMBER (10).
	        sql = "CREATE TABLE DMRS_EXTERNAL_AGENTS ("
                    + "External_Agent_ID VARCHAR2 (70) NOT NULL, External_Agent_OVID VARCHAR2 (36) NOT NULL, External_Agent_Name VARCHAR2 (256) NOT NULL,"
                    + " Diagram_ID VARCHAR2 (70) NOT NULL, Diagram_OVID VARCHAR2 (36) NOT NULL, Diagram_Name VARCHAR2 (256) NOT NULL,"
                    + " External_Agent_Type VARCHAR2 (30), File_Location VARCHAR2 (256), File_Source VARCHAR2 (256), File_Name VARCHAR2 (256),"
                    + " File_Type VARCHAR2 (30), File_Owner VARCHAR2 (256), Data_Capture_Type VARCHAR2 (30), Field_Separator CHAR (1),"
                    + " Text_Delimiter CHAR (1), Skip_Records NUMBER (10), Self_Describing CHAR (1), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Links external agents to flows. Incoming_Outgoing_Flag is an optional single
	        // character, and every other column is required.
	        sql = "CREATE TABLE DMRS_EXT_AGENT_FLOWS ("
                    + "External_Agent_ID VARCHAR2 (70) NOT NULL, External_Agent_OVID VARCHAR2 (36) NOT NULL, External_Agent_Name VARCHAR2 (256) NOT NULL,"
                    + " Flow_ID VARCHAR2 (70) NOT NULL, Flow_OVID VARCHAR2 (36) NOT NULL, Flow_Name VARCHAR2 (256) NOT NULL,"
                    + " Incoming_Outgoing_Flag CHAR (1), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // A pure link table between external agents and external data. All seven columns are
	        // required, and each OVID gets its own index further down.
	        sql = "CREATE TABLE DMRS_EXT_AGENT_EXT_DATAS ("
                    + "External_Agent_ID VARCHAR2 (70) NOT NULL, External_Agent_OVID VARCHAR2 (36) NOT NULL, External_Agent_Name VARCHAR2 (256) NOT NULL,"
                    + " External_Data_ID VARCHAR2 (70) NOT NULL, External_Data_OVID VARCHAR2 (36) NOT NULL, External_Data_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // External data items belong to a required model. Starting_Pos is NUMBER (10), and
	        // Description holds up to 4000 characters.
	        sql = "CREATE TABLE DMRS_EXTERNAL_DATAS ("
                    + "External_Data_ID VARCHAR2 (70) NOT NULL, External_Data_OVID VARCHAR2 (36) NOT NULL, External_Data_Name VARCHAR2 (256) NOT NULL,"
                    + " Model_ID VARCHAR2 (70) NOT NULL, Model_OVID VARCHAR2 (36) NOT NULL, Model_Name VARCHAR2 (256) NOT NULL,"
                    + " Logical_Type_ID VARCHAR2 (70), Logical_Type_OVID VARCHAR2 (36), Logical_Type_Name VARCHAR2 (256),"
                    + " Starting_Pos NUMBER (10), Description VARCHAR2 (4000), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Links flows to info structures. All seven columns are required.
	        sql = "CREATE TABLE DMRS_FLOW_INFO_STRUCTURES ("
                    + "Flow_ID VARCHAR2 (70) NOT NULL, Flow_OVID VARCHAR2 (36) NOT NULL, Flow_Name VARCHAR2 (256) NOT NULL, Info_Structure_ID VARCHAR2 (70) NOT NULL,"
                    + " Info_Structure_OVID VARCHAR2 (36) NOT NULL, Info_Structure_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Flows carry optional event, source, destination and parent links. The four Op_ flags
	        // sit beside a CRUD_Code of at most four characters.
	        sql = "CREATE TABLE DMRS_FLOWS ("
                    + "Flow_ID VARCHAR2 (70) NOT NULL, Flow_OVID VARCHAR2 (36) NOT NULL, Flow_Name VARCHAR2 (256) NOT NULL, Diagram_ID VARCHAR2 (70) NOT NULL,"
                    + " Diagram_OVID VARCHAR2 (36) NOT NULL, Diagram_Name VARCHAR2 (256) NOT NULL, Event_ID VARCHAR2 (70), Event_OVID VARCHAR2 (36),"
                    + " Event_Name VARCHAR2 (256), Source_ID VARCHAR2 (70), Source_OVID VARCHAR2 (36), Source_Name VARCHAR2 (256),"
                    + " Destination_ID VARCHAR2 (70), Destination_OVID VARCHAR2 (36), Destination_Name VARCHAR2 (256), Parent_ID VARCHAR2 (70),"
                    + " Parent_OVID VARCHAR2 (36), Parent_Name VARCHAR2 (256), Source_Type VARCHAR2 (30), Destination_Type VARCHAR2 (30),"
                    + " System_Objective VARCHAR2 (4000), Logging CHAR (1), Op_Create CHAR (1), Op_Read CHAR (1), Op_Update CHAR (1),"
                    + " Op_Delete CHAR (1), CRUD_Code VARCHAR2 (4), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Foreign key rows name the child table and the referred table. Child_Table_ID,
	        // Referred_Table_ID and Referred_Key_ID are required, while their OVIDs may be null.
	        // Number_Of_Columns is required.
	        sql = "CREATE TABLE DMRS_FOREIGNKEYS ("
                    + "FK_Name VARCHAR2 (256) NOT NULL, Model_ID VARCHAR2 (70) NOT NULL, Model_OVID VARCHAR2 (36) NOT NULL, Object_ID VARCHAR2 (70) NOT NULL,"
                    + " OVID VARCHAR2 (36) NOT NULL, Import_ID VARCHAR2 (70), Child_Table_Name VARCHAR2 (256) NOT NULL,"
                    + " Referred_Table_Name VARCHAR2 (256) NOT NULL, Engineer CHAR (1), Delete_Rule VARCHAR2 (10), Child_Table_ID VARCHAR2 (70) NOT NULL,"
                    + " Child_Table_OVID VARCHAR2 (36), Referred_Table_ID VARCHAR2 (70) NOT NULL, Referred_Table_OVID VARCHAR2 (36),"
                    + " Referred_Key_ID VARCHAR2 (70) NOT NULL, Referred_Key_OVID VARCHAR2 (36), Number_Of_Columns NUMBER NOT NULL, Mandatory CHAR (1),"
                    + " Transferable CHAR (1), In_Arc CHAR (1), Arc_ID VARCHAR2 (70), Model_Name VARCHAR2 (256), Referred_Key_Name VARCHAR2 (256),"
                    + " Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Number_Of_Dimensions has DEFAULT 2, so an insert that leaves it out stores 2. State
	        // and Engineer are required, while the spatial columns are optional.
	        sql = "CREATE TABLE DMRS_INDEXES ("
                    + "Index_Name VARCHAR2 (256) NOT NULL, Object_ID VARCHAR2 (70) NOT NULL, OVID VARCHAR2 (36) NOT NULL, Import_ID VARCHAR2 (70),"
                    + " Container_ID VARCHAR2 (70) NOT NULL, Container_OVID VARCHAR2 (36) NOT NULL, State VARCHAR2 (20) NOT NULL,"
                    + " Functional CHAR (1), Expression VARCHAR2 (4000), Engineer CHAR (1) NOT NULL, Table_Name VARCHAR2 (256) NOT NULL,"
                    + " Spatial_Index CHAR (1), Spatial_Layer_Type VARCHAR2 (15), Geodetic_Index CHAR (1), Number_Of_Dimensions NUMBER DEFAULT 2,"
                    + " Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Info stores belong to a required model. Their file and transfer settings are all
	        // optional, and Field_Separator and Text_Delimiter allow up to four characters here.
	        sql = "CREATE TABLE DMRS_INFO_STORES ("
                    + "Info_Store_ID VARCHAR2 (70) NOT NULL, Info_Store_OVID VARCHAR2 (36) NOT NULL, Info_Store_Name VARCHAR2 (256) NOT NULL,"
                    + " Model_ID VARCHAR2 (70) NOT NULL, Model_OVID VARCHAR2 (36) NOT NULL, Model_Name VARCHAR2 (256) NOT NULL,"
                    + " Info_Store_Type VARCHAR2 (30), Object_Type VARCHAR2 (30), Implementation_Name VARCHAR2 (256), Location VARCHAR2 (256),"
                    + " Source VARCHAR2 (256), File_Name VARCHAR2 (256), File_Type VARCHAR2 (30), Owner VARCHAR2 (256), Rdbms_Site VARCHAR2 (256),"
                    + " Scope VARCHAR2 (30), Transfer_Type VARCHAR2 (30), Field_Separator VARCHAR2 (4), Text_Delimiter VARCHAR2 (4),"
                    + " Skip_Records NUMBER (10), Self_Describing CHAR (1), System_Objective VARCHAR2 (4000), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Info structures hold an optional growth unit, a growth percentage and a volume, each
	        // NUMBER (10) where numeric.
	        sql = "CREATE TABLE DMRS_INFO_STRUCTURES ("
                    + "Info_Structure_ID VARCHAR2 (70) NOT NULL, Info_Structure_OVID VARCHAR2 (36) NOT NULL, Info_Structure_Name VARCHAR2 (256) NOT NULL,"
                    + " Model_ID VARCHAR2 (70) NOT NULL, Model_OVID VARCHAR2 (36) NOT NULL, Model_Name VARCHAR2 (256) NOT NULL, Growth_Rate_Unit VARCHAR2 (30),"
                    + " Growth_Rate_Percent NUMBER (10), Volume NUMBER (10), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Key rows require State and Entity_Name, and Synonyms holds up to 4000 characters.
	        sql = "CREATE TABLE DMRS_KEYS ("
                    + "Key_Name VARCHAR2 (256) NOT NULL, Object_ID VARCHAR2 (70) NOT NULL, OVID VARCHAR2 (36) NOT NULL, Import_ID VARCHAR2 (70),"
                    + " Container_ID VARCHAR2 (70) NOT NULL, Container_OVID VARCHAR2 (36) NOT NULL, State VARCHAR2 (20) NOT NULL,"
                    + " Synonyms VARCHAR2 (4000), Entity_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Links keys to attributes with entity names copied in. Sequence and the relationship
	        // columns are optional.
	        sql = "CREATE TABLE DMRS_KEY_ATTRIBUTES ("
                    + "Key_ID VARCHAR2 (70) NOT NULL, Key_OVID VARCHAR2 (36) NOT NULL, Attribute_ID VARCHAR2 (70) NOT NULL,"
                    + " Attribute_OVID VARCHAR2 (36) NOT NULL, Entity_ID VARCHAR2 (70) NOT NULL, Entity_OVID VARCHAR2 (36) NOT NULL,"
                    + " Key_Name VARCHAR2 (256) NOT NULL, Entity_Name VARCHAR2 (256) NOT NULL, Attribute_Name VARCHAR2 (256) NOT NULL,"
                    + " Sequence NUMBER, Relationship_ID VARCHAR2 (70), Relationship_OVID VARCHAR2 (36), Relationship_Name VARCHAR2 (256),"
                    + " Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Key element rows. Type is CHAR (1), and Source_Label and Target_Label are limited to
	        // 100 characters. Most columns are required.
	        sql = "CREATE TABLE DMRS_KEY_Elements ("
                    + "Key_ID VARCHAR2 (70) NOT NULL, Key_OVID VARCHAR2 (36) NOT NULL, Type CHAR (1), Element_ID VARCHAR2 (70) NOT NULL,"
                    + " Element_OVID VARCHAR2 (36) NOT NULL, Element_Name VARCHAR2 (256) NOT NULL, Sequence NUMBER, Source_Label VARCHAR2 (100),"
                    + " Target_Label VARCHAR2 (100), Entity_ID VARCHAR2 (70) NOT NULL, Key_Name VARCHAR2 (256) NOT NULL, Entity_OVID VARCHAR2 (36) NOT NULL,"
                    + " Entity_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Maps a logical type to a native type for one RDBMS type and version. Both of those
	        // are required, while Native_Type and the three Has_ flags are optional.
	        sql = "CREATE TABLE DMRS_LOGICAL_TO_NATIVE ("
                    + "Design_ID VARCHAR2 (70) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL, Design_Name VARCHAR2 (256) NOT NULL,"
                    + " Logical_Type_ID VARCHAR2 (70) NOT NULL, Logical_Type_OVID VARCHAR2 (36) NOT NULL, LT_Name VARCHAR2 (256) NOT NULL,"
                    + " Native_Type VARCHAR2 (60), RDBMS_Type VARCHAR2 (60) NOT NULL, RDBMS_Version VARCHAR2 (60) NOT NULL,"
                    + " Has_Size VARCHAR2 (1), Has_Precision VARCHAR2 (1), Has_Scale VARCHAR2 (1)"
                    + ")";
	        statement.execute(sql);
	        // Logical types per design. All six columns are required.
	        sql = "CREATE TABLE DMRS_LOGICAL_TYPES ("
                    + "Design_ID VARCHAR2 (70) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL, Design_Name VARCHAR2 (256) NOT NULL,"
                    + " Logical_Type_ID VARCHAR2 (70) NOT NULL, OVID VARCHAR2 (36) NOT NULL, LT_Name VARCHAR2 (256) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Pairs a logical object with a relational object, each given by model and object IDs
	        // and names. The entity and table columns are optional, while the design columns are
	        // required.
	        sql = "CREATE TABLE DMRS_MAPPINGS ("
                    + "Logical_Model_ID VARCHAR2 (70) NOT NULL, Logical_Model_OVID VARCHAR2 (36) NOT NULL, Logical_Model_Name VARCHAR2 (256) NOT NULL,"
                    + " Logical_Object_ID VARCHAR2 (70) NOT NULL, Logical_Object_OVID VARCHAR2 (36) NOT NULL, Logical_Object_Name VARCHAR2 (256) NOT NULL, Logical_Object_Type VARCHAR2 (30),"
                    + " Relational_Model_ID VARCHAR2 (70) NOT NULL, Relational_Model_OVID VARCHAR2 (36) NOT NULL, Relational_Model_Name VARCHAR2 (256) NOT NULL,"
                    + " Relational_Object_ID VARCHAR2 (70) NOT NULL, Relational_Object_OVID VARCHAR2 (36) NOT NULL, Relational_Object_Name VARCHAR2 (256) NOT NULL, Relational_Object_Type VARCHAR2 (30),"
                    + " Entity_ID VARCHAR2 (70), Entity_OVID VARCHAR2 (36), Entity_Name VARCHAR2 (256), Table_ID VARCHAR2 (70), Table_OVID VARCHAR2 (36), Table_Name VARCHAR2 (256),"
                    + " Design_ID VARCHAR2 (70) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL, Design_Name VARCHAR2 (256) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // The reverse lookup of DMRS_LOGICAL_TO_NATIVE. Here Native_Type is the only nullable
	        // column.
	        sql = "CREATE TABLE DMRS_NATIVE_TO_LOGICAL ("
                    + "RDBMS_Type VARCHAR2 (60) NOT NULL, RDBMS_Version VARCHAR2 (60) NOT NULL, Native_Type VARCHAR2 (60), LT_Name VARCHAR2 (256) NOT NULL,"
                    + " Logical_Type_ID VARCHAR2 (70) NOT NULL, Logical_Type_OVID VARCHAR2 (36) NOT NULL, Design_ID VARCHAR2 (70) NOT NULL,"
                    + " Design_OVID VARCHAR2 (36) NOT NULL, Design_Name VARCHAR2 (256) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Note rows. Object_Name is optional, while the model and design links are required.
	        sql = "CREATE TABLE DMRS_Notes ("
                    + "Object_ID VARCHAR2 (70) NOT NULL, OVID VARCHAR2 (36) NOT NULL, Object_Name VARCHAR2 (256), Model_OVID VARCHAR2 (36) NOT NULL,"
                    + " Model_ID VARCHAR2 (70) NOT NULL, Model_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Links a table to columns by ID and OVID. All seven columns are required.
	        sql = "CREATE TABLE DMRS_PK_OID_COLUMNS ("
                    + "Column_ID VARCHAR2 (70) NOT NULL, Column_OVID VARCHAR2 (36) NOT NULL, Table_ID VARCHAR2 (70) NOT NULL, Table_OVID VARCHAR2 (36) NOT NULL,"
                    + " Table_Name VARCHAR2 (256) NOT NULL, Column_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Process attributes repeat the process, entity, flow and DFD identifiers and names.
	        // Flow_Direction is required and at most three characters, and the CRUD flags are
	        // optional.
	        sql = "CREATE TABLE DMRS_PROCESS_ATTRIBUTES ("
                    + "Process_ID VARCHAR2 (70) NOT NULL, Process_OVID VARCHAR2 (36) NOT NULL, Entity_ID VARCHAR2 (70) NOT NULL, Entity_OVID VARCHAR2 (36) NOT NULL,"
                    + " Flow_ID VARCHAR2 (70) NOT NULL, Flow_OVID VARCHAR2 (36) NOT NULL, DFD_ID VARCHAR2 (70) NOT NULL, DFD_OVID VARCHAR2 (36) NOT NULL,"
                    + " Process_Name VARCHAR2 (256) NOT NULL, Entity_Name VARCHAR2 (256) NOT NULL, Flow_Name VARCHAR2 (256) NOT NULL, DFD_Name VARCHAR2 (256) NOT NULL,"
                    + " OP_Read CHAR (1), OP_Create CHAR (1), OP_Update CHAR (1), OP_Delete CHAR (1), CRUD_Code VARCHAR2 (4),"
                    + " Flow_Direction VARCHAR2 (3) NOT NULL, Attribute_ID VARCHAR2 (70) NOT NULL, Attribute_OVID VARCHAR2 (36) NOT NULL,"
                    + " Attribute_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Same layout as DMRS_PROCESS_ATTRIBUTES, except that the model ID and OVID take the
	        // place of the attribute columns, and Model_Name is optional.
	        sql = "CREATE TABLE DMRS_PROCESS_ENTITIES ("
                    + "Process_ID VARCHAR2 (70) NOT NULL, Process_OVID VARCHAR2 (36) NOT NULL, Entity_ID VARCHAR2 (70) NOT NULL, Entity_OVID VARCHAR2 (36) NOT NULL,"
                    + " Flow_ID VARCHAR2 (70) NOT NULL, Flow_OVID VARCHAR2 (36) NOT NULL, DFD_ID VARCHAR2 (70) NOT NULL, DFD_OVID VARCHAR2 (36) NOT NULL,"
                    + " Process_Name VARCHAR2 (256) NOT NULL, Entity_Name VARCHAR2 (256) NOT NULL, Flow_Name VARCHAR2 (256) NOT NULL, DFD_Name VARCHAR2 (256) NOT NULL,"
                    + " OP_Read CHAR (1), OP_Create CHAR (1), OP_Update CHAR (1), OP_Delete CHAR (1), CRUD_Code VARCHAR2 (4),"
                    + " Flow_Direction VARCHAR2 (3) NOT NULL, Model_ID VARCHAR2 (70) NOT NULL, Model_OVID VARCHAR2 (36) NOT NULL,"
                    + " Model_Name VARCHAR2 (256), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Process rows hold an optional transformation task and parent process. The timing and
	        // frequency settings are NUMBER (10) where numeric.
	        sql = "CREATE TABLE DMRS_PROCESSES ("
                    + "Process_ID VARCHAR2 (70) NOT NULL, Process_OVID VARCHAR2 (36) NOT NULL, Process_Name VARCHAR2 (256) NOT NULL, Diagram_ID VARCHAR2 (70) NOT NULL,"
                    + " Diagram_OVID VARCHAR2 (36) NOT NULL, Diagram_Name VARCHAR2 (256) NOT NULL, Transformation_Task_ID VARCHAR2 (70), Transformation_Task_OVID VARCHAR2 (36),"
                    + " Transformation_Task_Name VARCHAR2 (256), Parent_Process_ID VARCHAR2 (70), Parent_Process_OVID VARCHAR2 (36), Parent_Process_Name VARCHAR2 (256),"
                    + " Process_Number VARCHAR2 (30), Process_Type VARCHAR2 (30), Process_Mode VARCHAR2 (30), Priority VARCHAR2 (30), Frequency_Times NUMBER (10),"
                    + " Frequency_Time_Unit VARCHAR2 (30), Peak_Periods_String VARCHAR2 (30), Parameters_Wrappers_String VARCHAR2 (30),"
                    + " Interactive_Max_Response_Time NUMBER (10), Interactive_Response_Time_Unit VARCHAR2 (30), Batch_Min_Transactions NUMBER (10),"
                    + " Batch_Time_Unit VARCHAR2 (30), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Unlike the other RDBMS_Type columns, which are VARCHAR2 (60), RDBMS_Type here is a
	        // required NUMBER. Design_OVID is nullable, so a site row need not name a design.
	        sql = "CREATE TABLE DMRS_RDBMS_SITES ("
                    + "Site_Name VARCHAR2 (256) NOT NULL, Site_ID VARCHAR2 (70), Site_OVID VARCHAR2 (36),"
                    + " RDBMS_Type NUMBER NOT NULL, Design_OVID VARCHAR2 (36)"
                    + ")";
	        statement.execute(sql);
	        // Record structures belong to a required model. All seven columns are required.
	        sql = "CREATE TABLE DMRS_RECORD_STRUCTURES ("
                    + "Record_Structure_ID VARCHAR2 (70) NOT NULL, Record_Structure_OVID VARCHAR2 (36) NOT NULL, Record_Structure_Name VARCHAR2 (256) NOT NULL,"
                    + " Model_ID VARCHAR2 (70) NOT NULL, Model_OVID VARCHAR2 (36) NOT NULL, Model_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Links record structures to external data. All seven columns are required.
	        sql = "CREATE TABLE DMRS_RECORD_STRUCT_EXT_DATAS ("
                    + "Record_Structure_ID VARCHAR2 (70) NOT NULL, Record_Structure_OVID VARCHAR2 (36) NOT NULL, Record_Structure_Name VARCHAR2 (256) NOT NULL,"
                    + " External_Data_ID VARCHAR2 (70) NOT NULL, External_Data_OVID VARCHAR2 (36) NOT NULL, External_Data_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Relationship rows require cardinalities of at most three characters for each
	        // direction, the optionality flags, Dominant_Role, Identifying and
	        // Number_Of_Attributes.
	        sql = "CREATE TABLE DMRS_RELATIONSHIPS ("
                    + "Relationship_Name VARCHAR2 (256) NOT NULL, Model_ID VARCHAR2 (70) NOT NULL, Model_OVID VARCHAR2 (36) NOT NULL,"
                    + " Object_ID VARCHAR2 (70) NOT NULL, OVID VARCHAR2 (36) NOT NULL, Import_ID VARCHAR2 (70), Source_Entity_Name VARCHAR2 (256) NOT NULL,"
                    + " Target_Entity_Name VARCHAR2 (256) NOT NULL, Source_Label VARCHAR2 (100), Target_Label VARCHAR2 (100),"
                    + " SourceTo_Target_Cardinality VARCHAR2 (3) NOT NULL, TargetTo_Source_Cardinality VARCHAR2 (3) NOT NULL, Source_Optional CHAR (1) NOT NULL,"
                    + " Target_Optional CHAR (1) NOT NULL, Dominant_Role VARCHAR2 (256) NOT NULL, Identifying CHAR (1) NOT NULL, Source_ID VARCHAR2 (70) NOT NULL,"
                    + " Source_OVID VARCHAR2 (36) NOT NULL, Target_ID VARCHAR2 (70) NOT NULL, Target_OVID VARCHAR2 (36) NOT NULL,"
                    + " Number_Of_Attributes NUMBER NOT NULL, Transferable CHAR (1), In_Arc CHAR (1), Arc_ID VARCHAR2 (70), Model_Name VARCHAR2 (256),"
                    + " Source_Name VARCHAR2 (256), Target_Name VARCHAR2 (256), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Role rows. Role_Name is required here, and DMRV_ROLES exposes it under the column
	        // name Role.
	        sql = "CREATE TABLE DMRS_ROLES ("
                    + "Role_ID VARCHAR2 (70) NOT NULL, Role_OVID VARCHAR2 (36) NOT NULL, Role_Name VARCHAR2 (256) NOT NULL, Model_ID VARCHAR2 (70) NOT NULL,"
                    + " Model_OVID VARCHAR2 (36) NOT NULL, Model_Name VARCHAR2 (256) NOT NULL, Description VARCHAR2 (4000), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Links roles to processes. As in DMRV_ROLES, the view over this table renames
	        // Role_Name to Role.
	        sql = "CREATE TABLE DMRS_ROLE_PROCESSES ("
                    + "Role_ID VARCHAR2 (70) NOT NULL, Role_OVID VARCHAR2 (36) NOT NULL, Role_Name VARCHAR2 (256) NOT NULL, Process_ID VARCHAR2 (70) NOT NULL,"
                    + " Process_OVID VARCHAR2 (36) NOT NULL, Process_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
 	        // Spatial definitions per table. Use_Function and Has_Spatial_Index are required
 	        // flags, while the column, function and index links are optional.
 	        sql = "CREATE TABLE DMRS_SPATIAL_COLUMN_DEFINITION ("
                    + "Table_ID VARCHAR2 (70) NOT NULL, Table_OVID VARCHAR2 (36) NOT NULL, Definition_ID VARCHAR2 (70) NOT NULL, Definition_OVID VARCHAR2 (36) NOT NULL,"
                    + " Definition_Name VARCHAR2 (256) NOT NULL, Table_Name VARCHAR2 (256) NOT NULL, Column_ID VARCHAR2 (70), Column_OVID VARCHAR2 (36),"
                    + " Column_Name VARCHAR2 (256), Use_Function CHAR (1) NOT NULL, Function_Expression VARCHAR2 (4000), Coordinate_System_ID VARCHAR2 (70),"
                    + " Has_Spatial_Index CHAR (1) NOT NULL, Spatial_Index_ID VARCHAR2 (70), Spatial_Index_OVID VARCHAR2 (36), Spatial_Index_Name VARCHAR2 (256),"
                    + " Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
 	        // Dimension rows for a spatial definition. Low_Boundary and Upper_Boundary are
 	        // required unbounded NUMBERs, and Tolerance may be null.
 	        sql = "CREATE TABLE DMRS_SPATIAL_DIMENSIONS ("
                    + "Definition_ID VARCHAR2 (70) NOT NULL, Definition_OVID VARCHAR2 (36) NOT NULL, Definition_Name VARCHAR2 (256) NOT NULL,"
                    + " Dimension_Name VARCHAR2 (256) NOT NULL, Low_Boundary NUMBER NOT NULL, Upper_Boundary NUMBER NOT NULL, Tolerance NUMBER, Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Structured types per design. The supertype link and the Predefined, ST_Final and
	        // ST_Instantiable flags are optional.
	        sql = "CREATE TABLE DMRS_STRUCTURED_TYPES ("
                    + "Design_ID VARCHAR2 (70) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL, Design_Name VARCHAR2 (256) NOT NULL,"
                    + " Structured_Type_ID VARCHAR2 (70) NOT NULL, Structured_Type_OVID VARCHAR2 (36) NOT NULL, Structured_Type_Name VARCHAR2 (256) NOT NULL,"
                    + " Super_Type_ID VARCHAR2 (70), Super_Type_OVID VARCHAR2 (36), Super_Type_Name VARCHAR2 (256),"
                    + " Predefined CHAR (1), ST_Final CHAR (1), ST_Instantiable CHAR (1)"
                    + ")";
	        statement.execute(sql);
	        // Attributes of a structured type. Mandatory and Reference are required flags, while
	        // the type link and the size columns are optional.
	        sql = "CREATE TABLE DMRS_STRUCT_TYPE_ATTRS ("
                    + "Attribute_ID VARCHAR2 (70) NOT NULL, Attribute_OVID VARCHAR2 (36) NOT NULL, Attribute_Name VARCHAR2 (256) NOT NULL,"
                    + " Structured_Type_ID VARCHAR2 (70) NOT NULL, Structured_Type_OVID VARCHAR2 (36) NOT NULL, Structured_Type_Name VARCHAR2 (256) NOT NULL,"
                    + " Mandatory CHAR (1) NOT NULL, Reference CHAR (1) NOT NULL, T_Size NUMBER, T_Precision NUMBER, T_Scale NUMBER, Type_ID VARCHAR2 (70),"
                    + " Type_OVID VARCHAR2 (36), Type_Name VARCHAR2 (256), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Methods of a structured type. Body holds up to 4000 characters, and the overridden
	        // method link is optional.
	        sql = "CREATE TABLE DMRS_STRUCT_TYPE_METHODS ( "
                    + "Method_ID VARCHAR2 (70) NOT NULL, Method_OVID VARCHAR2 (36) NOT NULL, Method_Name VARCHAR2 (256) NOT NULL,"
                    + " Structured_Type_ID VARCHAR2 (70) NOT NULL, Structured_Type_OVID VARCHAR2 (36) NOT NULL, Structured_Type_Name VARCHAR2 (256) NOT NULL,"
                    + " Body VARCHAR2 (4000), Constructor CHAR (1), Overridden_Method_ID VARCHAR2 (70), Overridden_Method_OVID VARCHAR2 (36),"
                    + " Overridden_Method_Name VARCHAR2 (256), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Method parameters. Return_Value and Reference are required flags, and Seq is an
	        // optional position number. The closing parenthesis is part of the final string piece.
	        sql = "CREATE TABLE DMRS_STRUCT_TYPE_METHOD_PARS ( "
                    + "Parameter_ID VARCHAR2 (70) NOT NULL, Parameter_OVID VARCHAR2 (36) NOT NULL, Parameter_Name VARCHAR2 (256) NOT NULL, Method_ID VARCHAR2 (70) NOT NULL,"
                    + " Method_OVID VARCHAR2 (36) NOT NULL, Method_Name VARCHAR2 (256) NOT NULL, Return_Value CHAR (1) NOT NULL, Reference CHAR (1) NOT NULL, Seq NUMBER,"
                    + " T_Size NUMBER, T_Precision NUMBER, T_Scale NUMBER, Type_ID VARCHAR2 (70), Type_OVID VARCHAR2 (36), Type_Name VARCHAR2 (256), Design_OVID VARCHAR2 (36) NOT NULL )";
	        statement.execute(sql);
	        // Table rows mirror DMRS_ENTITIES for the volume, growth and substitution settings,
	        // and add Engineer, Spatial_Table, the OID flags and Include_Scripts_Into_DDL.
	        sql = "CREATE TABLE DMRS_TABLES ("
                    + "Table_Name VARCHAR2 (256) NOT NULL, Abbreviation VARCHAR2 (30), Object_ID VARCHAR2 (70) NOT NULL, OVID VARCHAR2 (36) NOT NULL,"
                    + " Import_ID VARCHAR2 (70), Model_ID VARCHAR2 (70) NOT NULL, Model_OVID VARCHAR2 (36) NOT NULL, Structured_Type_ID VARCHAR2 (70),"
                    + " Structured_Type_OVID VARCHAR2 (36), Structured_Type_Name VARCHAR2 (256), Number_Data_Elements NUMBER, Classification_Type_ID VARCHAR2 (70),"
                    + " Classification_Type_OVID VARCHAR2 (36), Classification_Type_Name VARCHAR2 (256), Allow_Type_Substitution CHAR (1), Min_Volume NUMBER (15),"
                    + " Expected_Volume NUMBER (15), Max_Volume NUMBER (15), Growth_Rate_Percents NUMBER, Growth_Rate_Interval VARCHAR2 (5), Normal_Form VARCHAR2 (6),"
                    + " Temporary_Object_Scope VARCHAR2 (30), Adequately_Normalized CHAR (1), Substitution_Parent VARCHAR2 (70), Substitution_Parent_OVID VARCHAR2 (36),"
                    + " Engineer CHAR (1), Spatial_Table CHAR (1), OID_is_PK CHAR (1), OID_is_User_Defined CHAR (1), Include_Scripts_Into_DDL CHAR (1),"
                    + " Model_Name VARCHAR2 (256), Substitution_Parent_Name VARCHAR2 (256), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Table views keep Where_Clause and Having_Clause of up to 4000 characters each.
	        // User_Defined is required.
	        sql = "CREATE TABLE DMRS_TABLEVIEWS ("
                    + "TableView_Name VARCHAR2 (256) NOT NULL, Object_ID VARCHAR2 (70) NOT NULL, OVID VARCHAR2 (36) NOT NULL, Import_ID VARCHAR2 (70),"
                    + " Model_ID VARCHAR2 (70) NOT NULL, Model_OVID VARCHAR2 (36) NOT NULL, Structured_Type_ID VARCHAR2 (70), Structured_Type_OVID VARCHAR2 (36),"
                    + " Structured_Type_Name VARCHAR2 (256), Where_Clause VARCHAR2 (4000), Having_Clause VARCHAR2 (4000), User_Defined CHAR (1) NOT NULL,"
                    + " Engineer CHAR (1), Allow_Type_Substitution CHAR (1), OID_Columns VARCHAR2 (256), Model_Name VARCHAR2 (256), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Table-level constraints. Sequence, Constraint_ID, Constraint_OVID, Constraint_Name
	        // and the 4000-character Text are all required.
	        sql = "CREATE TABLE DMRS_TABLE_CONSTRAINTS ("
	            + "Table_ID VARCHAR2 (70) NOT NULL, Table_OVID VARCHAR2 (36) NOT NULL, Sequence NUMBER NOT NULL, Constraint_ID VARCHAR2 (70) NOT NULL,"
	            + " Constraint_OVID VARCHAR2 (36) NOT NULL, Constraint_Name VARCHAR2 (256) NOT NULL, Text VARCHAR2 (4000) NOT NULL,"
	            + " Table_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
	            + ")";
	        statement.execute(sql);
	        // Column groups per table. Columns and Notes are free text of up to 4000 characters,
	        // and Sequence is required.
	        sql = "CREATE TABLE DMRS_COLUMN_GROUPS ("
	            + "Table_ID VARCHAR2 (70) NOT NULL, Table_OVID VARCHAR2 (36) NOT NULL, Sequence NUMBER NOT NULL, ColumnGroup_ID VARCHAR2 (70) NOT NULL,"
	            + " ColumnGroup_OVID VARCHAR2 (36) NOT NULL, ColumnGroup_Name VARCHAR2 (256) NOT NULL, Columns VARCHAR2 (4000),"
	            + " Notes VARCHAR2 (4000), Table_Name VARCHAR2 (256) NOT NULL,"
	            + " Design_OVID VARCHAR2 (36) NOT NULL"
	            + ")";
	        statement.execute(sql);
	        // Scripts attached to a table. Type is at most 15 characters, and Sequence and the
	        // 4000-character Text are required.
	        sql = "CREATE TABLE DMRS_TABLE_INCLUDE_SCRIPTS ("
                    + "Table_ID VARCHAR2 (70) NOT NULL, Table_OVID VARCHAR2 (36) NOT NULL, Table_Name VARCHAR2 (256), Type VARCHAR2 (15),"
                    + " Sequence NUMBER NOT NULL, Text VARCHAR2 (4000) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Task parameters belong to a required transformation task. Task_Params_Type and
	        // Multiplicity are optional.
	        sql = "CREATE TABLE DMRS_TASK_PARAMS ("
                    + "Task_Params_ID VARCHAR2 (70) NOT NULL, Task_Params_OVID VARCHAR2 (36) NOT NULL, Task_Params_Name VARCHAR2 (256) NOT NULL,"
                    + " Transformation_Task_ID VARCHAR2 (70) NOT NULL, Transformation_Task_OVID VARCHAR2 (36) NOT NULL, Transformation_Task_Name VARCHAR2 (256) NOT NULL,"
                    + " Task_Params_Type VARCHAR2 (30), Multiplicity VARCHAR2 (30), System_Objective VARCHAR2 (4000), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Items of a task parameter set. The logical type link is optional.
	        sql = "CREATE TABLE DMRS_TASK_PARAMS_ITEMS ("
                    + "Task_Params_Item_ID VARCHAR2 (70) NOT NULL, Task_Params_Item_OVID VARCHAR2 (36) NOT NULL, Task_Params_Item_Name VARCHAR2 (256) NOT NULL,"
                    + " Task_Params_ID VARCHAR2 (70) NOT NULL, Task_Params_OVID VARCHAR2 (36) NOT NULL, Task_Params_Name VARCHAR2 (256) NOT NULL,"
                    + " Logical_Type_ID VARCHAR2 (70), Logical_Type_OVID VARCHAR2 (36), Logical_Type_Name VARCHAR2 (256),"
                    + " Task_Params_Item_Type VARCHAR2 (30), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Transformation packages belong to a required model. System_Objective holds up to
	        // 4000 characters.
	        sql = "CREATE TABLE DMRS_TRANSFORMATION_PACKAGES ("
                    + "Transformation_Package_ID VARCHAR2 (70) NOT NULL, Transformation_Package_OVID VARCHAR2 (36) NOT NULL,"
                    + " Transformation_Package_Name VARCHAR2 (256) NOT NULL, Model_ID VARCHAR2 (70) NOT NULL, Model_OVID VARCHAR2 (36) NOT NULL,"
                    + " Model_Name VARCHAR2 (256) NOT NULL, System_Objective VARCHAR2 (4000), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Transformation tasks belong to a required package. The process link and the
	        // Top_Level flag are optional.
	        sql = "CREATE TABLE DMRS_TRANSFORMATION_TASKS ("
                    + "Transformation_Task_ID VARCHAR2 (70) NOT NULL, Transformation_Task_OVID VARCHAR2 (36) NOT NULL,"
                    + " Transformation_Task_Name VARCHAR2 (256) NOT NULL, Transformation_Package_ID VARCHAR2 (70) NOT NULL,"
                    + " Transformation_Package_OVID VARCHAR2 (36) NOT NULL, Transformation_Package_Name VARCHAR2 (256) NOT NULL,"
                    + " Process_ID VARCHAR2 (70), Process_OVID VARCHAR2 (36), Process_Name VARCHAR2 (256), Top_Level CHAR (1), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Links transformation tasks to info stores. Source_Target_Flag is an optional single
	        // character.
	        sql = "CREATE TABLE DMRS_TRANSFORMATION_TASK_INFOS ("
                    + "Transformation_Task_ID VARCHAR2 (70) NOT NULL, Transformation_Task_OVID VARCHAR2 (36) NOT NULL,"
                    + " Transformation_Task_Name VARCHAR2 (256) NOT NULL, Info_Store_ID VARCHAR2 (70) NOT NULL, Info_Store_OVID VARCHAR2 (36) NOT NULL,"
                    + " Info_Store_Name VARCHAR2 (256) NOT NULL, Source_Target_Flag CHAR (1), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Transformation flows have the same optional source, destination, CRUD flag and
	        // CRUD_Code columns as DMRS_FLOWS, but they belong to a transformation task instead of
	        // a diagram.
	        sql = "CREATE TABLE DMRS_TRANSFORMATION_FLOWS ("
                    + "Transformation_Flow_ID VARCHAR2 (70) NOT NULL, Transformation_Flow_OVID VARCHAR2 (36) NOT NULL, Transformation_Flow_Name VARCHAR2 (256) NOT NULL,"
                    + " Transformation_Task_ID VARCHAR2 (70) NOT NULL, Transformation_Task_OVID VARCHAR2 (36) NOT NULL, Transformation_Task_Name VARCHAR2 (256) NOT NULL,"
                    + " Source_ID VARCHAR2 (70), Source_OVID VARCHAR2 (36), Source_Name VARCHAR2 (256), Destination_ID VARCHAR2 (70), Destination_OVID VARCHAR2 (36),"
                    + " Destination_Name VARCHAR2 (256), Source_Type VARCHAR2 (30), Destination_Type VARCHAR2 (30), System_Objective VARCHAR2 (4000),"
                    + " Logging CHAR (1), Op_Create CHAR (1), Op_Read CHAR (1), Op_Update CHAR (1), Op_Delete CHAR (1), CRUD_Code VARCHAR2 (4),"
                    + " Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Transformation rows keep Filter_Condition and Join_Condition of up to 4000
	        // characters, and Primary is an optional flag.
	        sql = "CREATE TABLE DMRS_TRANSFORMATIONS ("
                    + "Transformation_ID VARCHAR2 (70) NOT NULL, Transformation_OVID VARCHAR2 (36) NOT NULL, Transformation_Name VARCHAR2 (256) NOT NULL,"
                    + " Transformation_Task_ID VARCHAR2 (70) NOT NULL, Transformation_Task_OVID VARCHAR2 (36) NOT NULL, Transformation_Task_Name VARCHAR2 (256) NOT NULL,"
                    + " Filter_Condition VARCHAR2 (4000), Join_Condition VARCHAR2 (4000), Primary CHAR (1), Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Value ranges for data elements, keyed like DMRS_AVT. Begin_Value is required and
	        // End_Value is optional.
	        sql = "CREATE TABLE DMRS_VALUE_RANGES ("
                    + "DataElement_ID VARCHAR2 (70) NOT NULL, DataElement_OVID VARCHAR2 (36) NOT NULL, Type VARCHAR2 (10), Sequence NUMBER NOT NULL,"
                    + " Begin_Value VARCHAR2 (256) NOT NULL, End_Value VARCHAR2 (256), Short_Description VARCHAR2 (256), Container_ID VARCHAR2 (70) NOT NULL,"
                    + " Container_OVID VARCHAR2 (36) NOT NULL, Container_Name VARCHAR2 (256) NOT NULL,"
                    + " DataElement_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
                    + ")";
	        statement.execute(sql);
	        // Sequence is NUMBER (3), so it cannot exceed 999, and Expression is limited to 2000
	        // characters, half the 4000 used for the text columns of most tables here.
	        sql = "CREATE TABLE DMRS_VIEW_COLUMNS ("
	        	+ "View_OVID VARCHAR2 (36) NOT NULL, View_ID VARCHAR2 (70) NOT NULL, View_Name VARCHAR2 (256) NOT NULL,"
	        	+ " Container_ID VARCHAR2 (70) NOT NULL, Container_OVID VARCHAR2 (36) NOT NULL, Container_Name VARCHAR2 (256) NOT NULL, Container_Alias VARCHAR2 (256),"
	        	+ " Is_Expression CHAR (1), Column_ID VARCHAR2 (70) NOT NULL, Column_OVID VARCHAR2 (36) NOT NULL, Column_Name VARCHAR2 (256) NOT NULL,"
	        	+ " Column_Alias VARCHAR2 (256), Native_Type VARCHAR2 (60), Type CHAR (1), Expression VARCHAR2 (2000), Sequence NUMBER (3) NOT NULL,"
	        	+ " Personally_ID_Information CHAR (1), Sensitive_Information CHAR (1), Mask_For_None_Production CHAR (1),"
	        	+ " Model_ID VARCHAR2 (70) NOT NULL, Model_OVID VARCHAR2 (36) NOT NULL, Model_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
	        	+ ")";
	        statement.execute(sql);
	        // View containers require Type, a single character, and a Sequence of at most 999.
	        // Alias is optional.
	        sql = "CREATE TABLE DMRS_VIEW_CONTAINERS ("
	        	+ "View_OVID VARCHAR2 (36) NOT NULL, View_ID VARCHAR2 (70) NOT NULL, View_Name VARCHAR2 (256) NOT NULL,"
	        	+ " Container_ID VARCHAR2 (70) NOT NULL, Container_OVID VARCHAR2 (36) NOT NULL, Container_Name VARCHAR2 (256) NOT NULL, Type CHAR (1) NOT NULL, Alias VARCHAR2 (256),"
	        	+ " Sequence NUMBER (3) NOT NULL, Model_ID VARCHAR2 (70) NOT NULL, Model_OVID VARCHAR2 (36) NOT NULL, Model_Name VARCHAR2 (256) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
	        	+ ")";
	        statement.execute(sql);
	        // Order and group-by entries of a view. Usage is CHAR (1), and the column and
	        // expression fields are optional, so a row can describe either a column or an
	        // expression.
	        sql = "CREATE TABLE DMRS_VIEW_ORDER_GROUPBY ("
	        	+ "View_OVID VARCHAR2 (36) NOT NULL, View_ID VARCHAR2 (70) NOT NULL, View_Name VARCHAR2 (256) NOT NULL,"
	        	+ " Container_ID VARCHAR2 (70) NOT NULL, Container_OVID VARCHAR2 (36) NOT NULL, Container_Name VARCHAR2 (256) NOT NULL, Container_Alias VARCHAR2 (256), Is_Expression CHAR (1),"
	        	+ " Usage CHAR (1), Sequence NUMBER (3) NOT NULL, Column_ID VARCHAR2 (70), Column_OVID VARCHAR2 (36), Column_Name VARCHAR2 (256), Column_Alias VARCHAR2 (256),"
	        	+ " Sort_Order VARCHAR2 (4), Expression VARCHAR2 (2000), Design_OVID VARCHAR2 (36) NOT NULL"
	        	+ ")";
	        statement.execute(sql);

	        // Text is an NCLOB and is required, which stores text longer than the 4000-character
	        // VARCHAR2 columns elsewhere.
	        sql = "CREATE TABLE DMRS_Large_Text ("
	    	    + "Object_ID VARCHAR2 (70) NOT NULL, OVID VARCHAR2 (36) NOT NULL, Object_Name VARCHAR2 (256), Type VARCHAR2 (30), Text NCLOB NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
                + ")";
	        statement.execute(sql);
	        // Naming options per model and object type. Max_Name_Length is NUMBER (4), and
	        // Valid_Characters holds up to 512 characters.
	        sql = "CREATE TABLE DMRS_Model_Naming_Options ("
	    	    + "Object_type VARCHAR2 (30) NOT NULL, Max_Name_Length NUMBER (4) NOT NULL, Character_Case VARCHAR2 (10) NOT NULL, Valid_Characters VARCHAR2 (512) NOT NULL," 
	    	    + " Model_ID VARCHAR2 (70) NOT NULL, Model_OVID VARCHAR2 (36) NOT NULL, Model_Name VARCHAR2 (256) NOT NULL, Model_Type VARCHAR2 (30) NOT NULL, Design_OVID VARCHAR2 (36) NOT NULL"
                + ")";
	        statement.execute(sql);

	        // for XSLT reports functionality
	        sql = "CREATE TABLE MSWORD_ML_DATA (" +
	                "id NUMBER(20) NOT NULL, " +
	                "report_id NUMBER(10) NOT NULL," + 
	                "xslt_clob CLOB," +
	    	        "description VARCHAR2(1000)" +
	                ")";
	            // MSWORD_ML_DATA receives one row per report file from loadXSLTData, with the file
	            // text in xslt_clob. The table has no key, so nothing stops two rows from sharing
	            // an id.
	            statement.execute(sql);
	        // report_file is a BFILE, a locator to a file held outside the database, and
	        // report_date takes SYSDATE when an insert leaves it out.
	        sql = "CREATE TABLE MSWORD_REPORTS (" +
	                "id NUMBER (20) NOT NULL, " + 
	                "report_file BFILE, " + 
	                "report_date DATE DEFAULT SYSDATE, " +
	                "report_author VARCHAR2(200)" +
	                ")";
	            statement.execute(sql);
	        // The sequence starts at 1 and steps by 1, so its first two NEXTVAL calls return 1 and
	        // 2. dropRepository removes it by the name reports_seq.
	        sql = "CREATE SEQUENCE reports_seq MINVALUE 1 START WITH 1 INCREMENT BY 1";
	        statement.execute(sql);
	        // From here on, each DMRV_ view is a plain CREATE VIEW without FORCE over one DMRS_
	        // table. Oracle therefore checks the table and every listed column now, so each view
	        // must follow its table, and a misspelt column stops createSchema with false.
	        sql = "CREATE VIEW DMRV_DESIGNS (Design_ID, Design_OVID, Design_Name, Date_Published, Published_By, Persistence_Version, Version_Comments) AS " 
	        	+ "select  Design_ID, Design_OVID, Design_Name, Date_Published, Published_By, Persistence_Version, Version_Comments from DMRS_DESIGNS";
        	statement.execute(sql);
	        sql = "CREATE VIEW DMRV_MODELS (Design_ID, Design_OVID, Design_Name, Model_ID, Model_OVID, Model_Name, Model_Type, RDBMS_Type) AS "
	        	+ "select  Design_ID, Design_OVID, Design_Name, Model_ID, Model_OVID, Model_Name, Model_Type, RDBMS_Type from DMRS_MODELS";
        	statement.execute(sql);
	        sql = "CREATE VIEW DMRV_MODEL_SUBVIEWS (Subview_ID, Subview_OVID, Subview_Name, Model_ID, Model_OVID, Model_Name, Design_OVID) AS "
	        	+ "select  Subview_ID, Subview_OVID, Subview_Name, Model_ID, Model_OVID, Model_Name, Design_OVID from DMRS_MODEL_SUBVIEWS";
        	statement.execute(sql);
	        sql = "CREATE VIEW DMRV_MODEL_DISPLAYS (Display_ID, Display_OVID, Display_Name, Model_ID, Model_OVID, Model_Name, Design_OVID) AS "
	        	+ "select  Display_ID, Display_OVID, Display_Name, Model_ID, Model_OVID, Model_Name, Design_OVID from DMRS_MODEL_DISPLAYS";
        	statement.execute(sql);
	        // The column list and the select list must match in count and order. Here both name
	        // the same 47 columns of DMRS_ATTRIBUTES, so the view exposes the table unchanged.
	        sql = "CREATE VIEW DMRV_ATTRIBUTES (Attribute_Name, Object_ID, OVID, Import_ID, Container_ID, Container_OVID, Mandatory, DataType_Kind, Value_Type, Formula, "
	        	+ "ScopeEntity_ID, ScopeEntity_OVID, Domain_ID, Domain_OVID, Logical_Type_ID, Logical_Type_OVID, "
	        	+ "Distinct_Type_ID, Distinct_Type_OVID, Structured_Type_ID, Structured_Type_OVID, Collection_Type_ID, Collection_Type_OVID, "
	        	+ "Check_Constraint_Name, Default_Value, Use_Domain_Constraint, Domain_Name, "
	        	+ "Logical_Type_Name, Structured_Type_Name, Distinct_Type_Name, Collection_Type_Name, "
	        	+ "Synonyms, Preferred_Abbreviation, Relationship_ID, Relationship_OVID, "
	        	+ "Entity_Name, PK_Flag, FK_Flag, Relationship_Name, "
	        	+ "Sequence, T_Size, T_Precision, Char_Units, Native_Type, T_Scale, Data_Source, ScopeEntity_Name, Design_OVID)"
	        	+ " AS select  Attribute_Name, Object_ID, OVID, Import_ID, Container_ID, Container_OVID, Mandatory, DataType_Kind, Value_Type, Formula, "
	        	+ "ScopeEntity_ID, ScopeEntity_OVID, Domain_ID, Domain_OVID, Logical_Type_ID, Logical_Type_OVID, "
	        	+ "Distinct_Type_ID, Distinct_Type_OVID, Structured_Type_ID, Structured_Type_OVID, Collection_Type_ID, Collection_Type_OVID, "
	        	+ "Check_Constraint_Name, Default_Value, Use_Domain_Constraint, Domain_Name, "
	        	+ "Logical_Type_Name, Structured_Type_Name, Distinct_Type_Name, Collection_Type_Name, "
	        	+ "Synonyms, Preferred_Abbreviation, Relationship_ID, Relationship_OVID, "
	        	+ "Entity_Name, PK_Flag, FK_Flag, Relationship_Name, "
	        	+ "Sequence, T_Size, T_Precision, Char_Units, Native_Type, T_Scale, Data_Source, ScopeEntity_Name, Design_OVID from DMRS_ATTRIBUTES";
        	statement.execute(sql);
	        sql = "CREATE VIEW DMRV_AVT (DataElement_ID, DataElement_OVID, Type, Sequence, Value, Short_Description, Container_ID, Container_OVID, Container_Name, DataElement_Name, Design_OVID) AS "
	        	+ "select  DataElement_ID, DataElement_OVID, Type, Sequence, Value, Short_Description, Container_ID, Container_OVID, Container_Name, DataElement_Name, Design_OVID from DMRS_AVT";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_CHECK_CONSTRAINTS (DataElement_ID, DataElement_OVID, Type, Sequence, Constraint_Name, Text, Database_Type, Container_ID, Container_OVID, Container_Name, DataElement_Name, Design_OVID) AS "
        		+ "select  DataElement_ID, DataElement_OVID, Type, Sequence, Constraint_Name, Text, Database_Type, Container_ID, Container_OVID, Container_Name, DataElement_Name, Design_OVID from DMRS_CHECK_CONSTRAINTS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_CLASSIFICATION_TYPES (Type_ID, Type_OVID, Type_Name, Design_ID, Design_OVID, Design_Name) AS "
        		+ "select  Type_ID, Type_OVID, Type_Name, Design_ID, Design_OVID, Design_Name from DMRS_CLASSIFICATION_TYPES";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_COLLECTION_TYPES (Design_ID, Design_OVID, Design_Name, Collection_Type_ID, Collection_Type_OVID, Collection_Type_Name, C_Type, "
        		+ "DataType_ID, DataType_OVID, DataType_Name, DT_Type, DT_Ref, Max_Element, Predefined) AS "
        		+ "select  Design_ID, Design_OVID, Design_Name, Collection_Type_ID, Collection_Type_OVID, Collection_Type_Name, C_Type, "
        		+ "DataType_ID, DataType_OVID, DataType_Name, DT_Type, DT_Ref, Max_Element, Predefined from DMRS_COLLECTION_TYPES";
        	statement.execute(sql);
        	// Exposes every column of DMRS_COLUMNS under its own name. A column added to the table
        	// also has to be added to both lists before the view shows it.
        	sql = "CREATE VIEW DMRV_COLUMNS (Column_Name, Abbreviation, Object_ID, OVID, Import_ID, Container_ID, Container_OVID, Mandatory, DataType_Kind, Value_Type, "
		        + "Computed, Formula, ScopeEntity_ID, ScopeEntity_OVID, Domain_ID, Domain_OVID, Logical_Type_ID, Logical_Type_OVID, "
		        + "Distinct_Type_ID, Distinct_Type_OVID, Structured_Type_ID, Structured_Type_OVID, Collection_Type_ID, Collection_Type_OVID, "
		        + "Check_Constraint_Name, Default_Value, Use_Domain_Constraint, Domain_Name, "
		        + "Logical_Type_Name, Structured_Type_Name, Distinct_Type_Name, Collection_Type_Name, Uses_Default, Engineer, Table_Name, PK_Flag, FK_Flag, "
		        + "Native_Type, Sequence, Model_ID, Model_OVID, Model_Name, "
		        + "T_Size, T_Precision, T_Scale, Char_Units, "
		        + "Personally_ID_Information, Sensitive_Information, Mask_For_None_Production, ScopeEntity_Name, "
		        + "Auto_Increment_Column, Identity_Column, Auto_Increment_Generate_Always, Auto_Increment_Start_With, Auto_Increment_Increment_By, "
		        + "Auto_Increment_Min_Value, Auto_Increment_Max_Value, Auto_Increment_Cycle, Auto_Increment_Disable_Cache, Auto_Increment_Cache, "
		        + "Auto_Increment_Order, Auto_Increment_Sequence_Name, Auto_Increment_Trigger_Name, Design_OVID) AS "
		        + "select  Column_Name, Abbreviation, Object_ID, OVID, Import_ID, Container_ID, Container_OVID, Mandatory, DataType_Kind, Value_Type, "
		        + "Computed, Formula, ScopeEntity_ID, ScopeEntity_OVID, Domain_ID, Domain_OVID, Logical_Type_ID, Logical_Type_OVID, "
		        + "Distinct_Type_ID, Distinct_Type_OVID, Structured_Type_ID, Structured_Type_OVID, Collection_Type_ID, Collection_Type_OVID, "
		        + "Check_Constraint_Name, Default_Value, Use_Domain_Constraint, Domain_Name, "
		        + "Logical_Type_Name, Structured_Type_Name, Distinct_Type_Name, Collection_Type_Name, Uses_Default, Engineer, Table_Name, PK_Flag, FK_Flag, "
		        + "Native_Type, Sequence, Model_ID, Model_OVID, Model_Name, "
		        + "T_Size, T_Precision, T_Scale, Char_Units, "
		        + "Personally_ID_Information, Sensitive_Information, Mask_For_None_Production, ScopeEntity_Name, "
		        + "Auto_Increment_Column, Identity_Column, Auto_Increment_Generate_Always, Auto_Increment_Start_With, Auto_Increment_Increment_By, "
		        + "Auto_Increment_Min_Value, Auto_Increment_Max_Value, Auto_Increment_Cycle, Auto_Increment_Disable_Cache, Auto_Increment_Cache, "
		        + "Auto_Increment_Order, Auto_Increment_Sequence_Name, Auto_Increment_Trigger_Name, Design_OVID from DMRS_COLUMNS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_CONSTR_INDEX_COLUMNS (Index_ID, Index_OVID, Column_ID, Column_OVID, Table_ID, Table_OVID, Index_Name, Table_Name, "
        		+ "Column_Name, Sequence, Sort_Order, Design_OVID) AS select  Index_ID, Index_OVID, Column_ID, Column_OVID, Table_ID, Table_OVID, Index_Name, Table_Name, "
        		+ "Column_Name, Sequence, Sort_Order, Design_OVID from DMRS_CONSTR_INDEX_COLUMNS";
        	statement.execute(sql);
        	// The view selects from DMRS_COLUMN_UI, and case folding resolves that name to the
        	// table created as DMRS_Column_UI.
        	sql = "CREATE VIEW DMRV_COLUMN_UI (Label, Format_Mask, Form_Display_Width, Form_Maximum_Width, Display_As, Form_Height, Displayed_On_Forms, Displayed_On_Reports, "
        		+ "Read_Only, Help_Text, Object_ID, Object_OVID, Object_Name, Design_OVID) AS select  Label, Format_Mask, Form_Display_Width, Form_Maximum_Width, Display_As, Form_Height, "
        		+ "Displayed_On_Forms, Displayed_On_Reports, Read_Only, Help_Text, Object_ID, Object_OVID, Object_Name, Design_OVID from DMRS_COLUMN_UI";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_DATA_FLOW_DIAGRAM_INFOS (Diagram_ID, Diagram_OVID, Diagram_Name, Info_Store_ID, Info_Store_OVID, Info_Store_Name, Design_OVID) AS "
        		+ "select  Diagram_ID, Diagram_OVID, Diagram_Name, Info_Store_ID, Info_Store_OVID, Info_Store_Name, Design_OVID from DMRS_DATA_FLOW_DIAGRAM_INFOS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_DOMAINS (Domain_ID, Domain_Name, OVID, Synonyms, "
        		+ "Logical_Type_ID, Logical_Type_OVID, T_Size, T_Precision, T_Scale, Native_Type, "
        		+ "LT_Name, Design_ID, Design_OVID, Design_Name, Default_Value, Unit_Of_Measure, Char_Units) AS "
        		+ "select  Domain_ID, Domain_Name, OVID, Synonyms, "
        		+ "Logical_Type_ID, Logical_Type_OVID, T_Size, T_Precision, T_Scale, Native_Type, "
        		+ "LT_Name, Design_ID, Design_OVID, Design_Name, Default_Value, Unit_Of_Measure, Char_Units from DMRS_DOMAINS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_DOMAIN_AVT (Domain_ID, Domain_OVID, Sequence, Value, Short_Description, Domain_Name, Design_OVID) AS "
        		+ "select  Domain_ID, Domain_OVID, Sequence, Value, Short_Description, Domain_Name, Design_OVID from DMRS_DOMAIN_AVT";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_DOMAIN_CHECK_CONSTRAINTS (Domain_ID, Domain_OVID, Sequence, Text, Database_Type, Domain_Name, Design_OVID) AS "
        		+ "select  Domain_ID, Domain_OVID, Sequence, Text, Database_Type, Domain_Name, Design_OVID from DMRS_DOMAIN_CHECK_CONSTRAINTS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_DOMAIN_VALUE_RANGES (Domain_ID, Domain_OVID, Sequence, Begin_Value, End_Value, Short_Description, Domain_Name, Design_OVID) AS "
        		+ "select  Domain_ID, Domain_OVID, Sequence, Begin_Value, End_Value, Short_Description, Domain_Name, Design_OVID from DMRS_DOMAIN_VALUE_RANGES";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_DIAGRAM_ELEMENTS (Name, Type, Geometry_Type, Object_ID, OVID, View_ID, Source_ID, Source_OVID, Source_View_ID, Target_ID, Target_OVID, Target_View_ID, "
        		+ "Model_ID, Model_OVID, Location_X, Location_Y, Height, Width, BG_Color, FG_Color, "
        		+ "Use_Default_Color, Formatting, Points, Diagram_OVID, Diagram_ID, Diagram_Name, "
        		+ "Source_Name, Target_Name, Model_Name, Design_OVID) AS "
        		+ "select  Name, Type, Geometry_Type, Object_ID, OVID, View_ID, Source_ID, Source_OVID, Source_View_ID, Target_ID, Target_OVID, Target_View_ID, "
        		+ "Model_ID, Model_OVID, Location_X, Location_Y, Height, Width, BG_Color, FG_Color, "
        		+ "Use_Default_Color, Formatting, Points, Diagram_OVID, Diagram_ID, Diagram_Name, "
        		+ "Source_Name, Target_Name, Model_Name, Design_OVID from DMRS_DIAGRAM_ELEMENTS";
        	statement.execute(sql);
        	// The view includes the Diagram_SVG CLOB and the Diagram_PDF BLOB, so reading through
        	// DMRV_DIAGRAMS returns the same LOB locators as the base table.
        	sql = "CREATE VIEW DMRV_DIAGRAMS (Diagram_Name, Object_ID, OVID, Diagram_Type, Is_Display, Visible, Master_Diagram_ID, Master_Diagram_OVID, "
        		+ "Model_ID, Model_OVID, Model_Name, Subview_ID, Subview_OVID, Subview_Name, "
        		+ "Display_ID, Display_OVID, Display_Name, Notation, Show_All_Details, Show_Names_Only, Show_Elements, "
        		+ "Show_Datatype, Show_Keys, Autoroute, Box_In_box, "
        		+ "Master_Diagram_Name, Diagram_SVG, Diagram_PDF, Design_OVID) AS "
        		+ "select  Diagram_Name, Object_ID, OVID, Diagram_Type, Is_Display, Visible, Master_Diagram_ID, Master_Diagram_OVID, "
        		+ "Model_ID, Model_OVID, Model_Name, Subview_ID, Subview_OVID, Subview_Name, "
        		+ "Display_ID, Display_OVID, Display_Name, Notation, Show_All_Details, Show_Names_Only, Show_Elements, "
        		+ "Show_Datatype, Show_Keys, Autoroute, Box_In_box, "
        		+ "Master_Diagram_Name, Diagram_SVG, Diagram_PDF, Design_OVID from DMRS_DIAGRAMS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_DISTINCT_TYPES (Design_ID, Design_OVID, Design_Name, Distinct_Type_ID, Distinct_Type_OVID, Distinct_Type_Name, "
        		+ "Logical_Type_ID, Logical_Type_OVID, Logical_Type_Name, T_Size, T_Precision, T_Scale) AS "
        		+ "select  Design_ID, Design_OVID, Design_Name, Distinct_Type_ID, Distinct_Type_OVID, Distinct_Type_Name, "
        		+ "Logical_Type_ID, Logical_Type_OVID, Logical_Type_Name, T_Size, T_Precision, T_Scale from DMRS_DISTINCT_TYPES";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_ENTITIES (Entity_Name, Object_ID, OVID, Import_ID, Model_ID, Model_OVID, Structured_Type_ID, Structured_Type_OVID, Structured_Type_Name, "
        		+ "Number_Data_Elements, Classification_Type_ID, Classification_Type_OVID, Classification_Type_Name, Allow_Type_Substitution, "
        		+ "Min_Volume, Expected_Volume, Max_Volume, Growth_Rate_Percents, Growth_Rate_Interval, Normal_Form, "
        		+ "Temporary_Object_Scope, Adequately_Normalized, Substitution_Parent, Substitution_Parent_OVID, Synonyms, Synonym_To_Display, "
        		+ "Preferred_Abbreviation, SuperTypeEntity_ID, SuperTypeEntity_OVID, Engineering_Strategy, Owner, Entity_Source, "
        		+ "Model_Name, Substitution_Parent_Name, SuperTypeEntity_Name, Design_OVID) AS "
        		+ "select  Entity_Name, Object_ID, OVID, Import_ID, Model_ID, Model_OVID, Structured_Type_ID, Structured_Type_OVID, Structured_Type_Name, "
        		+ "Number_Data_Elements, Classification_Type_ID, Classification_Type_OVID, Classification_Type_Name, Allow_Type_Substitution, "
        		+ "Min_Volume, Expected_Volume, Max_Volume, Growth_Rate_Percents, Growth_Rate_Interval, Normal_Form, "
        		+ "Temporary_Object_Scope, Adequately_Normalized, Substitution_Parent, Substitution_Parent_OVID, Synonyms, Synonym_To_Display, "
        		+ "Preferred_Abbreviation, SuperTypeEntity_ID, SuperTypeEntity_OVID, Engineering_Strategy, Owner, Entity_Source, "
        		+ "Model_Name, Substitution_Parent_Name, SuperTypeEntity_Name, Design_OVID from DMRS_ENTITIES";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_ENTITYVIEWS (EntityView_Name, Object_ID, OVID, Model_ID, Model_OVID, Import_ID, Structured_Type_ID, "
        		+ "Structured_Type_OVID, Structured_Type_Name, User_Defined, View_Type, "  
        		+ "Model_Name, Design_OVID) AS "
        		+ "select  EntityView_Name, Object_ID, OVID, Model_ID, Model_OVID, Import_ID, Structured_Type_ID, "
        		+ "Structured_Type_OVID, Structured_Type_Name, User_Defined, View_Type, "  
        		+ "Model_Name, Design_OVID from DMRS_ENTITYVIEWS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_EVENTS (Event_ID, Event_OVID, Event_Name, Model_ID, Model_OVID, Model_Name, Flow_ID, Flow_OVID, Flow_Name, "
  		      + "Event_Type, Times_When_Run, Day_Of_Week, Months, "
  	          + "Frequency, Time_Frequency, Minute, Hour, Day_Of_Month, Quarter, Year, "
		      + "On_Day, At_Time, Fiscal, Text, Design_OVID) AS "
		      + "select  Event_ID, Event_OVID, Event_Name, Model_ID, Model_OVID, Model_Name, Flow_ID, Flow_OVID, Flow_Name, "
		      + "Event_Type, Times_When_Run, Day_Of_Week, Months, "
		      + "Frequency, Time_Frequency, Minute, Hour, Day_Of_Month, Quarter, Year, "
		      + "On_Day, At_Time, Fiscal, Text, Design_OVID from DMRS_EVENTS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_EXTERNAL_AGENTS (External_Agent_ID, External_Agent_OVID, External_Agent_Name, Diagram_ID, Diagram_OVID, Diagram_Name, External_Agent_Type, "
        		+ "File_Location, File_Source, File_Name, File_Type, File_Owner, Data_Capture_Type, "  
        		+ "Field_Separator, Text_Delimiter, Skip_Records, Self_Describing, Design_OVID) AS "
        		+ "select  External_Agent_ID, External_Agent_OVID, External_Agent_Name, Diagram_ID, Diagram_OVID, Diagram_Name, External_Agent_Type, "
        		+ "File_Location, File_Source, File_Name, File_Type, File_Owner, Data_Capture_Type, "  
        		+ "Field_Separator, Text_Delimiter, Skip_Records, Self_Describing, Design_OVID from DMRS_EXTERNAL_AGENTS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_EXT_AGENT_FLOWS (External_Agent_ID, External_Agent_OVID, External_Agent_Name, Flow_ID, Flow_OVID, Flow_Name, Incoming_Outgoing_Flag, Design_OVID) AS "
        		+ "select  External_Agent_ID, External_Agent_OVID, External_Agent_Name, Flow_ID, Flow_OVID, Flow_Name, Incoming_Outgoing_Flag, Design_OVID from DMRS_EXT_AGENT_FLOWS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_EXT_AGENT_EXT_DATAS (External_Agent_ID, External_Agent_OVID, External_Agent_Name, External_Data_ID, External_Data_OVID, External_Data_Name, Design_OVID) AS "
        		+ "select  External_Agent_ID, External_Agent_OVID, External_Agent_Name, External_Data_ID, External_Data_OVID, External_Data_Name, Design_OVID from DMRS_EXT_AGENT_EXT_DATAS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_EXTERNAL_DATAS (External_Data_ID, External_Data_OVID, External_Data_Name, Model_ID, Model_OVID, Model_Name, "
        		+ "Logical_Type_ID, Logical_Type_OVID, Logical_Type_Name, "
        		+ "Starting_Pos, Description, Design_OVID) AS "
        		+ "select  External_Data_ID, External_Data_OVID, External_Data_Name, Model_ID, Model_OVID, Model_Name, "
        		+ "Logical_Type_ID, Logical_Type_OVID, Logical_Type_Name, "
        		+ "Starting_Pos, Description, Design_OVID from DMRS_EXTERNAL_DATAS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_FLOW_INFO_STRUCTURES (Flow_ID, Flow_OVID, Flow_Name, Info_Structure_ID, Info_Structure_OVID, Info_Structure_Name, Design_OVID) AS "
        		+ "select  Flow_ID, Flow_OVID, Flow_Name, Info_Structure_ID, Info_Structure_OVID, Info_Structure_Name, Design_OVID from DMRS_FLOW_INFO_STRUCTURES";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_FLOWS (Flow_ID, Flow_OVID, Flow_Name, Diagram_ID, Diagram_OVID, Diagram_Name, Event_ID, Event_OVID, Event_Name, "
        		+ "Source_ID, Source_OVID, Source_Name, Destination_ID, Destination_OVID, Destination_Name, "
        		+ "Parent_ID, Parent_OVID, Parent_Name, Source_Type, Destination_Type, System_Objective, "
        		+ "Logging, Op_Create, Op_Read, Op_Update, Op_Delete, CRUD_Code, Design_OVID) AS "
        		+ "select  Flow_ID, Flow_OVID, Flow_Name, Diagram_ID, Diagram_OVID, Diagram_Name, Event_ID, Event_OVID, Event_Name, "
        		+ "Source_ID, Source_OVID, Source_Name, Destination_ID, Destination_OVID, Destination_Name, "
        		+ "Parent_ID, Parent_OVID, Parent_Name, Source_Type, Destination_Type, System_Objective, "
        		+ "Logging, Op_Create, Op_Read, Op_Update, Op_Delete, CRUD_Code, Design_OVID from DMRS_FLOWS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_FOREIGNKEYS (FK_Name, Model_ID, Model_OVID, Object_ID, OVID, Import_ID, Child_Table_Name, "
        		+ "Referred_Table_Name, Engineer, Delete_Rule, "
        		+ "Child_Table_ID, Child_Table_OVID, Referred_Table_ID, Referred_Table_OVID, Referred_Key_ID, Referred_Key_OVID, "
        		+ "Number_Of_Columns, Mandatory, Transferable, In_Arc, "
        		+ "Arc_ID, Model_Name, Referred_Key_Name, Design_OVID) AS "
        		+ "select  FK_Name, Model_ID, Model_OVID, Object_ID, OVID, Import_ID, Child_Table_Name, "
        		+ "Referred_Table_Name, Engineer, Delete_Rule, "
        		+ "Child_Table_ID, Child_Table_OVID, Referred_Table_ID, Referred_Table_OVID, Referred_Key_ID, Referred_Key_OVID, "
        		+ "Number_Of_Columns, Mandatory, Transferable, In_Arc, "
        		+ "Arc_ID, Model_Name, Referred_Key_Name, Design_OVID from DMRS_FOREIGNKEYS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_INDEXES (Index_Name, Object_ID, OVID, Import_ID, Container_ID, Container_OVID, State, "
        		+ "Functional, Expression, Engineer, Table_Name, "
        		+ "Spatial_Index, Spatial_Layer_Type, Geodetic_Index, "
        		+ "Number_Of_Dimensions, Design_OVID) AS "
        		+ "select  Index_Name, Object_ID, OVID, Import_ID, Container_ID, Container_OVID, State, "
        		+ "Functional, Expression, Engineer, Table_Name, "
        		+ "Spatial_Index, Spatial_Layer_Type, Geodetic_Index, "
        		+ "Number_Of_Dimensions, Design_OVID from DMRS_INDEXES";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_INFO_STORES (Info_Store_ID, Info_Store_OVID, Info_Store_Name, Model_ID, Model_OVID, Model_Name, "
        		+ "Info_Store_Type, Object_Type, Implementation_Name, Location, "
        		+ "Source, File_Name, File_Type, Owner, Rdbms_Site, "
        		+ "Scope, Transfer_Type, Field_Separator, Text_Delimiter, Skip_Records, Self_Describing, "
        		+ "System_Objective, Design_OVID) AS "
        		+ "select  Info_Store_ID, Info_Store_OVID, Info_Store_Name, Model_ID, Model_OVID, Model_Name, "
        		+ "Info_Store_Type, Object_Type, Implementation_Name, Location, "
        		+ "Source, File_Name, File_Type, Owner, Rdbms_Site, "
        		+ "Scope, Transfer_Type, Field_Separator, Text_Delimiter, Skip_Records, Self_Describing, "
        		+ "System_Objective, Design_OVID from DMRS_INFO_STORES";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_INFO_STRUCTURES (Info_Structure_ID, Info_Structure_OVID, Info_Structure_Name, Model_ID, Model_OVID, Model_Name, "
        		+ "Growth_Rate_Unit, Growth_Rate_Percent, Volume, Design_OVID) AS "
        		+ "select  Info_Structure_ID, Info_Structure_OVID, Info_Structure_Name, Model_ID, Model_OVID, Model_Name, "
        		+ "Growth_Rate_Unit, Growth_Rate_Percent, Volume, Design_OVID from DMRS_INFO_STRUCTURES";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_TASK_PARAMS (Task_Params_ID, Task_Params_OVID, Task_Params_Name, Transformation_Task_ID, Transformation_Task_OVID, Transformation_Task_Name, "
        		+ "Task_Params_Type, Multiplicity, System_Objective, Design_OVID) AS "
        		+ "select  Task_Params_ID, Task_Params_OVID, Task_Params_Name, Transformation_Task_ID, Transformation_Task_OVID, Transformation_Task_Name, "
        		+ "Task_Params_Type, Multiplicity, System_Objective, Design_OVID from DMRS_TASK_PARAMS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_TASK_PARAMS_ITEMS (Task_Params_Item_ID, Task_Params_Item_OVID, Task_Params_Item_Name, Task_Params_ID, Task_Params_OVID, Task_Params_Name, "
        		+ "Logical_Type_ID, Logical_Type_OVID, Logical_Type_Name, "
        		+ "Task_Params_Item_Type, Design_OVID) AS "
        		+ "select  Task_Params_Item_ID, Task_Params_Item_OVID, Task_Params_Item_Name, Task_Params_ID, Task_Params_OVID, Task_Params_Name, "
        		+ "Logical_Type_ID, Logical_Type_OVID, Logical_Type_Name, "
        		+ "Task_Params_Item_Type, Design_OVID from DMRS_TASK_PARAMS_ITEMS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_KEYS (Key_Name, Object_ID, OVID, Import_ID, Container_ID, Container_OVID, State, "
        		+ "Synonyms, Entity_Name, Design_OVID) AS "
        		+ "select  Key_Name, Object_ID, OVID, Import_ID, Container_ID, Container_OVID, State, "
        		+ "Synonyms, Entity_Name, Design_OVID from DMRS_KEYS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_KEY_ATTRIBUTES (Key_ID, Key_OVID, Attribute_ID, Attribute_OVID, Entity_ID, Entity_OVID, "
        		+ "Key_Name, Entity_Name, Attribute_Name, "
        		+ "Sequence, Relationship_ID, Relationship_OVID, "
        		+ "Relationship_Name, Design_OVID) AS "
        		+ "select  Key_ID, Key_OVID, Attribute_ID, Attribute_OVID, Entity_ID, Entity_OVID, "
        		+ "Key_Name, Entity_Name, Attribute_Name, "
        		+ "Sequence, Relationship_ID, Relationship_OVID, "
        		+ "Relationship_Name, Design_OVID from DMRS_KEY_ATTRIBUTES";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_KEY_ELEMENTS (Key_ID, Key_OVID, Type, Element_ID, Element_OVID, Element_Name, "
        		+ "Sequence, Source_Label, Target_Label, Entity_ID, Key_Name, Entity_OVID, "
        		+ "Entity_Name, Design_OVID) AS "
        		+ "select  Key_ID, Key_OVID, Type, Element_ID, Element_OVID, Element_Name, "
        		+ "Sequence, Source_Label, Target_Label, Entity_ID, Key_Name, Entity_OVID, "
        		+ "Entity_Name, Design_OVID from DMRS_KEY_ELEMENTS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_LOGICAL_TO_NATIVE (Design_ID, Design_OVID, Design_Name, Logical_Type_ID, Logical_Type_OVID, LT_Name, Native_Type, "
        		+ "RDBMS_Type, RDBMS_Version, Has_Size, Has_Precision, Has_Scale) AS "
        		+ "select  Design_ID, Design_OVID, Design_Name, Logical_Type_ID, Logical_Type_OVID, LT_Name, Native_Type, "
        		+ "RDBMS_Type, RDBMS_Version, Has_Size, Has_Precision, Has_Scale from DMRS_LOGICAL_TO_NATIVE";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_LOGICAL_TYPES (Design_ID, Design_OVID, Design_Name, Logical_Type_ID, OVID, LT_Name) AS "
        		+ "select  Design_ID, Design_OVID, Design_Name, Logical_Type_ID, OVID, LT_Name from DMRS_LOGICAL_TYPES";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_MAPPINGS (Logical_Model_ID, Logical_Model_OVID, Logical_Model_Name, "
        		+ "Logical_Object_ID, Logical_Object_OVID, Logical_Object_Name, Logical_Object_Type, "
        		+ "Relational_Model_ID, Relational_Model_OVID, Relational_Model_Name, "
        		+ "Relational_Object_ID, Relational_Object_OVID, Relational_Object_Name, Relational_Object_Type, "
        		+ "Entity_ID, Entity_OVID, Entity_Name, Table_ID, Table_OVID, Table_Name, "
        		+ "Design_ID, Design_OVID, Design_Name) AS "
        		+ "select  Logical_Model_ID, Logical_Model_OVID, Logical_Model_Name, "
        		+ "Logical_Object_ID, Logical_Object_OVID, Logical_Object_Name, Logical_Object_Type, "
        		+ "Relational_Model_ID, Relational_Model_OVID, Relational_Model_Name, "
        		+ "Relational_Object_ID, Relational_Object_OVID, Relational_Object_Name, Relational_Object_Type, "
        		+ "Entity_ID, Entity_OVID, Entity_Name, Table_ID, Table_OVID, Table_Name, "
        		+ "Design_ID, Design_OVID, Design_Name from DMRS_MAPPINGS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_NATIVE_TO_LOGICAL (RDBMS_Type, RDBMS_Version, Native_Type, LT_Name, "
        		+ "Logical_Type_ID, Logical_Type_OVID, Design_ID, Design_OVID, Design_Name) AS "
        		+ "select  RDBMS_Type, RDBMS_Version, Native_Type, LT_Name, "
        		+ "Logical_Type_ID, Logical_Type_OVID, Design_ID, Design_OVID, Design_Name from DMRS_NATIVE_TO_LOGICAL";
        	statement.execute(sql);
        	// DMRS_NOTES in the select resolves to the table created as DMRS_Notes, because Oracle
        	// stores both unquoted spellings as DMRS_NOTES.
        	sql = "CREATE VIEW DMRV_NOTES (Object_ID, OVID, Object_Name, Model_OVID, Model_ID, Model_Name, Design_OVID) AS "
        		+ "select  Object_ID, OVID, Object_Name, Model_OVID, Model_ID, Model_Name, Design_OVID from DMRS_NOTES";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_PK_OID_COLUMNS (Column_ID, Column_OVID, Table_ID, Table_OVID, Table_Name, Column_Name, Design_OVID) AS "
        		+ "select  Column_ID, Column_OVID, Table_ID, Table_OVID, Table_Name, Column_Name, Design_OVID from DMRS_PK_OID_COLUMNS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_PROCESS_ATTRIBUTES (Process_ID, Process_OVID, Entity_ID, Entity_OVID, Flow_ID, Flow_OVID, DFD_ID, DFD_OVID, Process_Name, "
        		+ "Entity_Name, Flow_Name, DFD_Name, OP_Read, OP_Create, OP_Update, OP_Delete, CRUD_Code, "
        		+ "Flow_Direction, Attribute_ID, Attribute_OVID, "
        		+ "Attribute_Name, Design_OVID) AS "
        		+ "select  Process_ID, Process_OVID, Entity_ID, Entity_OVID, Flow_ID, Flow_OVID, DFD_ID, DFD_OVID, Process_Name, "
        		+ "Entity_Name, Flow_Name, DFD_Name, OP_Read, OP_Create, OP_Update, OP_Delete, CRUD_Code, "
        		+ "Flow_Direction, Attribute_ID, Attribute_OVID, "
        		+ "Attribute_Name, Design_OVID from DMRS_PROCESS_ATTRIBUTES";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_PROCESS_ENTITIES (Process_ID, Process_OVID, Entity_ID, Entity_OVID, Flow_ID, Flow_OVID, DFD_ID, DFD_OVID, Process_Name, "
        		+ "Entity_Name, Flow_Name, DFD_Name, OP_Read, OP_Create, OP_Update, OP_Delete, CRUD_Code, "
        		+ "Flow_Direction, Model_ID, Model_OVID, "
        		+ "Model_Name, Design_OVID) AS "
        		+ "select  Process_ID, Process_OVID, Entity_ID, Entity_OVID, Flow_ID, Flow_OVID, DFD_ID, DFD_OVID, Process_Name, "
        		+ "Entity_Name, Flow_Name, DFD_Name, OP_Read, OP_Create, OP_Update, OP_Delete, CRUD_Code, "
        		+ "Flow_Direction, Model_ID, Model_OVID, "
        		+ "Model_Name, Design_OVID from DMRS_PROCESS_ENTITIES";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_PROCESSES (Process_ID, Process_OVID, Process_Name, Diagram_ID, Diagram_OVID, Diagram_Name, "
        		+ "Transformation_Task_ID, Transformation_Task_OVID, Transformation_Task_Name, "
        		+ "Parent_Process_ID, Parent_Process_OVID, Parent_Process_Name, Process_Number, Process_Type, Process_Mode, "
        		+ "Priority, Frequency_Times, Frequency_Time_Unit, Peak_Periods_String, Parameters_Wrappers_String, "
        		+ "Interactive_Max_Response_Time, Interactive_Response_Time_Unit, Batch_Min_Transactions, Batch_Time_Unit, Design_OVID) AS "
        		+ "select  Process_ID, Process_OVID, Process_Name, Diagram_ID, Diagram_OVID, Diagram_Name, "
        		+ "Transformation_Task_ID, Transformation_Task_OVID, Transformation_Task_Name, "
        		+ "Parent_Process_ID, Parent_Process_OVID, Parent_Process_Name, Process_Number, Process_Type, Process_Mode, "
        		+ "Priority, Frequency_Times, Frequency_Time_Unit, Peak_Periods_String, Parameters_Wrappers_String, "
        		+ "Interactive_Max_Response_Time, Interactive_Response_Time_Unit, Batch_Min_Transactions, Batch_Time_Unit, Design_OVID from DMRS_PROCESSES";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_RDBMS_SITES (Site_Name, Site_ID, Site_OVID, RDBMS_Type, Design_OVID) AS "
        		+ "select  Site_Name, Site_ID, Site_OVID, RDBMS_Type, Design_OVID from DMRS_RDBMS_SITES";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_RECORD_STRUCTURES (Record_Structure_ID, Record_Structure_OVID, Record_Structure_Name, "
        		+ "Model_ID, Model_OVID, Model_Name, Design_OVID) AS "
        		+ "select  Record_Structure_ID, Record_Structure_OVID, Record_Structure_Name, "
        		+ "Model_ID, Model_OVID, Model_Name, Design_OVID from DMRS_RECORD_STRUCTURES";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_RECORD_STRUCT_EXT_DATAS (Record_Structure_ID, Record_Structure_OVID, Record_Structure_Name, "
        		+ "External_Data_ID, External_Data_OVID, External_Data_Name, Design_OVID) AS "
        		+ "select  Record_Structure_ID, Record_Structure_OVID, Record_Structure_Name, "
        		+ "External_Data_ID, External_Data_OVID, External_Data_Name, Design_OVID from DMRS_RECORD_STRUCT_EXT_DATAS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_RELATIONSHIPS (Relationship_Name, Model_ID, Model_OVID, Object_ID, OVID, Import_ID, Source_Entity_Name, Target_Entity_Name, "
        		+ "Source_Label, Target_Label, SourceTo_Target_Cardinality, TargetTo_Source_Cardinality, "
        		+ "Source_Optional, Target_Optional, Dominant_Role, Identifying, "
        		+ "Source_ID, Source_OVID, Target_ID, Target_OVID, Number_Of_Attributes, Transferable, "
        		+ "In_Arc, Arc_ID, Model_Name, Design_OVID) AS "
        		+ "select  Relationship_Name, Model_ID, Model_OVID, Object_ID, OVID, Import_ID, Source_Entity_Name, Target_Entity_Name, "
        		+ "Source_Label, Target_Label, SourceTo_Target_Cardinality, TargetTo_Source_Cardinality, "
        		+ "Source_Optional, Target_Optional, Dominant_Role, Identifying, "
        		+ "Source_ID, Source_OVID, Target_ID, Target_OVID, Number_Of_Attributes, Transferable, "
        		+ "In_Arc, Arc_ID, Model_Name, Design_OVID from DMRS_RELATIONSHIPS";
        	statement.execute(sql);
        	// Here the view list and the select list differ: the table column Role_Name is
        	// published under the view column name Role, so a query on DMRV_ROLES must use Role.
        	sql = "CREATE VIEW DMRV_ROLES (Role_ID, Role_OVID, Role, Model_ID, Model_OVID, Model_Name, Description, Design_OVID) AS "
        		+ "select  Role_ID, Role_OVID, Role_Name, Model_ID, Model_OVID, Model_Name, Description, Design_OVID from DMRS_ROLES";
        	statement.execute(sql);
        	// Same renaming as DMRV_ROLES: the view column Role holds
        	// DMRS_ROLE_PROCESSES.Role_Name.
        	sql = "CREATE VIEW DMRV_ROLE_PROCESSES (Role_ID, Role_OVID, Role, Process_ID, Process_OVID, Process_Name, Design_OVID) AS "
        		+ "select  Role_ID, Role_OVID, Role_Name, Process_ID, Process_OVID, Process_Name, Design_OVID from DMRS_ROLE_PROCESSES";
        	statement.execute(sql);
         	sql = "CREATE VIEW DMRV_SPATIAL_COLUMN_DEFINITION (Table_ID, Table_OVID, Definition_ID, Definition_OVID, Definition_Name, "
         		+ "Table_Name, Column_ID, Column_OVID, "
         		+ "Column_Name, Use_Function, Function_Expression, Coordinate_System_ID, "
         		+ "Has_Spatial_Index, Spatial_Index_ID, Spatial_Index_OVID, "
         		+ "Spatial_Index_Name, Design_OVID) AS "
         		+ "select  Table_ID, Table_OVID, Definition_ID, Definition_OVID, Definition_Name, "
         		+ "Table_Name, Column_ID, Column_OVID, "
         		+ "Column_Name, Use_Function, Function_Expression, Coordinate_System_ID, "
         		+ "Has_Spatial_Index, Spatial_Index_ID, Spatial_Index_OVID, "
         		+ "Spatial_Index_Name, Design_OVID from DMRS_SPATIAL_COLUMN_DEFINITION";
         	statement.execute(sql);
         	sql = "CREATE VIEW DMRV_SPATIAL_DIMENSIONS (Definition_ID, Definition_OVID, Definition_Name, "
         		+ "Dimension_Name, Low_Boundary, Upper_Boundary, Tolerance, Design_OVID) AS "
         		+ "select  Definition_ID, Definition_OVID, Definition_Name, "
         		+ "Dimension_Name, Low_Boundary, Upper_Boundary, Tolerance, Design_OVID from DMRS_SPATIAL_DIMENSIONS";
         	statement.execute(sql);
         	sql = "CREATE VIEW DMRV_STRUCTURED_TYPES (Design_ID, Design_OVID, Design_Name, Structured_Type_ID, Structured_Type_OVID, Structured_Type_Name, "
         		+ "Super_Type_ID, Super_Type_OVID, Super_Type_Name, "
         		+ "Predefined, ST_Final, ST_Instantiable) AS "
         		+ "select  Design_ID, Design_OVID, Design_Name, Structured_Type_ID, Structured_Type_OVID, Structured_Type_Name, "
         		+ "Super_Type_ID, Super_Type_OVID, Super_Type_Name, "
         		+ "Predefined, ST_Final, ST_Instantiable from DMRS_STRUCTURED_TYPES";
         	statement.execute(sql);
         	sql = "CREATE VIEW DMRV_STRUCT_TYPE_ATTRS (Attribute_ID, Attribute_OVID, Attribute_Name, "
         		+ "Structured_Type_ID, Structured_Type_OVID, Structured_Type_Name, "
         		+ "Mandatory, Reference, T_Size, T_Precision, T_Scale, Type_ID, Type_OVID, Type_Name, Design_OVID) AS "
         	    + "SELECT Attribute_ID, Attribute_OVID, Attribute_Name, "
                + "Structured_Type_ID, Structured_Type_OVID, Structured_Type_Name, "
         	    + "Mandatory, Reference, T_Size, T_Precision, T_Scale, Type_ID, Type_OVID, Type_Name, Design_OVID "
         	    + "FROM DMRS_STRUCT_TYPE_ATTRS";
         	statement.execute(sql);
         	sql = "CREATE VIEW DMRV_STRUCT_TYPE_METHODS (Method_ID, Method_OVID, Method_Name, Structured_Type_ID, Structured_Type_OVID, Structured_Type_Name, "
         		+ "Body, Constructor, Overridden_Method_ID, Overridden_Method_OVID, Overridden_Method_Name, Design_OVID) AS "
         		+ "SELECT  Method_ID, Method_OVID, Method_Name, Structured_Type_ID, Structured_Type_OVID, Structured_Type_Name, "
         		+ "Body, Constructor, Overridden_Method_ID, Overridden_Method_OVID, Overridden_Method_Name, Design_OVID "
         		+ "FROM DMRS_STRUCT_TYPE_METHODS";
         	statement.execute(sql);
         	sql = "CREATE VIEW DMRV_STRUCT_TYPE_METHOD_PARS (Parameter_ID, Parameter_OVID, Parameter_Name, Method_ID, Method_OVID, Method_Name, "
         		+ "Return_Value, Reference, Seq, T_Size, T_Precision, T_Scale, Type_ID, Type_OVID, Type_Name, Design_OVID) AS "
         		+ "SELECT  Parameter_ID, Parameter_OVID, Parameter_Name, Method_ID, Method_OVID, Method_Name, "
         		+ "Return_Value, Reference, Seq, T_Size, T_Precision, T_Scale, Type_ID, Type_OVID, Type_Name, Design_OVID "
         		+ "FROM DMRS_STRUCT_TYPE_METHOD_PARS";
         	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_TABLES (Table_Name, Abbreviation, Object_ID, OVID, Import_ID, Model_ID, Model_OVID, "
        		+ "Structured_Type_ID, Structured_Type_OVID, Structured_Type_Name, "
        		+ "Number_Data_Elements, Classification_Type_ID, Classification_Type_OVID, Classification_Type_Name, "
       		    + "Allow_Type_Substitution, Min_Volume, Expected_Volume, Max_Volume, Growth_Rate_Percents, "
        		+ "Growth_Rate_Interval, Normal_Form, Temporary_Object_Scope, Adequately_Normalized, Substitution_Parent, "
        		+ "Substitution_Parent_OVID, Engineer, Spatial_Table, OID_is_PK, OID_is_User_Defined, "
        		+ "Include_Scripts_Into_DDL, Model_Name, Substitution_Parent_Name, Design_OVID) AS "
        		+ "select  Table_Name, Abbreviation, Object_ID, OVID, Import_ID, Model_ID, Model_OVID, "
        		+ "Structured_Type_ID, Structured_Type_OVID, Structured_Type_Name, "
        		+ "Number_Data_Elements, Classification_Type_ID, Classification_Type_OVID, Classification_Type_Name, "
       		    + "Allow_Type_Substitution, Min_Volume, Expected_Volume, Max_Volume, Growth_Rate_Percents, "
        		+ "Growth_Rate_Interval, Normal_Form, Temporary_Object_Scope, Adequately_Normalized, Substitution_Parent, "
        		+ "Substitution_Parent_OVID, Engineer, Spatial_Table, OID_is_PK, OID_is_User_Defined, "
        		+ "Include_Scripts_Into_DDL, Model_Name, Substitution_Parent_Name, Design_OVID from DMRS_TABLES";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_TABLEVIEWS (TableView_Name, Object_ID, OVID, Import_ID, Model_ID, Model_OVID, "
        		+ "Structured_Type_ID, Structured_Type_OVID, Structured_Type_Name, "
        		+ "Where_Clause, Having_Clause, User_Defined, Engineer, "
        		+ "Allow_Type_Substitution, OID_Columns, "
        		+ "Model_Name, Design_OVID) AS "
        		+ "select  TableView_Name, Object_ID, OVID, Import_ID, Model_ID, Model_OVID, "
        		+ "Structured_Type_ID, Structured_Type_OVID, Structured_Type_Name, "
        		+ "Where_Clause, Having_Clause, User_Defined, Engineer, "
        		+ "Allow_Type_Substitution, OID_Columns, "
        		+ "Model_Name, Design_OVID from DMRS_TABLEVIEWS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_TABLE_CONSTRAINTS (Table_ID, Table_OVID, Sequence, Constraint_ID, Constraint_OVID, Constraint_Name, "
        		+ "Text, Table_Name, Design_OVID) AS "
        		+ "select  Table_ID, Table_OVID, Sequence, Constraint_ID, Constraint_OVID, Constraint_Name, "
        		+ "Text, Table_Name, Design_OVID from DMRS_TABLE_CONSTRAINTS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_COLUMN_GROUPS (Table_ID, Table_OVID, Sequence, ColumnGroup_ID, ColumnGroup_OVID, "
        		+ "ColumnGroup_Name, Columns, Notes, Table_Name, Design_OVID) AS "
        		+ "select  Table_ID, Table_OVID, Sequence, ColumnGroup_ID, ColumnGroup_OVID, "
        		+ "ColumnGroup_Name, Columns, Notes, Table_Name, Design_OVID from DMRS_COLUMN_GROUPS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_TABLE_INCLUDE_SCRIPTS (Table_ID, Table_OVID, Table_Name, Type, Sequence, Text, Design_OVID) AS "
        		+ "select  Table_ID, Table_OVID, Table_Name, Type, Sequence, Text, Design_OVID from DMRS_TABLE_INCLUDE_SCRIPTS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_TRANSFORMATION_PACKAGES (Transformation_Package_ID, Transformation_Package_OVID, Transformation_Package_Name, Model_ID, Model_OVID, Model_Name, "
        		+ "System_Objective, Design_OVID) AS "
        		+ "select  Transformation_Package_ID, Transformation_Package_OVID, Transformation_Package_Name, Model_ID, Model_OVID, Model_Name, "
        		+ "System_Objective, Design_OVID from DMRS_TRANSFORMATION_PACKAGES";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_TRANSFORMATION_TASKS (Transformation_Task_ID, Transformation_Task_OVID, Transformation_Task_Name, "
        		+ "Transformation_Package_ID, Transformation_Package_OVID, Transformation_Package_Name, "
        		+ "Process_ID, Process_OVID, Process_Name, Top_Level, Design_OVID) AS "
        		+ "select  Transformation_Task_ID, Transformation_Task_OVID, Transformation_Task_Name, "
        		+ "Transformation_Package_ID, Transformation_Package_OVID, Transformation_Package_Name, "
        		+ "Process_ID, Process_OVID, Process_Name, Top_Level, Design_OVID from DMRS_TRANSFORMATION_TASKS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_TRANSFORMATION_TASK_INFOS (Transformation_Task_ID, Transformation_Task_OVID, Transformation_Task_Name, "
        		+ "Info_Store_ID, Info_Store_OVID, Info_Store_Name, "
        		+ "Source_Target_Flag, Design_OVID) AS "
        		+ "select  Transformation_Task_ID, Transformation_Task_OVID, Transformation_Task_Name, "
        		+ "Info_Store_ID, Info_Store_OVID, Info_Store_Name, "
        		+ "Source_Target_Flag, Design_OVID from DMRS_TRANSFORMATION_TASK_INFOS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_TRANSFORMATION_FLOWS (Transformation_Flow_ID, Transformation_Flow_OVID, Transformation_Flow_Name, "
        		+ "Transformation_Task_ID, Transformation_Task_OVID, Transformation_Task_Name, "
        		+ "Source_ID, Source_OVID, Source_Name, Destination_ID, Destination_OVID, "
        		+ "Destination_Name, Source_Type, Destination_Type, System_Objective, "
        		+ "Logging, Op_Create, Op_Read, Op_Update, Op_Delete, CRUD_Code, Design_OVID) AS "
        		+ "select  Transformation_Flow_ID, Transformation_Flow_OVID, Transformation_Flow_Name, "
        		+ "Transformation_Task_ID, Transformation_Task_OVID, Transformation_Task_Name, "
        		+ "Source_ID, Source_OVID, Source_Name, Destination_ID, Destination_OVID, "
        		+ "Destination_Name, Source_Type, Destination_Type, System_Objective, "
        		+ "Logging, Op_Create, Op_Read, Op_Update, Op_Delete, CRUD_Code, Design_OVID from DMRS_TRANSFORMATION_FLOWS";
        	statement.execute(sql);
         	sql = "CREATE VIEW DMRV_TRANSFORMATIONS (Transformation_ID, Transformation_OVID, Transformation_Name, Transformation_Task_ID, Transformation_Task_OVID, Transformation_Task_Name, "
         		+ "Filter_Condition, Join_Condition, Primary, Design_OVID) AS "
         		+ "select  Transformation_ID, Transformation_OVID, Transformation_Name, Transformation_Task_ID, Transformation_Task_OVID, Transformation_Task_Name, "
         		+ "Filter_Condition, Join_Condition, Primary, Design_OVID from DMRS_TRANSFORMATIONS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_VALUE_RANGES (DataElement_ID, DataElement_OVID, Type, Sequence, Begin_Value, End_Value, Short_Description, Container_ID, Container_OVID, Container_Name, DataElement_Name, Design_OVID) AS "
         		+ "select  DataElement_ID, DataElement_OVID, Type, Sequence, Begin_Value, End_Value, Short_Description, Container_ID, Container_OVID, Container_Name, DataElement_Name, Design_OVID from DMRS_VALUE_RANGES";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_VIEW_COLUMNS (View_OVID, View_ID, View_Name, Container_ID, Container_OVID, "
		        + "Container_Name, Container_Alias, Is_Expression, Column_ID, Column_OVID, Column_Name, Column_Alias, "
		        + "Native_Type, Type, Expression, Sequence, "
		        + "Personally_ID_Information, Sensitive_Information, Mask_For_None_Production, "
		        + "Model_ID, Model_OVID, Model_Name, Design_OVID) AS "
		        + "select  View_OVID, View_ID, View_Name, Container_ID, Container_OVID, "
		        + "Container_Name, Container_Alias, Is_Expression, Column_ID, Column_OVID, Column_Name, Column_Alias, "
		        + "Native_Type, Type, Expression, Sequence, "
		        + "Personally_ID_Information, Sensitive_Information, Mask_For_None_Production, "
		        + "Model_ID, Model_OVID, Model_Name, Design_OVID from DMRS_VIEW_COLUMNS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_VIEW_CONTAINERS (View_OVID, View_ID, View_Name, Container_ID, Container_OVID, "
        		+ "Container_Name, Type, Alias, Sequence, Model_ID, Model_OVID, Model_Name, Design_OVID) AS "
        		+ "select  View_OVID, View_ID, View_Name, Container_ID, Container_OVID, "
        		+ "Container_Name, Type, Alias, Sequence, Model_ID, Model_OVID, Model_Name, Design_OVID from DMRS_VIEW_CONTAINERS";
        	statement.execute(sql);
        	sql = "CREATE VIEW DMRV_VIEW_ORDER_GROUPBY (View_OVID, View_ID, View_Name, Container_ID, Container_OVID, "
        		+ "Container_Name, Container_Alias, Is_Expression, Usage, Sequence, Column_ID, Column_OVID, Column_Name, Column_Alias, "
        		+ "Sort_Order, Expression, Design_OVID) AS "
        		+ "select  View_OVID, View_ID, View_Name, Container_ID, Container_OVID, "
        		+ "Container_Name, Container_Alias, Is_Expression, Usage, Sequence, Column_ID, Column_OVID, Column_Name, Column_Alias, "
        		+ "Sort_Order, Expression, Design_OVID from DMRS_VIEW_ORDER_GROUPBY";
        	statement.execute(sql);
        	// Exposes the NCLOB Text column, so callers of DMRV_LARGE_TEXT read large text the
        	// same way as from the base table.
        	sql = "CREATE VIEW DMRV_LARGE_TEXT (Object_ID, OVID, Object_Name, Type, Text, Design_OVID) AS "
        		+ "select  Object_ID, OVID, Object_Name, Type, Text, Design_OVID from DMRS_LARGE_TEXT";
        	statement.execute(sql);
        	// The last DMRV_ view. Its name is also the last entry in the 1.5 list of
        	// getViewNames, which dropRepository walks.
        	sql = "CREATE VIEW DMRV_MODEL_NAMING_OPTIONS (Object_type, Max_Name_Length, Character_Case, Valid_Characters, Model_ID, Model_OVID, Model_Name, Model_Type, Design_OVID) AS "
        		+ "select  Object_type, Max_Name_Length, Character_Case, Valid_Characters, Model_ID, Model_OVID, Model_Name, Model_Type, Design_OVID from DMRS_MODEL_NAMING_OPTIONS";
        	statement.execute(sql);

	        // create the indices
	        sql = "CREATE INDEX ATTRIBUTES_PK_IDX ON DMRS_ATTRIBUTES (OVID ASC)";
	        // None of the indexes created here is UNIQUE, so names ending in _PK_IDX speed up
	        // lookups by OVID but do not stop duplicate OVIDs. Each index follows its table, and
	        // an existing index name makes the CREATE fail and createSchema return false.
	        statement.execute(sql);
	        sql = "CREATE INDEX CLASS_TYPES_PK_IDX ON DMRS_CLASSIFICATION_TYPES (TYPE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX CLASS_TYPES_DESIGNS_FK_IDX ON DMRS_CLASSIFICATION_TYPES (DESIGN_OVID ASC)";
	        statement.execute(sql);
	        // DMRS_COLUMNS receives several indexes: on OVID, on CONTAINER_OVID, and two composite
	        // indexes further down.
	        sql = "CREATE INDEX COLUMNS_PK_IDX ON DMRS_COLUMNS (OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX COLUMNS_FK_IDX ON DMRS_COLUMNS (CONTAINER_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX COLUMN_GROUPS_FK_IDX ON DMRS_COLUMN_GROUPS (TABLE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX COLUMN_UI_FK_IDX ON DMRS_COLUMN_UI (OBJECT_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX CONSTR_INDEX_COLUMNS_FK_IDX ON DMRS_CONSTR_INDEX_COLUMNS (Index_OVID ASC)";
	        statement.execute(sql);
	        // DESIGNS_PK_IDX covers Design_OVID, the column that most other tables carry as a NOT
	        // NULL reference to the design.
	        sql = "CREATE INDEX DESIGNS_PK_IDX ON DMRS_DESIGNS (Design_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX DIAGRAMS_PK_IDX ON DMRS_DIAGRAMS (OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX DIAGRAMS_FK_IDX ON DMRS_DIAGRAMS (MODEL_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX DIAGRAM_ELEMENTS_FK_IDX ON DMRS_DIAGRAM_ELEMENTS (DIAGRAM_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX DFD_INFOS_FK1_IDX ON DMRS_DATA_FLOW_DIAGRAM_INFOS (DIAGRAM_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX DFD_INFOS_FK2_IDX ON DMRS_DATA_FLOW_DIAGRAM_INFOS (INFO_STORE_OVID ASC)";
	        statement.execute(sql);
	        // DMRS_DOMAINS is indexed on Domain_ID here, while the other _PK_IDX indexes use an
	        // OVID column.
	        sql = "CREATE INDEX DOMAINS_PK_IDX ON DMRS_DOMAINS (Domain_ID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX DOMAINS_FK_IDX ON DMRS_DOMAINS (DESIGN_OVID ASC)";
	        statement.execute(sql);
	        // Index names ending in v1 and v2 add further indexes on the same table under distinct
	        // names, because Oracle requires every index name in the schema to be unique.
	        sql = "CREATE INDEX DOMAINS_FK_IDXv1 ON DMRS_DOMAINS (LOGICAL_TYPE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX DOMAIN_AVT_FK_IDX ON DMRS_DOMAIN_AVT (DOMAIN_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX DOMAIN_CHECK_CONSTR_FK_IDX ON DMRS_DOMAIN_CHECK_CONSTRAINTS (DOMAIN_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX DOMAIN_VALUE_RANGES_FK_IDX ON DMRS_DOMAIN_VALUE_RANGES (DOMAIN_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX ENTITIES_PK_IDX ON DMRS_ENTITIES (OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX ENTITIES_FK_IDX ON DMRS_ENTITIES (CLASSIFICATION_TYPE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX ENTITIES_FK_IDXv1 ON DMRS_ENTITIES (MODEL_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX ENTITYVIEWS_PK_IDX ON DMRS_ENTITYVIEWS (OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX ENTITYVIEWS_FK_IDX ON DMRS_ENTITYVIEWS (MODEL_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX FOREIGNKEYS_PK_IDX ON DMRS_FOREIGNKEYS (OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX EVENTS_PK_IDX ON DMRS_EVENTS (EVENT_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX EVENTS_FK_MODEL_IDX ON DMRS_EVENTS (MODEL_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX EVENTS_FK_FLOW_IDX ON DMRS_EVENTS (FLOW_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX EXT_AGENTS_PK_IDX ON DMRS_EXTERNAL_AGENTS (EXTERNAL_AGENT_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX EXT_AGENTS_FK_DIAGRAM_IDX ON DMRS_EXTERNAL_AGENTS (DIAGRAM_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX EXT_AGENT_EXT_DATAS_FK1_IDX ON DMRS_EXT_AGENT_EXT_DATAS (EXTERNAL_AGENT_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX EXT_AGENT_EXT_DATAS_FK2_IDX ON DMRS_EXT_AGENT_EXT_DATAS (EXTERNAL_DATA_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX EXT_AGENT_FLOWS_FK1_IDX ON DMRS_EXT_AGENT_FLOWS (EXTERNAL_AGENT_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX EXT_AGENT_FLOWS_FK2_IDX ON DMRS_EXT_AGENT_FLOWS (FLOW_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX EXT_DATAS_PK_IDX ON DMRS_EXTERNAL_DATAS (EXTERNAL_DATA_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX EXT_DATAS_FK_MODEL_IDX ON DMRS_EXTERNAL_DATAS (MODEL_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX FLOWS_PK_IDX ON DMRS_FLOWS (FLOW_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX FLOWS_FK_DIAGRAM_IDX ON DMRS_FLOWS (DIAGRAM_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX FLOW_INFO_STRUCTS_FK1_IDX ON DMRS_FLOW_INFO_STRUCTURES (FLOW_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX FLOW_INFO_STRUCTS_FK2_IDX ON DMRS_FLOW_INFO_STRUCTURES (INFO_STRUCTURE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX FOREIGNKEYS_FK_IDX ON DMRS_FOREIGNKEYS (MODEL_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX INDEXES_PK_IDX ON DMRS_INDEXES (OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX INDEXES_FK_IDX ON DMRS_INDEXES (CONTAINER_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX INFO_STORES_PK_IDX ON DMRS_INFO_STORES (INFO_STORE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX INFO_STORES_FK_MODEL_IDX ON DMRS_INFO_STORES (MODEL_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX INFO_STRUCTS_PK_IDX ON DMRS_INFO_STRUCTURES (INFO_STRUCTURE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX INFO_STRUCTS_FK_MODEL_IDX ON DMRS_INFO_STRUCTURES (MODEL_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TASK_PARAMS_PK_IDX ON DMRS_TASK_PARAMS (TASK_PARAMS_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TASK_PARAMS_FK_TASK_IDX ON DMRS_TASK_PARAMS (TRANSFORMATION_TASK_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TASK_PARAMS_ITEMS_PK_IDX ON DMRS_TASK_PARAMS_ITEMS (TASK_PARAMS_ITEM_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TASK_PARAMS_ITEMS_FK_PARS_IDX ON DMRS_TASK_PARAMS_ITEMS (TASK_PARAMS_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX KEYS_PK_IDX ON DMRS_KEYS (OVID ASC)";
	        statement.execute(sql);
	        // The leading column of this composite index is OVID, as in KEYS_PK_IDX, with
	        // CONTAINER_OVID and STATE after it.
	        sql = "CREATE INDEX KEYS_FK_IDX ON DMRS_KEYS (OVID, CONTAINER_OVID, STATE)";
	        statement.execute(sql);
	        sql = "CREATE INDEX KEY_ATTRIBUTES_FK_IDX ON DMRS_KEY_ATTRIBUTES (KEY_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX KEY_ELEMENTS_FK_IDX ON DMRS_KEY_ELEMENTS (KEY_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX LOGICAL_TO_NATIVE_FK_IDX ON DMRS_LOGICAL_TO_NATIVE (DESIGN_OVID ASC)";
	        statement.execute(sql);
	        // Both the CREATE INDEX text and its execute call sit on this one line, so the index
	        // is created here just like the others.
	        sql = "CREATE INDEX LOGICAL_TO_NATIVE_FK_IDXv1 ON DMRS_LOGICAL_TO_NATIVE (LOGICAL_TYPE_OVID ASC)";	        statement.execute(sql);
	        sql = "CREATE INDEX LOGICAL_TYPES_PK_IDX ON DMRS_LOGICAL_TYPES (OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX LOGICAL_TYPES_FK_IDX ON DMRS_LOGICAL_TYPES (DESIGN_OVID ASC)";
	        statement.execute(sql);
	        // The index on the NCLOB table covers OVID only; LOB columns are not part of any index
	        // created here.
	        sql = "CREATE INDEX DMRS_LARGE_TEXT_PK_IDX ON DMRS_LARGE_TEXT (OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX MAPPINGS_FK_IDX ON DMRS_MAPPINGS (DESIGN_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX MODELS_PK_IDX ON DMRS_MODELS (MODEL_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX MODELS_FK_IDX ON DMRS_MODELS (DESIGN_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX MODEL_SUBVIEWS_FK_IDX ON DMRS_MODEL_SUBVIEWS (MODEL_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX MODEL_DISPLAYS_FK_IDX ON DMRS_MODEL_DISPLAYS (MODEL_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX MODEL_NAMING_OPTIONS_FK_IDX ON DMRS_MODEL_NAMING_OPTIONS (MODEL_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX NATIVE_TO_LOGICAL_FK_IDX ON DMRS_NATIVE_TO_LOGICAL (DESIGN_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX NATIVE_TO_LOGICAL_FK_IDXv1 ON DMRS_NATIVE_TO_LOGICAL (LOGICAL_TYPE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX NOTES_FK_IDX ON DMRS_NOTES (MODEL_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX PK_OID_COLUMNS_FK_IDX ON DMRS_PK_OID_COLUMNS (TABLE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX PROCESSES_PK_IDX ON DMRS_PROCESSES (PROCESS_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX PROCESSES_FK_DIAGRAM_IDX ON DMRS_PROCESSES (DIAGRAM_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX RECORD_STRUCTS_PK_IDX ON DMRS_RECORD_STRUCTURES (RECORD_STRUCTURE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX RECORD_STRUCTS_FK_MODEL_IDX ON DMRS_RECORD_STRUCTURES (MODEL_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX REC_STRUCT_EXT_DATAS_FK1_IDX ON DMRS_RECORD_STRUCT_EXT_DATAS (RECORD_STRUCTURE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX REC_STRUCT_EXT_DATAS_FK2_IDX ON DMRS_RECORD_STRUCT_EXT_DATAS (EXTERNAL_DATA_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX RELATIONSHIPS_PK_IDX ON DMRS_RELATIONSHIPS (OVID ASC)";
	        statement.execute(sql);
	        // DMRS_RELATIONSHIPS gets separate indexes on TARGET_OVID, SOURCE_OVID and MODEL_OVID,
	        // besides the one on its own OVID.
	        sql = "CREATE INDEX RELATIONSHIPS_FK_IDX ON DMRS_RELATIONSHIPS (TARGET_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX RELATIONSHIPS_FK_IDXv1 ON DMRS_RELATIONSHIPS (SOURCE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX RELATIONSHIPS_FK_IDXv2 ON DMRS_RELATIONSHIPS (MODEL_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX ROLES_PK_IDX ON DMRS_ROLES (ROLE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX ROLES_FK_MODEL_IDX ON DMRS_ROLES (MODEL_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX ROLE_PROCESSES_FK1_IDX ON DMRS_ROLE_PROCESSES (ROLE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX ROLE_PROCESSES_FK2_IDX ON DMRS_ROLE_PROCESSES (PROCESS_OVID ASC)";
	        statement.execute(sql);
        	sql = "CREATE INDEX SPATIAL_COL_DEFINITION_PK_IDX ON DMRS_SPATIAL_COLUMN_DEFINITION (DEFINITION_OVID ASC)";
        	statement.execute(sql);
        	sql = "CREATE INDEX SPATIAL_COL_DEFINITION_FK_IDX ON DMRS_SPATIAL_COLUMN_DEFINITION (TABLE_OVID ASC)";
        	statement.execute(sql);
        	sql = "CREATE INDEX SPATIAL_DIMENSIONS_FK_IDX ON DMRS_SPATIAL_DIMENSIONS (DEFINITION_OVID ASC)";
        	statement.execute(sql);
        	sql = "CREATE INDEX STRUCT_TYPE_ATTRS_FK_IDX ON DMRS_STRUCT_TYPE_ATTRS (STRUCTURED_TYPE_OVID ASC)";
        	statement.execute(sql);
        	sql = "CREATE INDEX STRUCT_TYPE_METHODS_FK_IDX ON DMRS_STRUCT_TYPE_METHODS (STRUCTURED_TYPE_OVID ASC)";
        	statement.execute(sql);
        	sql = "CREATE INDEX STRUCT_TYPE_METHOD_PARS_FK_IDX ON DMRS_STRUCT_TYPE_METHOD_PARS (METHOD_OVID ASC)";
        	statement.execute(sql);
	        sql = "CREATE INDEX TABLES_PK_IDX ON DMRS_TABLES (OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TABLES_FK_IDX ON DMRS_TABLES (CLASSIFICATION_TYPE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TABLES_FK_IDXv1 ON DMRS_TABLES (MODEL_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TABLEVIEWS_PK_IDX ON DMRS_TABLEVIEWS (OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TABLEVIEWS_FK_IDX ON DMRS_TABLEVIEWS (MODEL_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TABLE_CONSTRAINTS_FK_IDX ON DMRS_TABLE_CONSTRAINTS (TABLE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TABLE_INCLUDE_SCRIPTS_FK_IDX ON DMRS_TABLE_INCLUDE_SCRIPTS (TABLE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TRANSFORM_PACKS_PK_IDX ON DMRS_TRANSFORMATION_PACKAGES (TRANSFORMATION_PACKAGE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TRANSFORM_PACKS_FK_MODEL_IDX ON DMRS_TRANSFORMATION_PACKAGES (MODEL_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TRANSFORM_TASKS_PK_IDX ON DMRS_TRANSFORMATION_TASKS (TRANSFORMATION_TASK_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TRANSFORM_TASKS_FK_PACK_IDX ON DMRS_TRANSFORMATION_TASKS (TRANSFORMATION_PACKAGE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TRANSFORM_TASK_INFOS_FK1_IDX ON DMRS_TRANSFORMATION_TASK_INFOS (TRANSFORMATION_TASK_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TRANSFORM_TASK_INFOS_FK2_IDX ON DMRS_TRANSFORMATION_TASK_INFOS (INFO_STORE_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TRANSFORM_FLOWS_PK_IDX ON DMRS_TRANSFORMATION_FLOWS (TRANSFORMATION_FLOW_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TRANSFORM_FLOWS_FK_TASK_IDX ON DMRS_TRANSFORMATION_FLOWS (TRANSFORMATION_TASK_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TRANSFORMS_PK_IDX ON DMRS_TRANSFORMATIONS (TRANSFORMATION_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX TRANSFORMS_FK_TASK_IDX ON DMRS_TRANSFORMATIONS (TRANSFORMATION_TASK_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX VIEW_COLUMNS_FK_IDX ON DMRS_VIEW_COLUMNS (VIEW_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX VIEW_CONTAINERS_FK_IDX ON DMRS_VIEW_CONTAINERS (VIEW_OVID ASC)";
	        statement.execute(sql);
	        sql = "CREATE INDEX VIEW_ORDER_GROUPBY_FK_IDX ON DMRS_VIEW_ORDER_GROUPBY (VIEW_OVID ASC)";
	        statement.execute(sql);

	        // The second group adds single-column indexes on CONTAINER_OVID and the
	        // DATAELEMENT_OVID columns, plus composite indexes. With a composite index such as
	        // TABLES_NAME_IDX on (OVID, TABLE_NAME), a lookup by OVID can read the table name from
	        // the index alone.
	        sql = "CREATE INDEX ATTRIBUTES_CONTAINER_OVID_IDX ON DMRS_ATTRIBUTES(CONTAINER_OVID)";
	        statement.execute(sql);
	        sql = "CREATE INDEX MAPPINGS_REL_OBJ_OVID_IDX ON DMRS_MAPPINGS(RELATIONAL_OBJECT_OVID)";
	        statement.execute(sql);
	        sql = "CREATE INDEX MAPPINGS_LOG_OBJ_OVID_IDX ON DMRS_MAPPINGS(LOGICAL_OBJECT_OVID)";
	        statement.execute(sql);
	        sql = "CREATE INDEX VL_DATAELEMENT_OVID_IDX ON DMRS_VALUE_RANGES(DATAELEMENT_OVID)";
	        statement.execute(sql);
	        sql = "CREATE INDEX AVT_DATAELEMENT_OVID_IDX ON DMRS_AVT(DATAELEMENT_OVID)";
	        statement.execute(sql);
	        sql = "CREATE INDEX CC_DATAELEMENT_OVID_DX ON DMRS_CHECK_CONSTRAINTS(DATAELEMENT_OVID)";
	        statement.execute(sql);
	        // This index lists seven DMRS_KEY_ELEMENTS columns with KEY_OVID first, so a query
	        // filtered by key can read the listed columns from the index.
	        sql = "CREATE INDEX KEY_EL_IDX ON DMRS_KEY_ELEMENTS(KEY_OVID, SEQUENCE, KEY_NAME, ELEMENT_NAME, TYPE, SOURCE_LABEL, TARGET_LABEL)";
	        statement.execute(sql);
	        // The leading column is PROCESS_NAME, so this index helps queries filtered by process
	        // name; queries by ENTITY_OVID alone cannot use it as a leading key.
	        sql = "CREATE INDEX PE_INCOMING_IDX ON DMRS_PROCESS_ENTITIES(PROCESS_NAME, FLOW_NAME, CRUD_CODE, DFD_NAME, ENTITY_OVID, FLOW_DIRECTION)";
	        statement.execute(sql);
	        // TABLES_NAME_IDX, COLUMNS_COM_IDX and CIC_NAME_IDX combine lookup keys with names and
	        // sequence values that reports select.
	        sql = "CREATE INDEX TABLES_NAME_IDX ON DMRS_TABLES(OVID, TABLE_NAME)";
	        statement.execute(sql);
	        sql = "CREATE INDEX COLUMNS_COM_IDX ON DMRS_COLUMNS(SEQUENCE, COLUMN_NAME, OVID, CONTAINER_OVID)";
	        statement.execute(sql);
	        sql = "CREATE INDEX CIC_NAME_IDX ON DMRS_CONSTR_INDEX_COLUMNS(SEQUENCE, COLUMN_NAME, SORT_ORDER, INDEX_OVID)";
	        statement.execute(sql);
	        // Two indexes pair the foreign key OVID with the child table OVID and with the
	        // referred table OVID respectively.
	        sql = "CREATE INDEX FOREIGNKEYS_CHILD_T_IDX ON DMRS_FOREIGNKEYS(OVID, CHILD_TABLE_OVID)";
	        statement.execute(sql);
	        sql = "CREATE INDEX FOREIGNKEYS_PARENT_T_IDX ON DMRS_FOREIGNKEYS(OVID, REFERRED_TABLE_OVID)";
	        statement.execute(sql);
	        sql = "CREATE INDEX COLUMNS_DOMAINS_IDX ON DMRS_COLUMNS (COLUMN_NAME, DOMAIN_OVID, CONTAINER_OVID)";
	        statement.execute(sql);
	        // These indexes start with the name columns MODEL_NAME and ATTRIBUTE_NAME, unlike most
	        // indexes above, which start with an OVID.
	        sql = "CREATE INDEX MODELS_NAME_IDX ON DMRS_MODELS (MODEL_NAME, MODEL_OVID)";
	        statement.execute(sql);
	        sql = "CREATE INDEX ATTRIBUTES_DOM_IDX ON DMRS_ATTRIBUTES (ATTRIBUTE_NAME, DOMAIN_OVID, CONTAINER_OVID)";
	        statement.execute(sql);

	        // load the glossaries
	        createGlossary(connection);
	        // The glossary index is created only after createGlossary has returned, because
	        // DMRS_GLOSSARIES does not exist before that call. createGlossary opens and closes its
	        // own Statement while this one stays open.
	        sql = "CREATE INDEX GLOSSARIES_OVID_IDX ON DMRS_GLOSSARIES (GLOSSARY_OVID)";
	        statement.execute(sql);
	        
	        // Must run after MSWORD_ML_DATA exists, since it inserts into that table. An
	        // SQLException from it lands in the catch below, and any other exception, such as an
	        // I/O error on a report file, reaches the outer catch.
	        loadXSLTData(connection);
	        
	        // loadPLSQLStoredProcedures catches its own SQLExceptions, logs them and shows a
	        // dialog, so a failing PL/SQL file does not stop createSchema from returning true.
	        loadPLSQLStoredProcedures(connection);

	        // Reached once every DDL command and both loaders have returned; the boolean results
	        // of loadXSLTData and loadPLSQLStoredProcedures are not consulted.
	        return true;
            } catch (SQLException ex) {
                // Only the message text is searched, so the privilege branch depends on the driver
                // including the ORA-01031 code in getMessage.
                if (ex.getMessage().indexOf("ORA-01031") > -1) {
                    LOGGER.error("SchemaFactory create : Error=" + ex.getMessage());
                    MessageDialogs.showErrorMessage(Messages.getString("SchemaFactory.ErrUserPrivs"));
                } else {
                    // The log entry names the method, not the DDL text held in sql, so the driver
                    // message inside the exception is what identifies the failing object.
                    LOGGER.error("SchemaFactory create", ex);
                    MessageDialogs.showErrorMessage(Messages.getString("SchemaFactory.ErrMsgLogFile"));
                }
                // Returning false leaves in place every object created before the failure; the
                // caller has to run dropRepository before trying again.
                return false;
            } finally {
                // Java runs this finally after either return. If close throws, that exception
                // replaces the pending result and the outer catch returns false, even after a
                // successful build.
                if (statement != null)
                    statement.close();
            }
        } catch (Exception ex) {
            // Catches failures of createStatement, of close, and exceptions from the loaders that
            // are not SQLExceptions. It logs the full exception and shows the generic log-file
            // message.
            LOGGER.error("SchemaFactory create", ex);
            MessageDialogs.showErrorMessage(Messages.getString("SchemaFactory.ErrMsgLogFile"));
            return false;
        }
    }

    
    /**
     * Returns the report table names for the default version 1.5.
     */
    public static List getTableNames() {
        // Passes 1.5F, which matches the first branch of getTableNames(float), so callers get the
        // current table list.
        return getTableNames(1.5F);
        
    }
    
    /**
     * 
     *
     *Generate the to-be-migrated model tables for the corresponding version
     * 
     */
    public static List getTableNames(float version) {
        // A fresh raw List of String names is built on every call, and it is empty when the
        // version matches no branch.
        List tableNames = new ArrayList();
        // Versions are compared with exact float equality. The values schemaVersion returns, 1.5f
        // and 0.1f, come from the same literals and match; any other value, such as 1.4F or 0.0F,
        // falls through and returns an empty list.
        if (version == 1.5F) {
            // The list order is the order in which dropRepository drops the tables. It uses
            // CASCADE CONSTRAINTS, and createSchema defines no foreign keys between these tables,
            // so the order does not affect whether a drop succeeds.
            tableNames.add("DMRS_Designs");
            tableNames.add("DMRS_MODELS");
            tableNames.add("DMRS_MODEL_SUBVIEWS");
            tableNames.add("DMRS_MODEL_DISPLAYS");
            tableNames.add("DMRS_ATTRIBUTES");     
            tableNames.add("DMRS_AVT");
            tableNames.add("DMRS_CHECK_CONSTRAINTS");
            tableNames.add("DMRS_CLASSIFICATION_TYPES");
            tableNames.add("DMRS_COLLECTION_TYPES");
            tableNames.add("DMRS_COLUMNS");
            tableNames.add("DMRS_CONSTR_INDEX_COLUMNS");
            tableNames.add("DMRS_Column_UI");
            tableNames.add("DMRS_DATA_FLOW_DIAGRAM_INFOS");
            tableNames.add("DMRS_DOMAINS");
            tableNames.add("DMRS_DOMAIN_AVT");
            tableNames.add("DMRS_DOMAIN_CHECK_CONSTRAINTS");             
            tableNames.add("DMRS_DOMAIN_VALUE_RANGES");
            tableNames.add("DMRS_Diagram_Elements");
            tableNames.add("DMRS_Diagrams");
            tableNames.add("DMRS_DISTINCT_TYPES");
            tableNames.add("DMRS_ENTITIES");
            tableNames.add("DMRS_ENTITYVIEWS");
            tableNames.add("DMRS_EVENTS");
            tableNames.add("DMRS_EXTERNAL_AGENTS");
            tableNames.add("DMRS_EXT_AGENT_FLOWS");
            tableNames.add("DMRS_EXT_AGENT_EXT_DATAS");
            tableNames.add("DMRS_EXTERNAL_DATAS");
            tableNames.add("DMRS_FLOW_INFO_STRUCTURES");
            tableNames.add("DMRS_FLOWS");
            tableNames.add("DMRS_FOREIGNKEYS");
            tableNames.add("DMRS_INDEXES");
            tableNames.add("DMRS_INFO_STORES");
            tableNames.add("DMRS_INFO_STRUCTURES");
            tableNames.add("DMRS_KEYS");
            tableNames.add("DMRS_KEY_ATTRIBUTES");
            tableNames.add("DMRS_KEY_Elements");
            tableNames.add("DMRS_LOGICAL_TO_NATIVE");
            tableNames.add("DMRS_LOGICAL_TYPES");
            tableNames.add("DMRS_MAPPINGS");
            tableNames.add("DMRS_NATIVE_TO_LOGICAL");
            tableNames.add("DMRS_Notes");
            tableNames.add("DMRS_PK_OID_COLUMNS");
            tableNames.add("DMRS_PROCESS_ATTRIBUTES");
            tableNames.add("DMRS_PROCESS_ENTITIES");
            tableNames.add("DMRS_PROCESSES");
            tableNames.add("DMRS_RDBMS_SITES");
            tableNames.add("DMRS_RECORD_STRUCTURES");
            tableNames.add("DMRS_RECORD_STRUCT_EXT_DATAS");
            tableNames.add("DMRS_RELATIONSHIPS");
            tableNames.add("DMRS_ROLES");
            tableNames.add("DMRS_ROLE_PROCESSES");
            tableNames.add("DMRS_SPATIAL_COLUMN_DEFINITION");
            tableNames.add("DMRS_SPATIAL_DIMENSIONS");
            tableNames.add("DMRS_STRUCTURED_TYPES");
            tableNames.add("DMRS_STRUCT_TYPE_ATTRS");
            tableNames.add("DMRS_STRUCT_TYPE_METHODS");
            tableNames.add("DMRS_STRUCT_TYPE_METHOD_PARS");
            tableNames.add("DMRS_TABLES");
            tableNames.add("DMRS_COLUMN_GROUPS");
            tableNames.add("DMRS_TABLEVIEWS");
            tableNames.add("DMRS_TABLE_CONSTRAINTS");
            tableNames.add("DMRS_TABLE_INCLUDE_SCRIPTS");
            tableNames.add("DMRS_TASK_PARAMS");
            tableNames.add("DMRS_TASK_PARAMS_ITEMS");
            tableNames.add("DMRS_TRANSFORMATION_PACKAGES");
            tableNames.add("DMRS_TRANSFORMATION_TASKS");
            tableNames.add("DMRS_TRANSFORMATION_TASK_INFOS");
            tableNames.add("DMRS_TRANSFORMATION_FLOWS");
            tableNames.add("DMRS_TRANSFORMATIONS");
            tableNames.add("DMRS_VALUE_RANGES");
            tableNames.add("DMRS_VIEW_COLUMNS");
            tableNames.add("DMRS_VIEW_CONTAINERS");
            tableNames.add("DMRS_VIEW_ORDER_GROUPBY");         
            // DMRS_Large_Text and DMRS_Model_Naming_Options close the list, matching the last two
            // tables createSchema creates. The glossary tables are not listed; dropGlossary drops
            // them.
            tableNames.add("DMRS_Large_Text");
            tableNames.add("DMRS_Model_Naming_Options");
        }        
        else if (version == 1.5F) {
            tableNames.add("DMRS_Designs");
            tableNames.add("DMRS_MODELS");
            tableNames.add("DMRS_MODEL_SUBVIEWS");
            tableNames.add("DMRS_MODEL_DISPLAYS");
            tableNames.add("DMRS_ATTRIBUTES");    
            tableNames.add("DMRS_AVT");
            tableNames.add("DMRS_CHECK_CONSTRAINTS");
            tableNames.add("DMRS_CLASSIFICATION_TYPES");
            tableNames.add("DMRS_COLLECTION_TYPES");
            tableNames.add("DMRS_COLUMNS");
            tableNames.add("DMRS_CONSTR_INDEX_COLUMNS");
            tableNames.add("DMRS_Column_UI");
            tableNames.add("DMRS_DATA_FLOW_DIAGRAM_INFOS");
            tableNames.add("DMRS_DOMAINS");
            tableNames.add("DMRS_DOMAIN_AVT");
            tableNames.add("DMRS_DOMAIN_CHECK_CONSTRAINTS");              
            tableNames.add("DMRS_DOMAIN_VALUE_RANGES");
            tableNames.add("DMRS_Diagram_Elements");
            tableNames.add("DMRS_Diagrams");
            tableNames.add("DMRS_DISTINCT_TYPES");
            tableNames.add("DMRS_ENTITIES");
            tableNames.add("DMRS_ENTITYVIEWS");
            tableNames.add("DMRS_EVENTS");
            tableNames.add("DMRS_EXTERNAL_AGENTS");
            tableNames.add("DMRS_EXT_AGENT_FLOWS");
            tableNames.add("DMRS_EXT_AGENT_EXT_DATAS");
            tableNames.add("DMRS_EXTERNAL_DATAS");
            tableNames.add("DMRS_FLOW_INFO_STRUCTURES");
            tableNames.add("DMRS_FLOWS");
            tableNames.add("DMRS_FOREIGNKEYS");
            tableNames.add("DMRS_INDEXES");
            tableNames.add("DMRS_INFO_STORES");
            tableNames.add("DMRS_INFO_STRUCTURES");
            tableNames.add("DMRS_KEYS");
            tableNames.add("DMRS_KEY_ATTRIBUTES");
            tableNames.add("DMRS_KEY_Elements");
            tableNames.add("DMRS_LOGICAL_TO_NATIVE");
            tableNames.add("DMRS_LOGICAL_TYPES");
            tableNames.add("DMRS_MAPPINGS");
            tableNames.add("DMRS_NATIVE_TO_LOGICAL");
            tableNames.add("DMRS_Notes");
            tableNames.add("DMRS_PK_OID_COLUMNS");
            tableNames.add("DMRS_PROCESS_ATTRIBUTES");
            tableNames.add("DMRS_PROCESS_ENTITIES");
            tableNames.add("DMRS_PROCESSES");
            tableNames.add("DMRS_RDBMS_SITES");
            tableNames.add("DMRS_RECORD_STRUCTURES");
            tableNames.add("DMRS_RECORD_STRUCT_EXT_DATAS");
            tableNames.add("DMRS_RELATIONSHIPS");
            tableNames.add("DMRS_ROLES");
            tableNames.add("DMRS_ROLE_PROCESSES");
            tableNames.add("DMRS_SPATIAL_COLUMN_DEFINITION");
            tableNames.add("DMRS_SPATIAL_DIMENSIONS");
            tableNames.add("DMRS_STRUCTURED_TYPES");
            tableNames.add("DMRS_STRUCT_TYPE_ATTRS");
            tableNames.add("DMRS_STRUCT_TYPE_METHODS");
            tableNames.add("DMRS_STRUCT_TYPE_METHOD_PARS");
            tableNames.add("DMRS_TABLES");
            tableNames.add("DMRS_COLUMN_GROUPS");
            tableNames.add("DMRS_TABLEVIEWS");
            tableNames.add("DMRS_TABLE_CONSTRAINTS");
            tableNames.add("DMRS_TABLE_INCLUDE_SCRIPTS");
            tableNames.add("DMRS_TASK_PARAMS");
            tableNames.add("DMRS_TASK_PARAMS_ITEMS");
            tableNames.add("DMRS_TRANSFORMATION_PACKAGES");
            tableNames.add("DMRS_TRANSFORMATION_TASKS");
            tableNames.add("DMRS_TRANSFORMATION_TASK_INFOS");
            tableNames.add("DMRS_TRANSFORMATION_FLOWS");
            tableNames.add("DMRS_TRANSFORMATIONS");
            tableNames.add("DMRS_VALUE_RANGES");
            tableNames.add("DMRS_VIEW_COLUMNS");
            tableNames.add("DMRS_VIEW_CONTAINERS");
            tableNames.add("DMRS_VIEW_ORDER_GROUPBY");           
            tableNames.add("DMRS_Large_Text");
            tableNames.add("DMRS_Model_Naming_Options");
        }
        else if (version == 0.1F) {
            // The 0.1 list has 42 names, a subset of the 1.5 list without, for example,
            // DMRS_EVENTS, DMRS_FLOWS or DMRS_MODEL_SUBVIEWS. Dropping a 0.1 repository therefore
            // leaves any table that this list does not name.
            tableNames.add("DMRS_Designs");
            tableNames.add("DMRS_MODELS");
            tableNames.add("DMRS_ATTRIBUTES");    
            tableNames.add("DMRS_AVT");
            tableNames.add("DMRS_CHECK_CONSTRAINTS");
            tableNames.add("DMRS_CLASSIFICATION_TYPES");
            tableNames.add("DMRS_COLUMNS");
            tableNames.add("DMRS_CONSTR_INDEX_COLUMNS");
            tableNames.add("DMRS_Column_UI");
            tableNames.add("DMRS_DOMAINS");
            tableNames.add("DMRS_DOMAIN_AVT");
            tableNames.add("DMRS_DOMAIN_CHECK_CONSTRAINTS");              
            tableNames.add("DMRS_DOMAIN_VALUE_RANGES");
            tableNames.add("DMRS_Diagram_Elements");
            tableNames.add("DMRS_Diagrams");
            tableNames.add("DMRS_ENTITIES");
            tableNames.add("DMRS_ENTITYVIEWS");
            tableNames.add("DMRS_FOREIGNKEYS");
            tableNames.add("DMRS_INDEXES");
            tableNames.add("DMRS_KEYS");
            tableNames.add("DMRS_KEY_ATTRIBUTES");
            tableNames.add("DMRS_KEY_Elements");
            tableNames.add("DMRS_LOGICAL_TO_NATIVE");
            tableNames.add("DMRS_LOGICAL_TYPES");
            tableNames.add("DMRS_MAPPINGS");
            tableNames.add("DMRS_NATIVE_TO_LOGICAL");
            tableNames.add("DMRS_Notes");
            tableNames.add("DMRS_PK_OID_COLUMNS");
            tableNames.add("DMRS_PROCESS_ATTRIBUTES");
            tableNames.add("DMRS_PROCESS_ENTITIES");
            tableNames.add("DMRS_RDBMS_SITES");
            tableNames.add("DMRS_RELATIONSHIPS");
            tableNames.add("DMRS_SPATIAL_COLUMN_DEFINITION");
            tableNames.add("DMRS_SPATIAL_DIMENSIONS");
            tableNames.add("DMRS_TABLES");
            tableNames.add("DMRS_COLUMN_GROUPS");
            tableNames.add("DMRS_TABLEVIEWS");
            tableNames.add("DMRS_TABLE_CONSTRAINTS");
            tableNames.add("DMRS_TABLE_INCLUDE_SCRIPTS");           
            tableNames.add("DMRS_VALUE_RANGES");             
            tableNames.add("DMRS_Large_Text");
            tableNames.add("DMRS_Model_Naming_Options");
        }
        
        // Every caller receives its own list and may modify it without affecting later calls.
        return tableNames;
    }
    
    /**
     * Returns the report view names for the default version 1.5.
     */
    public static List getViewNames() {
        // Passes 1.5F, which matches the first branch of getViewNames(float).
        return getViewNames(1.5F);
        
    }
    
    /**
     * 
     *
     *Generate the report views for the corresponding version
     * 
     */
    public static List getViewNames(float version) {
        // Like getTableNames, returns a new list each time, empty when no branch matches.
        List viewNames = new ArrayList();
        // String.valueOf(1.0F) gives 1.0, and replacing the dot gives 1_0, the same suffix
        // createSchema uses for the version view.
        String ver = String.valueOf(1.0F).replace('.', '_');
        String tableRef = "";
        if (version == 1.5F) {
            // The version view DMRV_REPORTS_VERSION_1_0 comes first, so dropRepository drops it
            // before the other report views.
            tableRef = "DMRV_REPORTS_VERSION_" + ver;
            viewNames.add(tableRef);
            viewNames.add("DMRV_DESIGNS");
            viewNames.add("DMRV_MODELS");
            viewNames.add("DMRV_MODEL_SUBVIEWS");
            viewNames.add("DMRV_MODEL_DISPLAYS");
            viewNames.add("DMRV_ATTRIBUTES");     
            viewNames.add("DMRV_AVT");
            viewNames.add("DMRV_CHECK_CONSTRAINTS");
            viewNames.add("DMRV_CLASSIFICATION_TYPES");
            viewNames.add("DMRV_COLLECTION_TYPES");
            viewNames.add("DMRV_COLUMNS");
            viewNames.add("DMRV_CONSTR_INDEX_COLUMNS");
            viewNames.add("DMRV_COLUMN_UI");
            viewNames.add("DMRV_DATA_FLOW_DIAGRAM_INFOS");
            viewNames.add("DMRV_DISTINCT_TYPES");
            viewNames.add("DMRV_DOMAINS");
            viewNames.add("DMRV_DOMAIN_AVT");
            viewNames.add("DMRV_DOMAIN_CHECK_CONSTRAINTS");             
            viewNames.add("DMRV_DOMAIN_VALUE_RANGES");
            viewNames.add("DMRV_DIAGRAM_ELEMENTS");
            viewNames.add("DMRV_DIAGRAMS");
            viewNames.add("DMRV_ENTITIES");
            viewNames.add("DMRV_ENTITYVIEWS");
            viewNames.add("DMRV_EVENTS");
            viewNames.add("DMRV_EXTERNAL_AGENTS");
            viewNames.add("DMRV_EXT_AGENT_FLOWS");
            viewNames.add("DMRV_EXT_AGENT_EXT_DATAS");
            viewNames.add("DMRV_EXTERNAL_DATAS");
            viewNames.add("DMRV_FLOW_INFO_STRUCTURES");
            viewNames.add("DMRV_FLOWS");
            viewNames.add("DMRV_FOREIGNKEYS");
            viewNames.add("DMRV_INDEXES");
            viewNames.add("DMRV_INFO_STORES");
            viewNames.add("DMRV_INFO_STRUCTURES");
            viewNames.add("DMRV_KEYS");
            viewNames.add("DMRV_KEY_ATTRIBUTES");
            viewNames.add("DMRV_KEY_ELEMENTS");
            viewNames.add("DMRV_LOGICAL_TO_NATIVE");
            viewNames.add("DMRV_LOGICAL_TYPES");
            viewNames.add("DMRV_MAPPINGS");
            viewNames.add("DMRV_NATIVE_TO_LOGICAL");
            viewNames.add("DMRV_NOTES");
            viewNames.add("DMRV_PK_OID_COLUMNS");
            viewNames.add("DMRV_PROCESS_ATTRIBUTES");
            viewNames.add("DMRV_PROCESS_ENTITIES");
            viewNames.add("DMRV_PROCESSES");
            viewNames.add("DMRV_RDBMS_SITES");
            viewNames.add("DMRV_RECORD_STRUCTURES");
            viewNames.add("DMRV_RECORD_STRUCT_EXT_DATAS");
            viewNames.add("DMRV_RELATIONSHIPS");
            viewNames.add("DMRV_ROLES");
            viewNames.add("DMRV_ROLE_PROCESSES");
            viewNames.add("DMRV_SPATIAL_COLUMN_DEFINITION");
            viewNames.add("DMRV_SPATIAL_DIMENSIONS");
            viewNames.add("DMRV_STRUCTURED_TYPES");
            viewNames.add("DMRV_STRUCT_TYPE_ATTRS");
            viewNames.add("DMRV_STRUCT_TYPE_METHODS");
            viewNames.add("DMRV_STRUCT_TYPE_METHOD_PARS");
            viewNames.add("DMRV_TABLES");
            viewNames.add("DMRV_COLUMN_GROUPS");
            viewNames.add("DMRV_TABLEVIEWS");
            viewNames.add("DMRV_TABLE_CONSTRAINTS");
            viewNames.add("DMRV_TABLE_INCLUDE_SCRIPTS");
            viewNames.add("DMRV_TASK_PARAMS");
            viewNames.add("DMRV_TASK_PARAMS_ITEMS");
            viewNames.add("DMRV_TRANSFORMATION_PACKAGES");
            viewNames.add("DMRV_TRANSFORMATION_TASKS");
            viewNames.add("DMRV_TRANSFORMATION_TASK_INFOS");
            viewNames.add("DMRV_TRANSFORMATION_FLOWS");
            viewNames.add("DMRV_TRANSFORMATIONS");
            viewNames.add("DMRV_VALUE_RANGES");
            viewNames.add("DMRV_VIEW_COLUMNS");
            viewNames.add("DMRV_VIEW_CONTAINERS");
            viewNames.add("DMRV_VIEW_ORDER_GROUPBY");         
            // No branch handles 0.1F, so for a 0.1 repository this method returns an empty list
            // and dropRepository drops no DMRV_ views.
            viewNames.add("DMRV_LARGE_TEXT");
            viewNames.add("DMRV_MODEL_NAMING_OPTIONS");
        }        
        else if (version == 1.5F) {            
            tableRef = "DMRV_REPORTS_VERSION_" + ver;
            viewNames.add(tableRef);
            viewNames.add("DMRV_DESIGNS");
            viewNames.add("DMRV_MODELS");
            viewNames.add("DMRV_MODEL_SUBVIEWS");
            viewNames.add("DMRV_MODEL_DISPLAYS");
            viewNames.add("DMRV_ATTRIBUTES");    
            viewNames.add("DMRV_AVT");
            viewNames.add("DMRV_CHECK_CONSTRAINTS");
            viewNames.add("DMRV_CLASSIFICATION_TYPES");
            viewNames.add("DMRV_COLLECTION_TYPES");
            viewNames.add("DMRV_COLUMNS");
            viewNames.add("DMRV_CONSTR_INDEX_COLUMNS");
            viewNames.add("DMRV_COLUMN_UI");
            viewNames.add("DMRV_DATA_FLOW_DIAGRAM_INFOS");
            viewNames.add("DMRV_DISTINCT_TYPES");
            viewNames.add("DMRV_DOMAINS");
            viewNames.add("DMRV_DOMAIN_AVT");
            viewNames.add("DMRV_DOMAIN_CHECK_CONSTRAINTS");              
            viewNames.add("DMRV_DOMAIN_VALUE_RANGES");
            viewNames.add("DMRV_DIAGRAM_ELEMENTS");
            viewNames.add("DMRV_DIAGRAMS");
            viewNames.add("DMRV_ENTITIES");
            viewNames.add("DMRV_ENTITYVIEWS");
            viewNames.add("DMRV_EVENTS");
            viewNames.add("DMRV_EXTERNAL_AGENTS");
            viewNames.add("DMRV_EXT_AGENT_FLOWS");
            viewNames.add("DMRV_EXT_AGENT_EXT_DATAS");
            viewNames.add("DMRV_EXTERNAL_DATAS");
            viewNames.add("DMRV_FLOW_INFO_STRUCTURES");
            viewNames.add("DMRV_FLOWS");
            viewNames.add("DMRV_FOREIGNKEYS");
            viewNames.add("DMRV_INDEXES");
            viewNames.add("DMRV_INFO_STORES");
            viewNames.add("DMRV_INFO_STRUCTURES");
            viewNames.add("DMRV_KEYS");
            viewNames.add("DMRV_KEY_ATTRIBUTES");
            viewNames.add("DMRV_KEY_ELEMENTS");
            viewNames.add("DMRV_LOGICAL_TO_NATIVE");
            viewNames.add("DMRV_LOGICAL_TYPES");
            viewNames.add("DMRV_MAPPINGS");
            viewNames.add("DMRV_NATIVE_TO_LOGICAL");
            viewNames.add("DMRV_NOTES");
            viewNames.add("DMRV_PK_OID_COLUMNS");
            viewNames.add("DMRV_PROCESS_ATTRIBUTES");
            viewNames.add("DMRV_PROCESS_ENTITIES");
            viewNames.add("DMRV_PROCESSES");
            viewNames.add("DMRV_RDBMS_SITES");
            viewNames.add("DMRV_RECORD_STRUCTURES");
            viewNames.add("DMRV_RECORD_STRUCT_EXT_DATAS");
            viewNames.add("DMRV_RELATIONSHIPS");
            viewNames.add("DMRV_ROLES");
            viewNames.add("DMRV_ROLE_PROCESSES");
            viewNames.add("DMRV_SPATIAL_COLUMN_DEFINITION");
            viewNames.add("DMRV_SPATIAL_DIMENSIONS");
            viewNames.add("DMRV_STRUCTURED_TYPES");
            viewNames.add("DMRV_STRUCT_TYPE_ATTRS");
            viewNames.add("DMRV_STRUCT_TYPE_METHODS");
            viewNames.add("DMRV_STRUCT_TYPE_METHOD_PARS");
            viewNames.add("DMRV_TABLES");
            viewNames.add("DMRV_COLUMN_GROUPS");
            viewNames.add("DMRV_TABLEVIEWS");
            viewNames.add("DMRV_TABLE_CONSTRAINTS");
            viewNames.add("DMRV_TABLE_INCLUDE_SCRIPTS");
            viewNames.add("DMRV_TASK_PARAMS");
            viewNames.add("DMRV_TASK_PARAMS_ITEMS");
            viewNames.add("DMRV_TRANSFORMATION_PACKAGES");
            viewNames.add("DMRV_TRANSFORMATION_TASKS");
            viewNames.add("DMRV_TRANSFORMATION_TASK_INFOS");
            viewNames.add("DMRV_TRANSFORMATION_FLOWS");
            viewNames.add("DMRV_TRANSFORMATIONS");
            viewNames.add("DMRV_VALUE_RANGES");
            viewNames.add("DMRV_VIEW_COLUMNS");
            viewNames.add("DMRV_VIEW_CONTAINERS");
            viewNames.add("DMRV_VIEW_ORDER_GROUPBY");         
            viewNames.add("DMRV_LARGE_TEXT");
            viewNames.add("DMRV_MODEL_NAMING_OPTIONS");
        }
        
        // The list holds the version view followed by the DMRV_ views over the DMRS_ tables; the
        // glossary views are handled by dropGlossary.
        return viewNames;
    }
    



	/**
	 * Determines what non design type tables are used depending on the version of the schema.
	 * 
	 * @return  List  a list of objects that represent table names.
	 */
	public static List getNonDesignTableNames() {
		// Passes 1.5F, which yields the two MSWORD_ table names.
		return getNonDesignTableNames( 1.5F );
	}


	/**
	 * Determines what non design type tables are used depending on the version of the with 
	 * respect to the schema.
	 * 
	 * @param schemaVersion  the version of the schema.
	 * @return               List  a list of objects that represent table names.
	 */
	public static List getNonDesignTableNames( float schemaVersion ) {
		// A new list per call, empty for any version other than 1.5F.
		List tables = new ArrayList();
		// For 1.5F the result is MSWORD_ML_DATA and MSWORD_REPORTS, the two tables createSchema
		// creates for the report data. A 0.1 repository gets an empty list.
		if ( schemaVersion  == 1.5F ) {
			tables.add("MSWORD_ML_DATA");
			tables.add("MSWORD_REPORTS");
		} else if ( schemaVersion == 1.5F ) {
			tables.add("MSWORD_ML_DATA");
			tables.add("MSWORD_REPORTS");
		}
		// dropRepository drops these names after the design tables and the views.
		return tables;
	}


	/**
	 * Create the glossary tables, views and index in the repository.
	 * 
	 * @param connection  the connection object that represents the repository database.
	 * @return      boolean(true)  returns true if successful.
	 */
	public static boolean createGlossary(Connection connection) throws Exception {

		/** The connection statement object. */
		Statement statement = connection.createStatement();

		// The six statements run in order on one Statement, and the first SQLException propagates
		// to the caller. In createSchema it lands in the SQLException handler and the method
		// returns false.
		try {
			// Unlike DMRS_Designs, Date_Published is NOT NULL here. Separator_Char is CHAR (1), so
			// a separator longer than one character is rejected.
			statement.execute("CREATE TABLE DMRS_GLOSSARIES (Glossary_ID VARCHAR2 (70) NOT NULL, Glossary_OVID VARCHAR2 (36) NOT NULL, Glossary_Name VARCHAR2 (256) NOT NULL, File_Name VARCHAR2 (256), Description VARCHAR2 (4000), Incomplete_Modifiers CHAR(1), Case_Sensitive CHAR(1), Unique_Abbrevs CHAR(1), Separator_Type VARCHAR2(10), Separator_Char CHAR(1), Date_Published TIMESTAMP NOT NULL, Published_By VARCHAR2 (80), Persistence_Version NUMBER (5,2) NOT NULL, Version_Comments VARCHAR2 (4000))");
			// Term rows carry the glossary's ID, OVID and name. Plural is the last column and is
			// nullable.
			statement.execute("CREATE TABLE DMRS_GLOSSARY_TERMS (Term_ID VARCHAR2 (70) NOT NULL, Term_OVID VARCHAR2 (36) NOT NULL, Term_Name VARCHAR2 (256) NOT NULL, Short_Description VARCHAR2 (4000), Abbrev VARCHAR2 (256), Alt_Abbrev VARCHAR2 (256), Prime_Word CHAR (1), Class_Word CHAR (1), Modifier CHAR (1), Qualifier CHAR (1), Glossary_ID VARCHAR2 (70) NOT NULL, Glossary_OVID VARCHAR2 (36) NOT NULL, Glossary_Name VARCHAR2 (256) NOT NULL, Plural  VARCHAR2 (256))");
			// Exposes all fourteen DMRS_GLOSSARIES columns under their own names.
			statement.execute("CREATE VIEW DMRV_GLOSSARIES (Glossary_ID, Glossary_OVID, Glossary_Name, File_Name, Description, Incomplete_Modifiers, Case_Sensitive, Unique_Abbrevs, Separator_Type, Separator_Char, Date_Published, Published_By, Persistence_Version, Version_Comments) AS select  Glossary_ID, Glossary_OVID, Glossary_Name, File_Name, Description, Incomplete_Modifiers, Case_Sensitive, Unique_Abbrevs, Separator_Type, Separator_Char, Date_Published, Published_By, Persistence_Version, Version_Comments from DMRS_GLOSSARIES");
			// The column list stops at Glossary_Name, so the Plural column of DMRS_GLOSSARY_TERMS
			// is not visible through this view.
			statement.execute("CREATE VIEW DMRV_GLOSSARY_TERMS (Term_ID, Term_OVID, Term_Name, Short_Description, Abbrev, Alt_Abbrev, Prime_Word, Class_Word, Modifier, Qualifier, Glossary_ID, Glossary_OVID, Glossary_Name) AS select  Term_ID, Term_OVID, Term_Name, Short_Description, Abbrev, Alt_Abbrev, Prime_Word, Class_Word, Modifier, Qualifier, Glossary_ID, Glossary_OVID, Glossary_Name from DMRS_GLOSSARY_TERMS");
			// Reads DMRS_DIAGRAMS, so it can only be created after createSchema has made that
			// table. Pdf_Name appends .PDF to the diagram name, so a diagram named Main yields
			// Main.PDF. The view omits the subview, display and master-name columns of the table.
			statement.execute("CREATE VIEW DMRS_VDIAGRAMS (Diagram_Name, Object_Id, Ovid, Diagram_Type, Is_Display, Visible, Master_Diagram_Id, Master_Diagram_Ovid, Model_Id, Model_Ovid, Model_Name, Notation, Show_All_Details, Show_Names_Only, Show_Elements, Show_Datatype, Show_Keys, Autoroute, Box_In_Box, Diagram_Svg, Diagram_Pdf, Design_Ovid, Pdf_Name) As Select Diagram_Name, Object_Id, Ovid, Diagram_Type, Is_Display, Visible, Master_Diagram_Id, Master_Diagram_Ovid, Model_Id, Model_Ovid, Model_Name, Notation, Show_All_Details, Show_Names_Only, Show_Elements, Show_Datatype,Show_Keys, Autoroute, Box_In_Box, Diagram_Svg, Diagram_Pdf,  Design_Ovid, Diagram_Name||'.PDF' from DMRS_DIAGRAMS");
			// Glossary terms are indexed by Glossary_OVID; the GLOSSARIES_OVID_IDX index is
			// created by createSchema after this method returns.
			statement.execute("CREATE INDEX GLOSSARY_TERMS_FK_IDX ON DMRS_GLOSSARY_TERMS (Glossary_OVID ASC)");
			// True is returned only when all six statements succeeded, since any failure throws
			// before this point.
			return true;
		} finally {
			// Closes the statement on both the success path and the exception path, which leaves
			// the caller's own Statement unaffected.
			if ( statement != null )
				statement.close();
		}

	}

	
	/**
	 * Load the XSLT report data into the repository.
	 * 
	 * @param connection  the connection object that represents the repository database.
	 * @return      boolean  the status flag, which stays false.
	 */
	public static boolean loadXSLTData(Connection connection) throws Exception {

		// Report files are keyed 1 to 6. Each file that exists gets one MSWORD_ML_DATA row whose
		// id and report_id equal the key, and its text is then streamed into that row's CLOB.
		// Missing files are logged and skipped.
		boolean bReturnStatus = false;

		/** The connection statement object. */
		Statement statement = connection.createStatement();

		/** The base path of the report files. */
	    String archivedFilePath = "";

		/** The reporting id. */
		int nReportId = 0;
		
	    /** The new report title to add to the repository. */
	    String newReportTitle = "";

		/** Reading number of characters. */
		int bytesInChars = 0;

		/** Written number of characters. */
		int bytesOutChars = 0;
		
    	/** The file specification. */
    	File fileObject = null;

    	/** The report files map which contains the report id as the key and the file handle as the value. */
    	TreeMap reports = new TreeMap();
    	
		/** The file input source. */
		FileInputStream fileStream = null;

		/** The reader for the fileInputStream. */
		InputStreamReader fileReader = null;

		/** The file buffered reader. */
		BufferedReader bufferedReader  = null;
		
		/** The result set object. */
		ResultSet results = null;

		/** The oracle result set object. */
		OracleResultSet oracleResults = null;

		/** The CLOB object. */
		CLOB cLOB = null;
		
		/** The array of characters to read into. */
        char[] readCharArray = null;
        
        /** The number of characters read on the read/insert loop. */
        int record = 0;
        
        /** The position in the CLOB to write to on the read/insert loop. */
        long offset = 1;
       
	    	// The files are found relative to the static ApplicationView.basePath, so they are
	    	// looked up in the application directory, not on the database server.
	    	archivedFilePath = ApplicationView.basePath;

    	// Each File combines the base path with a relative path below a reports directory.
    	File singleTableDetailsFileObject = new File(archivedFilePath,"reports/SingleTableDetails.xslt");
    	File allTablesDetailsFileObject = new File(archivedFilePath,"reports/AllTablesDetails.xslt");
    	File singleEntityDetailsFileObject = new File(archivedFilePath,"reports/SingleEntityDetails.xslt");
    	File allEntitiesDetailsFileObject = new File(archivedFilePath,"reports/AllEntitiesDetails.xslt");
    	File allDomainsDetailsFileObject = new File(archivedFilePath,"reports/AllDomainsDetails.xslt");
    	File glossaryDetailsFileObject = new File(archivedFilePath,"reports/GlossaryDetails.xslt");
    	// A TreeMap with Integer keys iterates in ascending key order, so rows are inserted for
    	// report 1 first and report 6 last.
    	reports.put(new Integer(1), singleTableDetailsFileObject);
    	reports.put(new Integer(2), allTablesDetailsFileObject);
    	reports.put(new Integer(3), singleEntityDetailsFileObject);
    	reports.put(new Integer(4), allEntitiesDetailsFileObject);
    	reports.put(new Integer(5), allDomainsDetailsFileObject);
    	reports.put(new Integer(6), glossaryDetailsFileObject);

	    try {
		    // Iterates the keys and looks each file up by key; each pass reuses the same Statement
		    // for its insert and select.
		    Iterator iterator = reports.keySet().iterator();
		    while ( iterator.hasNext() ) {
		    	Integer recordNumber = (Integer)iterator.next();
		    	fileObject = (File)reports.get(recordNumber);
		        // A missing file is logged with its canonical path and skipped. No row exists for
		        // that key, and the loop carries on with the next one.
		        if ( !fileObject.exists() ) {
		    	    LOGGER.error("File needed for reporting is missing :" + fileObject.getCanonicalPath());
		    	    continue;
		        } else
		        	nReportId = recordNumber.intValue();

		    	// The switch covers keys 1 to 6, exactly the keys put into the map, so every
		    	// inserted row gets a title. The title would otherwise keep the previous pass's
		    	// value.
		    	switch ( nReportId ) {
					case 1 :
					   newReportTitle = "Single table report";
					   break;
					case 2 :
					   newReportTitle = "All tables report";
					   break;
					case 3 :
					   newReportTitle = "Single entity report";
					   break;
					case 4 :
						newReportTitle = "All entities report";
						break;
					case 5 :
						newReportTitle = "Domains report";
						break;
					case 6 :
						newReportTitle = "Glossary report";
						break;
		    	}

		    	// Built by string concatenation: for key 3 the text is INSERT ...
		    	// VALUES(3,3,EMPTY_CLOB(),'Single entity report'). The titles are fixed literals
		    	// without quote characters, so they fit inside the quoted SQL literal.
		    	String queryStatement = 
		    		/* This insert creates the row for the insertion later on in the procedure */
		    		" INSERT INTO msword_ml_data (id,  report_id,  xslt_clob,   description) " +
		    		 "VALUES(" + nReportId + "," +
		    		 nReportId + "," +
		    		 "EMPTY_CLOB()," +
		    		 "'" + newReportTitle + "')";
				// EMPTY_CLOB() gives the row a CLOB locator of length zero, which putChars can
				// write into after the row has been selected FOR UPDATE.
				statement.executeUpdate(queryStatement);

				/* open the input stream, which reads the xslt file */
				fileStream = new FileInputStream(fileObject);
				// InputStreamReader is built without a charset, so it decodes the file with the
				// platform default charset.
				fileReader =  new InputStreamReader(fileStream);
				bufferedReader = new BufferedReader(fileReader);

			/* Open up a stream to write into the database */
				queryStatement = " SELECT xslt_clob  FROM \t msword_ml_data  WHERE  id = " +
			                nReportId + " FOR UPDATE";
				// SELECT ... FOR UPDATE locks the new row and returns a writable locator for
				// xslt_clob. Running it on the same Statement closes any result set from an
				// earlier pass, as JDBC requires.
				results = statement.executeQuery(queryStatement);
				// The return value of next is not checked; the insert just ran, so a row with this
				// id is expected.
				results.next();
				// The cast requires the Oracle driver's result set class, which gives access to
				// getCLOB.
				oracleResults = (OracleResultSet)results;

				/* Get the stream that we use to write to the database */
				cLOB = (CLOB)oracleResults.getCLOB("xslt_clob");
		
				/* input buffer for the stream */
				readCharArray = new char[cLOB.getChunkSize()];

				/* start the read loop  */
				offset = 1;  						    	
		
				// The read buffer is sized to the CLOB chunk size, and each read writes its
				// characters at the running offset. With a chunk size of 4 and a 10-character
				// file, reads of 4, 4 and 2 characters go to offsets 1, 5 and 9.
				while ( ( record = bufferedReader.read(readCharArray)) != -1 ) {
					// putChars returns the number of characters it wrote, which is added to the
					// output count.
					int written = cLOB.putChars(offset,readCharArray, record);
					// CLOB offsets start at 1, not 0, which is why offset is reset to 1 before
					// each file.
					offset += record;
					bytesInChars += record;
					bytesOutChars += written;
				}

			/* close the file readers */
				bufferedReader.close();
				// Closing the buffered reader already closes the wrapped reader and stream; the
				// remaining calls act on objects that are already closed.
				fileReader.close();
				fileStream.close();
			}

		} finally {
			// The statement is closed first. The inner finally then closes the last reader and
			// stream even if closing the statement throws.
			try {
				if ( statement != null )
					statement.close();
			} finally {
				if ( bufferedReader != null )
					bufferedReader.close();
				if ( fileStream != null )
					fileStream.close();
			}
	    }

		// The status flag is never set to true on any path, so callers cannot tell from it whether
		// rows were loaded.
		return bReturnStatus;

	}

	
	/**
	 * Load the PLSQL report retrieval stored procedures into the repository plus the functions,
	 * packages and stored java transformation.
	 * 
	 * @param connection  the connection object that represents the repository database.
	 * @return      boolean  the status flag, which stays false.
	 */
	public static boolean loadPLSQLStoredProcedures(Connection connection) throws Exception {

		// Picks a set of SQL files according to the database version banner and runs each file as
		// one statement in key order. The first missing file or SQLException stops the run, and
		// the remaining files are skipped.
		boolean bReturnStatus = false;
    	File fileObject = null;

		/** The base path of the report files. */
	    String archivedFilePath = "";

		/** The connection statement object. */
		Statement statement = connection.createStatement();

		ResultSet results = null;

		/** The oracle result set object. */
		OracleResultSet oracleResults = null;

	    /** The Oracle version string. */
	    String oracleVersionString = "";

	    /** The TreeMap object used to hold the list of files to execute. The key is the
	     * sequence in which to execute the file and the value is a file handle.
	     * */
	    TreeMap storedProcedures = new TreeMap();
		
		/** The file input source. */
		FileInputStream fileStream = null;

		/** The reader for the fileInputStream. */
		InputStreamReader fileReader = null;

		/** The file buffered reader. */
		BufferedReader bufferedReader  = null;

	    /** String buffer used to hold the file data. */
	    StringBuffer sql;

	    // An SQLException anywhere in this block is logged and shown in a dialog and is not
	    // rethrown, so createSchema still returns true. Other exceptions, such as IOException,
	    // propagate.
	    try {

		    	// The files come from the same application base path as the XSLT reports.
		    	archivedFilePath = ApplicationView.basePath;
	    	
	    	/* find out what version of the Oracle database we are talking to */
		    String queryStatement = " SELECT * " + " FROM \t v$version " + " WHERE " + " banner LIKE 'Oracle%' ";

		    // Reading v$version needs the privilege to query that view; without it the
		    // SQLException lands in the catch below and no files run.
		    results = statement.executeQuery(queryStatement);
			// The return value of next is not checked; if no banner starts with Oracle, getString
			// below throws an SQLException, which the same catch handles.
			results.next();
	    	oracleResults = (OracleResultSet)results;
	        // The first column of the row is the banner text, which is searched for a version
	        // substring.
	        oracleVersionString = oracleResults.getString(1);
	    	// A banner containing 11.2 selects the five-file set that includes the Java-based
	    	// files; any other banner selects the three-file set.
	    	if ( oracleVersionString.indexOf("11.2") > -1 ) {
		    	// The five files are keyed 1 to 5. In ascending order Pkg_Osdm_Utils.sql runs
		    	// before Pkg_Osdm_Utils_body.sql, so the package specification is loaded before
		    	// its body.
		    	File java_XmlTransformFileObject = new File(archivedFilePath, "reports/P_Java_XmlTransform.sql");
		    	File loadJavaSpFileObject = new File(archivedFilePath, "reports/F_Load_Java_SP.sql");
		    	File applyJavaTransformationObject = new File (archivedFilePath, "reports/F_Apply_Java_Transformation.sql");
		    	File pkg_osdm_utilsObject = new File (archivedFilePath, "reports/Pkg_Osdm_Utils.sql");
		    	File pkg_osdm_utilsBodyObject = new File (archivedFilePath, "reports/Pkg_Osdm_Utils_body.sql");
		    	storedProcedures.put(new Integer(1), java_XmlTransformFileObject);
		    	storedProcedures.put(new Integer(2), loadJavaSpFileObject);
		    	storedProcedures.put(new Integer(3), applyJavaTransformationObject);
		    	storedProcedures.put(new Integer(4), pkg_osdm_utilsObject);
		    	storedProcedures.put(new Integer(5), pkg_osdm_utilsBodyObject);
	    	} else {
		    	// The three-file set replaces the Java procedure and functions with
		    	// F_Apply_PLSQL_Transformation.sql, and again loads the package specification
		    	// before the body.
		    	File applyPLSQLTransformationObject = new File (archivedFilePath, "reports/F_Apply_PLSQL_Transformation.sql");
		    	File pkg_osdm_utilsObject = new File (archivedFilePath, "reports/Pkg_Osdm_Utils.sql");
		    	File pkg_osdm_utilsBodyObject = new File (archivedFilePath, "reports/Pkg_Osdm_Utils_body.sql");
		    	// The int keys are autoboxed to Integer, the same key type as new Integer above,
		    	// so the TreeMap orders both sets identically.
		    	storedProcedures.put(1, applyPLSQLTransformationObject);
		    	storedProcedures.put(2, pkg_osdm_utilsObject);
		    	storedProcedures.put(3, pkg_osdm_utilsBodyObject);
	    	}


			// The TreeMap iterator returns keys in ascending order, which fixes the execution
			// order of the files.
			Iterator iterator = storedProcedures.keySet().iterator();
			while ( iterator.hasNext() ) {
		    	Integer recordNumber = (Integer)iterator.next();
		    	fileObject = (File)storedProcedures.get(recordNumber);
		        // A missing file ends the method at once and returns false. Files with lower keys
		        // have already run, and files with higher keys are not run.
		        if ( !fileObject.exists() ) {
		    	    LOGGER.error("File needed for reporting is missing :" + fileObject.getCanonicalPath());
		    	    return bReturnStatus;
		        }
				/** The Java/PLSQL procedures creation statements. */
				sql = new StringBuffer();

				/* open the input stream, which reads the Java/PLSQL procedures creation statements */
				fileStream = new FileInputStream(fileObject);
				// As in loadXSLTData, the reader uses the platform default charset.
				fileReader =  new InputStreamReader(fileStream);
				bufferedReader = new BufferedReader(fileReader);

				// Every line is appended after a newline, so the text begins with a newline.
				// Before execution the last character is deleted: lines x and y/ become a newline,
				// x, a newline, y. An empty file leaves the buffer empty, and delete(-1, 0) then
				// throws StringIndexOutOfBoundsException, which is not caught here.
				while (bufferedReader.ready()) {
					sql.append("\n").append(bufferedReader.readLine());	
				}

				/* execute the Java/PLSQL procedures creation statements */
				statement.executeUpdate(sql.delete(sql.length()-1,sql.length()).toString());

				/* close the file readers */
				bufferedReader.close();
				// The readers are closed after each file, before the next file is opened.
				fileReader.close();
				fileStream.close();

			}
			
		} catch (SQLException sqle) {
			// Only the driver message is logged, without the file name or stack trace; the dialog
			// text comes from the ErrMsgPSPLogFile key.
			LOGGER.error("SchemaFactory loadPLSQLStoredProcedures : Error = " + sqle.getMessage());
		    MessageDialogs.showErrorMessage(Messages.getString("SchemaFactory.ErrMsgPSPLogFile"));
		} finally {
			// Same closing order as loadXSLTData: statement first, then the last reader and
			// stream, even if the statement close throws.
			try {
				if ( statement != null )
					statement.close();
			} finally {
				if ( bufferedReader != null )
					bufferedReader.close();
				if ( fileStream != null )
					fileStream.close();
			}
	    }

		// The flag is never set to true, so the result is false whether or not every file ran.
		return bReturnStatus;

	}

	
	/**
	 * Drop the glossary tables and views from the repository.
	 * 
	 * @param connection  a connection instance to the current repository.
	 * @return                                true if successful.
	 */
	public static boolean dropGlossary(Connection connection) {
		// Each of the five drops has its own try, so a missing object only adds a log line and the
		// rest still run. The method returns true unless creating or closing the Statement throws.
		try {
	  		  	 
		    Statement statement = connection.createStatement();
		    String queryStatement = "";
			try {
			    // CASCADE CONSTRAINTS also drops constraints in other tables that refer to
			    // DMRS_GLOSSARIES, so the table can be dropped regardless of such references.
			    queryStatement = "DROP TABLE DMRS_GLOSSARIES CASCADE CONSTRAINTS";
				statement.execute(queryStatement);
			} catch (SQLException sqle) {
				LOGGER.error("SchemaFactory.dropGlossary : Table=DMRS_GLOSSARIES : Error=" + sqle.getMessage());
			}

			try {
			    // The terms table is dropped on its own. Its index GLOSSARY_TERMS_FK_IDX goes with
			    // it, as Oracle drops a table's indexes along with the table.
			    queryStatement = "DROP TABLE DMRS_GLOSSARY_TERMS CASCADE CONSTRAINTS";
				statement.execute(queryStatement);
			} catch (SQLException sqle) {
				LOGGER.error("SchemaFactory.dropGlossary : Table=DMRS_GLOSSARY_TERMS : Error=" + sqle.getMessage());
			}

			try {
			    // The views are dropped after their tables. Oracle leaves such views invalid but
			    // still lets them be dropped by name.
			    queryStatement = "DROP VIEW DMRV_GLOSSARIES";
				statement.execute(queryStatement);
			} catch (SQLException sqle) {
				LOGGER.error("SchemaFactory.dropGlossary : View=DMRV_GLOSSARIES : Error=" + sqle.getMessage());
			}

			try {
			    queryStatement = "DROP VIEW DMRV_GLOSSARY_TERMS";
				statement.execute(queryStatement);
			} catch (SQLException sqle) {
				LOGGER.error("SchemaFactory.dropGlossary : View=DMRV_GLOSSARY_TERMS : Error=" + sqle.getMessage());
			}

			try {
			    // DMRS_VDIAGRAMS is created in createGlossary, so it is removed here as well,
			    // although it reads DMRS_DIAGRAMS rather than a glossary table.
			    queryStatement = "DROP VIEW DMRS_VDIAGRAMS";
				statement.execute(queryStatement);
			} catch (SQLException sqle) {
			    LOGGER.error("SchemaFactory.dropVDiagrams : View=DMRS_VDIAGRAMS : Error=" + sqle.getMessage());
			}

			// The statement is closed only on the normal path; a failing close goes to the catch
			// below and turns the result into false.
			if ( statement != null )
   		    	statement.close();				
			// True is returned even when some or all drops failed; those failures appear only in
			// the log.
			return true;

		} catch (Exception ex)	{
			// Reached when creating or closing the Statement fails; the user sees the
			// ErrGlosssaryMsg text.
			LOGGER.error("SchemaFactory dropGlossary" , ex);
		    MessageDialogs.showErrorMessage(Messages.getString("SchemaFactory.ErrGlosssaryMsg"));			
			return false;
        }  

	}

	
	/**
	 * Drop the repository.
	 * 
	 * @param currentRepository  the repository connection.
	 */
	public static void dropRepository( DBMConnection currentRepository ) {
		// Opens its own connection from the repository descriptor, identifies the schema version,
		// then drops the design tables, views, non-design tables, sequence, PL/SQL and Java
		// objects, glossary objects and the installation view, each in its own try. Once a
		// connection is open, each path ends in a dialog.
		try {

		    // Registers an OracleDriver with DriverManager before getConnection looks up a driver
		    // for the repository URL.
		    DriverManager.registerDriver(new OracleDriver());
		    // logon stays true unless the login dialog is cancelled, and a cancelled dialog skips
		    // the whole method without any message.
		    boolean logon = true;

		    /* get the repository name(userName) and password */
			String userName = currentRepository.getUserName();
		    String password = currentRepository.getPassword();
		    // Comparing an empty string with equalsIgnoreCase is true only for an empty value, so
		    // the dialog opens when either credential is null or empty.
		    if ( userName == null || "".equalsIgnoreCase(userName)
			 || password == null || "".equalsIgnoreCase(password)) {
		    	// The stored user name, which may be null, is passed to showDialog; when it
		    	// returns true, both credentials are taken from the dialog.
		    	DBLoginDialog dbDialog = new DBLoginDialog();
		    	if (dbDialog.showDialog(userName)) {
			    	userName = dbDialog.getUserName();
			    	password = dbDialog.getPassword();
		    	} else {
			    	// Cancelling leaves connection null and logon false, so neither a connection
			    	// nor any dialog follows.
			    	logon = false;
		    	}
        	}

		    Connection connection = null;
		    // getConnection throws on failure instead of returning null, so a failed logon goes to
		    // the outer catch, which logs it and shows the unable-to-drop error.
		    if ( logon ) {
		        // connect to the repository
			    connection = DriverManager.getConnection(currentRepository.getUrl(), userName, password);

		        // Everything below runs on this connection, and each exit path closes it.
		        if ( connection != null ) {
		        	// Autocommit is turned off so the final commit ends the work, but Oracle
		        	// commits each DROP implicitly as DDL. The rollback in the catch below
		        	// therefore cannot bring back objects that were already dropped.
		        	connection.setAutoCommit(false);
				    String queryStatement = "";
				    List tableNames = null;
				    List viewNames = null;
				    List nonDesignNames = null;
				    
					try {
					
						// what version of the schema are we talking to
						float version = schemaVersion(connection);
						
						// 0.0 is NO_SCHEMA_VERSION: neither DMRS_INSTALLATION nor DMRS_DESIGNS
						// could be read, so nothing is dropped and the connection is closed before
						// the message.
						if ( version == 0.0F ) {
							connection.close();
							MessageDialogs.showMessage(Messages.getString("SchemaFactory.RepositoryDoesNotExist"));
							return;	
						} else {
							
					    	// One variable is reused for every drop. Each statement is prepared,
					    	// executed and closed before the next one.
					    	PreparedStatement preparedStatement = null;

							// For 1.5 these calls return the DMRS_ tables, the DMRV_ views
							// including DMRV_REPORTS_VERSION_1_0, and the two MSWORD_ tables. For
							// 0.1 they return the older 42-table list, an empty view list and an
							// empty non-design list.
							tableNames	 	= getTableNames(version);
							viewNames = getViewNames(version);
							nonDesignNames = getNonDesignTableNames(version); 

							Iterator iterator = tableNames.iterator();
					
							// drop the design tables
							while ( iterator.hasNext() ) {
								String tableName = (String)iterator.next();
							    try {
								    // CASCADE CONSTRAINTS also removes constraints in other tables
								    // that refer to this one, so the tables can be dropped in list
								    // order.
								    queryStatement = "drop table " + tableName + " CASCADE CONSTRAINTS";
								    preparedStatement = connection.prepareStatement(queryStatement);
							    	preparedStatement.execute();
							    	preparedStatement.close();
							    } catch (SQLException sqle) {
								    // Only the table name and the driver message are logged, and
								    // the loop moves on, so a table that does not exist does not
								    // stop the drop.
								    LOGGER.error("SchemaFactory.dropRepository : Table=" + tableName + " : Error=" + sqle.getMessage());
							    }
							}
					
							// The views are dropped after their tables. Oracle keeps a view whose
							// table is gone as an invalid object that can still be dropped by
							// name.
							iterator = viewNames.iterator();
							
							// drop the views
							while (iterator.hasNext()) {
								String viewName = (String) iterator.next();
							    try {
								    // The view names come from getViewNames and are concatenated
								    // into the DDL the same way as the table names.
								    queryStatement = "drop view " + viewName;
								    preparedStatement = connection.prepareStatement(queryStatement);
							    	preparedStatement.execute();
							    	preparedStatement.close();
							    } catch (SQLException sqle) {
								    LOGGER.error("SchemaFactory.dropRepository : View=" + viewName + " : Error=" + sqle.getMessage());
							    }
							}
							
							// The MSWORD_ tables are dropped last among the tables, with the same
							// CASCADE CONSTRAINTS clause.
							iterator = nonDesignNames.iterator();
							
							// drop the non design tables
							while (iterator.hasNext()) {
								
								String nonDesignName = (String) iterator.next();

							    try {
								    // For a 0.1 repository this list is empty and the loop does
								    // not run.
								    queryStatement = "drop table " + nonDesignName + " CASCADE CONSTRAINTS";
								    preparedStatement = connection.prepareStatement(queryStatement);
							    	preparedStatement.execute();
							    	preparedStatement.close();
							    } catch (SQLException sqle) {
								    LOGGER.error("SchemaFactory.dropRepository : NonDesignTable=" + nonDesignName + " : Error=" + sqle.getMessage());
							    }

							}
							
							// drop the sequence
						    try {
							    // The sequence created by createSchema is dropped by its fixed
							    // name.
							    queryStatement = "drop sequence reports_seq";
							    preparedStatement = connection.prepareStatement(queryStatement);
						    	preparedStatement.execute();
						    	preparedStatement.close();
						    } catch (SQLException sqle) {
							    LOGGER.error("SchemaFactory.dropRepository : Sequence=reports_seq : Error=" + sqle.getMessage());
						    }

						    // drop the packages
						    try {
							    // Dropping a package in Oracle removes both its specification and
							    // its body.
							    queryStatement = "drop package pkg_osdm_utils";
							    preparedStatement = connection.prepareStatement(queryStatement);
						    	preparedStatement.execute();
						    	preparedStatement.close();
						    } catch (SQLException sqle) {
							    LOGGER.error("SchemaFactory.dropRepository : Package=pkg_osdm_utils : Error=" + sqle.getMessage());
						    }
						    
						    // drop the procedure
						    try {
							    // The procedure and the two functions are dropped by fixed names;
							    // each drop that fails only logs, and the following drops
							    // continue.
							    queryStatement = "drop procedure Java_XmlTransform";
							    preparedStatement = connection.prepareStatement(queryStatement);
						    	preparedStatement.execute();
						    	preparedStatement.close();
						    } catch (SQLException sqle) {
							    LOGGER.error("SchemaFactory.dropRepository : Procedure=Java_XmlTransform : Error=" + sqle.getMessage());
						    }

						    // drop the function
						    try {
							    queryStatement = "drop function Apply_Transformation";
							    preparedStatement = connection.prepareStatement(queryStatement);
						    	preparedStatement.execute();
						    	preparedStatement.close();
						    } catch (SQLException sqle) {
							    LOGGER.error("SchemaFactory.dropRepository : Function=Apply_Transformation : Error=" + sqle.getMessage());
						    }

						    // drop the function
						    try {
							    queryStatement = "drop function Load_Java_SP";
							    preparedStatement = connection.prepareStatement(queryStatement);
						    	preparedStatement.execute();
						    	preparedStatement.close();
						    } catch (SQLException sqle) {
							    LOGGER.error("SchemaFactory.dropRepository : Function=Load_Java_SP : Error=" + sqle.getMessage());
						    }
						    
							// drop the Java
						    try {
							    // CALL runs DBMS_JAVA.DROPJAVA with the single argument JavaXslt,
							    // using prepareStatement like the DROP commands.
							    queryStatement = "CALL DBMS_JAVA.DROPJAVA('JavaXslt')";
							    preparedStatement = connection.prepareStatement(queryStatement);
						    	preparedStatement.execute();
						    	preparedStatement.close();
						    } catch (SQLException sqle) {
							    LOGGER.error("SchemaFactory.dropRepository : Package=JavaXslt : Error=" + sqle.getMessage());
						    }

						    // drop the glossary tables and views
						    dropGlossary(connection);
						    // A 0.1 repository got its version because DMRS_INSTALLATION could not
						    // be read, so this view is dropped only for the other versions. The
						    // exact float comparison works because 0.1F and FIRST_SCHEMA_VERSION
						    // are the same literal.
						    if (version != 0.1F) {
							    // drop the DMRS_INSTALLATION view
							    try {
								    queryStatement = "DROP VIEW DMRS_INSTALLATION";
								    preparedStatement = connection.prepareStatement(queryStatement);
							    	preparedStatement.execute();
							    	preparedStatement.close();
							    } catch (SQLException sqle) {
								    LOGGER.error("SchemaFactory.dropRepository : View=DMRS_INSTALLATION : Error=" + sqle.getMessage());
							    }
						    }
													
							// complete the unit of work
					    	connection.commit();
							// The commit ends the work, and the connection is closed before the
							// dropped message appears.
							connection.close();
							MessageDialogs.showMessage(Messages.getString("SchemaFactory.RepositoryDropped"));

						}
					
					} catch (DifferentVersionException sve) {
						// schemaVersion runs before any DROP, so on this path nothing has been
						// dropped; the connection is closed and the out-of-date warning is shown.
						if ( connection != null )
							connection.close();			    
						MessageDialogs.showWarningMessage(Messages.getString("SchemaFactory.DBSchemaOutOfDate"));
					} catch (Exception ex)	{
					    // rollback and close can throw themselves, in which case the outer catch
					    // logs that exception instead and shows the same error message.
					    connection.rollback();
					    connection.close();
					    LOGGER.error("SchemaFactory.dropRepository" , ex);
				       	MessageDialogs.showErrorMessage(Messages.getString("SchemaFactory.UnableToDropRepository"));
					}
				}
		    }
		} catch (Exception ex)	{
			// Catches failures of driver registration, of the login dialog, of getConnection, and
			// of the cleanup in the inner catch.
			LOGGER.error("SchemaFactory.dropRepository" , ex);
		    MessageDialogs.showErrorMessage(Messages.getString("SchemaFactory.UnableToDropRepository"));
		}
	}

}
