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
 * Creates and loads the reporting repository objects and drops them again.
 */
public class SchemaFactory {

	/**
	 * One logger shared by all the static methods of this class.
	 */
	private final static Logger LOGGER = new Logger(SchemaFactory.class);


	/**
	 * Determines what non design type tables are used depending on the version of the schema.
	 * 
	 * @return  List  a list of objects that represent table names.
	 */
	public static List getNonDesignTableNames() {
		// Fixed at 1.5, so this always returns the same two names as the 1.5 branch of the
		// overload below.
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
		// Any version that does not compare equal to 1.5F gets an empty list, so dropRepository
		// then drops no non-design tables.
		List tables = new ArrayList();
		// Exact float comparison. 1.5 is exactly representable in binary, so a value of 1.5
		// matches.
		if ( schemaVersion  == 1.5F ) {
			tables.add("MSWORD_ML_DATA");
			tables.add("MSWORD_REPORTS");
		} else if ( schemaVersion == 1.5F ) {
			tables.add("MSWORD_ML_DATA");
			tables.add("MSWORD_REPORTS");
		}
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

		// Tables are created before the views and the index that refer to them. DMRS_VDIAGRAMS
		// selects from DMRS_DIAGRAMS, which must already exist. If any statement fails, the
		// exception leaves this method, and the objects already created stay because Oracle
		// commits DDL implicitly.
		try {
			statement.execute("CREATE TABLE DMRS_GLOSSARIES (Glossary_ID VARCHAR2 (70) NOT NULL, Glossary_OVID VARCHAR2 (36) NOT NULL, Glossary_Name VARCHAR2 (256) NOT NULL, File_Name VARCHAR2 (256), Description VARCHAR2 (4000), Incomplete_Modifiers CHAR(1), Case_Sensitive CHAR(1), Unique_Abbrevs CHAR(1), Separator_Type VARCHAR2(10), Separator_Char CHAR(1), Date_Published TIMESTAMP NOT NULL, Published_By VARCHAR2 (80), Persistence_Version NUMBER (5,2) NOT NULL, Version_Comments VARCHAR2 (4000))");
			statement.execute("CREATE TABLE DMRS_GLOSSARY_TERMS (Term_ID VARCHAR2 (70) NOT NULL, Term_OVID VARCHAR2 (36) NOT NULL, Term_Name VARCHAR2 (256) NOT NULL, Short_Description VARCHAR2 (4000), Abbrev VARCHAR2 (256), Alt_Abbrev VARCHAR2 (256), Prime_Word CHAR (1), Class_Word CHAR (1), Modifier CHAR (1), Qualifier CHAR (1), Glossary_ID VARCHAR2 (70) NOT NULL, Glossary_OVID VARCHAR2 (36) NOT NULL, Glossary_Name VARCHAR2 (256) NOT NULL, Plural  VARCHAR2 (256))");
			statement.execute("CREATE VIEW DMRV_GLOSSARIES (Glossary_ID, Glossary_OVID, Glossary_Name, File_Name, Description, Incomplete_Modifiers, Case_Sensitive, Unique_Abbrevs, Separator_Type, Separator_Char, Date_Published, Published_By, Persistence_Version, Version_Comments) AS select  Glossary_ID, Glossary_OVID, Glossary_Name, File_Name, Description, Incomplete_Modifiers, Case_Sensitive, Unique_Abbrevs, Separator_Type, Separator_Char, Date_Published, Published_By, Persistence_Version, Version_Comments from DMRS_GLOSSARIES");
			statement.execute("CREATE VIEW DMRV_GLOSSARY_TERMS (Term_ID, Term_OVID, Term_Name, Short_Description, Abbrev, Alt_Abbrev, Prime_Word, Class_Word, Modifier, Qualifier, Glossary_ID, Glossary_OVID, Glossary_Name) AS select  Term_ID, Term_OVID, Term_Name, Short_Description, Abbrev, Alt_Abbrev, Prime_Word, Class_Word, Modifier, Qualifier, Glossary_ID, Glossary_OVID, Glossary_Name from DMRS_GLOSSARY_TERMS");
			// Pdf_Name is derived from the diagram name, e.g. a diagram named Main gives Main.PDF.
			statement.execute("CREATE VIEW DMRS_VDIAGRAMS (Diagram_Name, Object_Id, Ovid, Diagram_Type, Is_Display, Visible, Master_Diagram_Id, Master_Diagram_Ovid, Model_Id, Model_Ovid, Model_Name, Notation, Show_All_Details, Show_Names_Only, Show_Elements, Show_Datatype, Show_Keys, Autoroute, Box_In_Box, Diagram_Svg, Diagram_Pdf, Design_Ovid, Pdf_Name) As Select Diagram_Name, Object_Id, Ovid, Diagram_Type, Is_Display, Visible, Master_Diagram_Id, Master_Diagram_Ovid, Model_Id, Model_Ovid, Model_Name, Notation, Show_All_Details, Show_Names_Only, Show_Elements, Show_Datatype,Show_Keys, Autoroute, Box_In_Box, Diagram_Svg, Diagram_Pdf,  Design_Ovid, Diagram_Name||'.PDF' from DMRS_DIAGRAMS");
			statement.execute("CREATE INDEX GLOSSARY_TERMS_FK_IDX ON DMRS_GLOSSARY_TERMS (Glossary_OVID ASC)");
			return true;
		} finally {
			// The statement is closed whether or not a CREATE failed; a failure still propagates
			// to the caller.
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
       
	    	// All report files are resolved relative to the application base path.
	    	archivedFilePath = ApplicationView.basePath;

    	File singleTableDetailsFileObject = new File(archivedFilePath,"reports/SingleTableDetails.xslt");
    	File allTablesDetailsFileObject = new File(archivedFilePath,"reports/AllTablesDetails.xslt");
    	File singleEntityDetailsFileObject = new File(archivedFilePath,"reports/SingleEntityDetails.xslt");
    	File allEntitiesDetailsFileObject = new File(archivedFilePath,"reports/AllEntitiesDetails.xslt");
    	File allDomainsDetailsFileObject = new File(archivedFilePath,"reports/AllDomainsDetails.xslt");
    	File glossaryDetailsFileObject = new File(archivedFilePath,"reports/GlossaryDetails.xslt");
    	// Each key is used as both the row id and the report_id. TreeMap returns the keys in
    	// ascending order, so files load as 1 to 6.
    	reports.put(new Integer(1), singleTableDetailsFileObject);
    	reports.put(new Integer(2), allTablesDetailsFileObject);
    	reports.put(new Integer(3), singleEntityDetailsFileObject);
    	reports.put(new Integer(4), allEntitiesDetailsFileObject);
    	reports.put(new Integer(5), allDomainsDetailsFileObject);
    	reports.put(new Integer(6), glossaryDetailsFileObject);

	    try {
		    Iterator iterator = reports.keySet().iterator();
		    while ( iterator.hasNext() ) {
		    	Integer recordNumber = (Integer)iterator.next();
		    	fileObject = (File)reports.get(recordNumber);
		        // A missing file is logged and skipped, so no row is inserted for that id while
		        // the other reports still load.
		        if ( !fileObject.exists() ) {
		    	    LOGGER.error("File needed for reporting is missing :" + fileObject.getCanonicalPath());
		    	    continue;
		        } else
		        	nReportId = recordNumber.intValue();

		    	// Titles are keyed by the same numbers as the map above, so a new report needs an
		    	// entry in both places.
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

		    	// EMPTY_CLOB() gives the new row a LOB locator that the loop below writes into.
		    	// The title is placed inside a quoted SQL literal, so titles must not contain a
		    	// single quote.
		    	String queryStatement = 
		    		/* This insert creates the row for the insertion later on in the procedure */
		    		" INSERT INTO msword_ml_data (id,  report_id,  xslt_clob,   description) " +
		    		 "VALUES(" + nReportId + "," +
		    		 nReportId + "," +
		    		 "EMPTY_CLOB()," +
		    		 "'" + newReportTitle + "')";
				statement.executeUpdate(queryStatement);

				/* open the input stream, which reads the xslt file */
				fileStream = new FileInputStream(fileObject);
				// No charset is given, so the file is decoded with the platform default charset.
				fileReader =  new InputStreamReader(fileStream);
				bufferedReader = new BufferedReader(fileReader);

			/* Open up a stream to write into the database */
				queryStatement = " SELECT xslt_clob  FROM \t msword_ml_data  WHERE  id = " +
			                nReportId + " FOR UPDATE";
				// FOR UPDATE locks the row just inserted so that its CLOB can be written through
				// the locator. Running a new query on the same statement closes the previous
				// result set.
				results = statement.executeQuery(queryStatement);
				results.next();
				// This cast requires the result set to come from the Oracle JDBC driver.
				oracleResults = (OracleResultSet)results;

				/* Get the stream that we use to write to the database */
				cLOB = (CLOB)oracleResults.getCLOB("xslt_clob");
		
				/* input buffer for the stream */
				readCharArray = new char[cLOB.getChunkSize()];

				/* start the read loop  */
				offset = 1;  						    	
		
				// CLOB positions start at 1. With a chunk size of 8000, writes start at 1, 8001,
				// 16001 and so on, and the last read may return fewer characters than the buffer
				// holds.
				while ( ( record = bufferedReader.read(readCharArray)) != -1 ) {
					// Only the characters actually read are written, so a short final read does
					// not write stale buffer contents.
					int written = cLOB.putChars(offset,readCharArray, record);
					offset += record;
					bytesInChars += record;
					bytesOutChars += written;
				}

			/* close the file readers */
				bufferedReader.close();
				fileReader.close();
				fileStream.close();
			}

		} finally {
			// Closing the statement also closes its current result set.
			if ( statement != null )
				statement.close();			    
	    }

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

	    try {

		    	archivedFilePath = ApplicationView.basePath;
	    	
	    	/* find out what version of the Oracle database we are talking to */
		    String queryStatement = " SELECT * " + " FROM \t v$version " + " WHERE " + " banner LIKE 'Oracle%' ";

		    results = statement.executeQuery(queryStatement);
			results.next();
	    	oracleResults = (OracleResultSet)results;
	        oracleVersionString = oracleResults.getString(1);
	    	// A banner containing 11.2 selects the Java-based transformation files; any other
	    	// banner gets the PL/SQL transformation file. In both sets the keys fix the execution
	    	// order, and the package specification runs before its body.
	    	if ( oracleVersionString.indexOf("11.2") > -1 ) {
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
		    	File applyPLSQLTransformationObject = new File (archivedFilePath, "reports/F_Apply_PLSQL_Transformation.sql");
		    	File pkg_osdm_utilsObject = new File (archivedFilePath, "reports/Pkg_Osdm_Utils.sql");
		    	File pkg_osdm_utilsBodyObject = new File (archivedFilePath, "reports/Pkg_Osdm_Utils_body.sql");
		    	// Autoboxed int keys, equal to the Integer keys used in the other branch.
		    	storedProcedures.put(1, applyPLSQLTransformationObject);
		    	storedProcedures.put(2, pkg_osdm_utilsObject);
		    	storedProcedures.put(3, pkg_osdm_utilsBodyObject);
	    	}


			Iterator iterator = storedProcedures.keySet().iterator();
			while ( iterator.hasNext() ) {
		    	Integer recordNumber = (Integer)iterator.next();
		    	fileObject = (File)storedProcedures.get(recordNumber);
		        // A missing file stops the whole load. Files earlier in the order have already
		        // been executed and stay in place.
		        if ( !fileObject.exists() ) {
		    	    LOGGER.error("File needed for reporting is missing :" + fileObject.getCanonicalPath());
		    	    return bReturnStatus;
		        }
				/** The Java/PLSQL procedures creation statements. */
				sql = new StringBuffer();

				/* open the input stream, which reads the Java/PLSQL procedures creation statements */
				fileStream = new FileInputStream(fileObject);
				fileReader =  new InputStreamReader(fileStream);
				bufferedReader = new BufferedReader(fileReader);

				while (bufferedReader.ready()) {
					// Each line is prefixed with a newline, so the text starts with a newline and
					// readLine strips the line terminators.
					sql.append("\n").append(bufferedReader.readLine());	
				}

				/* execute the Java/PLSQL procedures creation statements */
				statement.executeUpdate(sql.delete(sql.length()-1,sql.length()).toString());

				/* close the file readers */
				bufferedReader.close();
				fileReader.close();
				fileStream.close();

			}
			
		} catch (SQLException sqle) {
			LOGGER.error("SchemaFactory loadPLSQLStoredProcedures : Error = " + sqle.getMessage());
		    MessageDialogs.showErrorMessage(Messages.getString("SchemaFactory.ErrMsgPSPLogFile"));
		} finally {
			if ( statement != null )
				statement.close();			    
	    }

		return bReturnStatus;

	}

	
	/**
	 * Drop the glossary tables and views from the repository.
	 * 
	 * @param connection  a connection instance to the current repository.
	 * @return                                true if successful.
	 */
	public static boolean dropGlossary(Connection connection) {
		// Each drop has its own try, so a missing object does not stop the remaining drops;
		// failures are only logged.
		try {
	  		  	 
		    Statement statement = connection.createStatement();
		    String queryStatement = "";
			try {
			    queryStatement = "DROP TABLE DMRS_GLOSSARIES CASCADE CONSTRAINTS";
				statement.execute(queryStatement);
			} catch (SQLException sqle) {
				LOGGER.error("SchemaFactory.dropGlossary : Table=DMRS_GLOSSARIES : Error=" + sqle.getMessage());
			}

			try {
			    queryStatement = "DROP TABLE DMRS_GLOSSARY_TERMS CASCADE CONSTRAINTS";
				statement.execute(queryStatement);
			} catch (SQLException sqle) {
				LOGGER.error("SchemaFactory.dropGlossary : Table=DMRS_GLOSSARY_TERMS : Error=" + sqle.getMessage());
			}

			try {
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
			    queryStatement = "DROP VIEW DMRS_VDIAGRAMS";
				statement.execute(queryStatement);
			} catch (SQLException sqle) {
			    LOGGER.error("SchemaFactory.dropVDiagrams : View=DMRS_VDIAGRAMS : Error=" + sqle.getMessage());
			}

			if ( statement != null )
   		    	statement.close();				
			// Returns true even when individual drops failed, because those failures are caught
			// above.
			return true;

		} catch (Exception ex)	{
			// Reached only by non-SQL failures, such as an error from createStatement.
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
		try {

		    // Registers the Oracle driver so that DriverManager can open the repository URL.
		    DriverManager.registerDriver(new OracleDriver());
		    boolean logon = true;

		    /* get the repository name(userName) and password */
			String userName = currentRepository.getUserName();
		    String password = currentRepository.getPassword();
		    // The user is prompted when either the user name or the password is empty. Cancelling
		    // skips the drop without any message.
		    if ( userName == null || "".equalsIgnoreCase(userName)
			 || password == null || "".equalsIgnoreCase(password)) {
		    	DBLoginDialog dbDialog = new DBLoginDialog();
		    	if (dbDialog.showDialog(userName)) {
			    	userName = dbDialog.getUserName();
			    	password = dbDialog.getPassword();
		    	} else {
			    	logon = false;
		    	}
        	}

		    Connection connection = null;
		    if ( logon ) {
		        // connect to the repository
			    connection = DriverManager.getConnection(currentRepository.getUrl(), userName, password);

		        if ( connection != null ) {
		        	// Autocommit is off, but Oracle commits each DROP implicitly, so the rollback
		        	// below cannot restore objects already dropped.
		        	connection.setAutoCommit(false);
				    String queryStatement = "";
				    List tableNames = null;
				    List viewNames = null;
				    List nonDesignNames = null;
				    
					try {
					
						// what version of the schema are we talking to
						float version = schemaVersion(connection);
						
						// A schema version of 0.0 is treated as no repository being present.
						if ( version == 0.0F ) {
							MessageDialogs.showMessage(Messages.getString("SchemaFactory.RepositoryDoesNotExist"));
							return;	
						} else {
							
					    	PreparedStatement preparedStatement = null;

							// The drop order is: design tables, views, non-design tables,
							// sequence, package, procedure, functions, Java source, glossary
							// objects, installation view. Every drop is attempted even if earlier
							// ones fail.
							tableNames	 	= getTableNames(version);
							viewNames = getViewNames(version);
							nonDesignNames = getNonDesignTableNames(version); 

							Iterator iterator = tableNames.iterator();
					
							// drop the design tables
							while ( iterator.hasNext() ) {
								String tableName = (String)iterator.next();
							    try {
								    // Object names cannot be bind parameters in DDL, so they are
								    // concatenated into the statement text.
								    queryStatement = "drop table " + tableName + " CASCADE CONSTRAINTS";
								    preparedStatement = connection.prepareStatement(queryStatement);
							    	preparedStatement.execute();
							    	preparedStatement.close();
							    } catch (SQLException sqle) {
								    LOGGER.error("SchemaFactory.dropRepository : Table=" + tableName + " : Error=" + sqle.getMessage());
							    }
							}
					
							iterator = viewNames.iterator();
							
							// drop the views
							while (iterator.hasNext()) {
								String viewName = (String) iterator.next();
							    try {
								    queryStatement = "drop view " + viewName;
								    preparedStatement = connection.prepareStatement(queryStatement);
							    	preparedStatement.execute();
							    	preparedStatement.close();
							    } catch (SQLException sqle) {
								    LOGGER.error("SchemaFactory.dropRepository : View=" + viewName + " : Error=" + sqle.getMessage());
							    }
							}
							
							iterator = nonDesignNames.iterator();
							
							// drop the non design tables
							while (iterator.hasNext()) {
								
								String nonDesignName = (String) iterator.next();

							    try {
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
							    queryStatement = "drop sequence reports_seq";
							    preparedStatement = connection.prepareStatement(queryStatement);
						    	preparedStatement.execute();
						    	preparedStatement.close();
						    } catch (SQLException sqle) {
							    LOGGER.error("SchemaFactory.dropRepository : Sequence=reports_seq : Error=" + sqle.getMessage());
						    }

						    // drop the packages
						    try {
							    queryStatement = "drop package pkg_osdm_utils";
							    preparedStatement = connection.prepareStatement(queryStatement);
						    	preparedStatement.execute();
						    	preparedStatement.close();
						    } catch (SQLException sqle) {
							    LOGGER.error("SchemaFactory.dropRepository : Package=pkg_osdm_utils : Error=" + sqle.getMessage());
						    }
						    
						    // drop the procedure
						    try {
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
							    // The Java source used by the transformation is removed through
							    // DBMS_JAVA.
							    queryStatement = "CALL DBMS_JAVA.DROPJAVA('JavaXslt')";
							    preparedStatement = connection.prepareStatement(queryStatement);
						    	preparedStatement.execute();
						    	preparedStatement.close();
						    } catch (SQLException sqle) {
							    LOGGER.error("SchemaFactory.dropRepository : Package=JavaXslt : Error=" + sqle.getMessage());
						    }

						    // drop the glossary tables and views
						    dropGlossary(connection);
						    // DMRS_INSTALLATION is dropped for every schema version except 0.1.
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
							connection.close();
							MessageDialogs.showMessage(Messages.getString("SchemaFactory.RepositoryDropped"));

						}
					
					} catch (DifferentVersionException sve) {
						if ( connection != null )
							connection.close();			    
						MessageDialogs.showWarningMessage(Messages.getString("SchemaFactory.DBSchemaOutOfDate"));
					} catch (Exception ex)	{
					    connection.rollback();
					    connection.close();
					    LOGGER.error("SchemaFactory.dropRepository" , ex);
				       	MessageDialogs.showErrorMessage(Messages.getString("SchemaFactory.UnableToDropRepository"));
					}
				}
		    }
		} catch (Exception ex)	{
			LOGGER.error("SchemaFactory.dropRepository" , ex);
		    MessageDialogs.showErrorMessage(Messages.getString("SchemaFactory.UnableToDropRepository"));
		}
	}

}
