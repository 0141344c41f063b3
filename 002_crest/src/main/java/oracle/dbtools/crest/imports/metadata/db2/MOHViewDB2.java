/*
 * Imports DB2 views into the relational design and the DB2 storage design. extract lists, for each
 * selected schema, the SYSTABLES names of type 'V'. generate reads each view's CHECK flag from
 * SYSVIEWS, creates a TableView whose SQL is rebuilt from SYSVIEWS text pieces, and then fills the
 * view's DB2 storage proxy with the check option, owner and synonyms. The proxy is fetched by the
 * new view's object ID, so the view must be created in the relational design before any
 * storage-side step.
 */
package oracle.dbtools.crest.imports.metadata.db2;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.DBObject;
import oracle.dbtools.crest.imports.metadata.MOHView;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.db2.AbstractStorageDesignDB2;
import oracle.dbtools.crest.model.design.storage.db2.Owner;
import oracle.dbtools.crest.model.design.storage.db2.SynonymDB2;
import oracle.dbtools.crest.model.design.storage.db2.TableViewProxyDB2;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;

public class MOHViewDB2 extends MOHView
{

	/** The logger. */
	private static final Logger LOGGER = new Logger(MOHViewDB2.class);
	
	/**
	 * Constructor
	 * @param handler
	 */
	public MOHViewDB2(AbstractDBMExtractionHandler handler, ApplicationView frame)
	{
		super(handler, frame);
	}
	
	/**
	 * @param dbConnection - connection to database
	 * @param listOfDBObjects - list of checked objects form extract panel
	 * @return list of objects of this type in this schema
	 * @throws Exception
	 */
	public List extract(Connection dbConnection,	List listOfDBObjects) throws Exception
	{
		// Only schema objects flagged selected are queried. Each view found becomes a VIEW
		// DBObject marked ALL_SELECTED, with the schema object's name as its schema.
		List retVal = new ArrayList();
		Iterator it = listOfDBObjects.iterator();
		while (it.hasNext())
		{
			DBObject dbObject = (DBObject) it.next();
			if (dbObject.isSelected())
			{
				PreparedStatement stmt = null;
				ResultSet views = null;
				try {
					StringBuffer buf = new StringBuffer();
					buf.append("SELECT name from SYSIBM.SYSTABLES").append(' ');
					buf.append("WHERE TYPE = 'V' and CREATOR = ?");
					stmt = dbConnection.prepareStatement(buf.toString());
					stmt.setString(1, dbObject.getName());
					views = stmt.executeQuery();
	        		} catch(SQLException e) {
	        			LOGGER.error("MOHViewDB2.extract(): " + e.getMessage());
	        		}
	        		if (views != null) {
	        			while (views.next()) {
	        				String objectName = views.getString(1);
	        				DBObject newObject = new DBObject(AbstractDBMExtractionHandler.ALL_SELECTED, objectName, "VIEW", dbObject.getName());
	        				retVal.add(newObject);
	                    		}
	                    		views.close();
	             		}
				if (stmt != null) {
					stmt.close();
				}
			}
		}			
		return retVal;
	}
	
	/**
	 * Generate objects which presented in <code>selectedObjects</code> list.
	 * @param dbConnection the database connection
	 * @param selected the selected objects
	 * @param logger import logger
	 */
	public void generate(Connection dbConnection, List selected, ImportLogger logger) throws Exception
	{
		for(int i = 0; i < selected.size(); i++)
		{
			DBObject dbObject = (DBObject)selected.get(i);
			String viewName = dbObject.getName();
			String viewSchema = dbObject.getSchema();
			// Only VIEW entries are processed. The CHECK query filters on both name and creator,
			// so a view is found only within its own schema.
			if ("VIEW".equalsIgnoreCase(dbObject.getType()))
			{
				PreparedStatement stmt = null;
				ResultSet views = null;
				try {
					StringBuffer buf = new StringBuffer();
					buf.append("SELECT CHECK from SYSIBM.SYSVIEWS").append(' ');
					buf.append("WHERE NAME = ?");
					buf.append(" AND CREATOR = ?");
					stmt = dbConnection.prepareStatement(buf.toString());
					stmt.setString(1, dbObject.getName());
					stmt.setString(2, viewSchema);
					views = stmt.executeQuery();
	        		} catch(SQLException e) {
	        			LOGGER.error("MOHViewDB2.generate():", e);
	        			LOGGER.error("MOHViewDB2: name: " + viewName);
	        			// Unlike the paths below, a query failure skips the object entirely
	        			// through continue, so it is neither counted as imported nor marked
	        			// handled.
	        			if (stmt != null) {
	        				stmt.close();
	        			}
	        			continue;
	        		}
				if (views != null) {
					// Only the first SYSVIEWS row is read for CHECK. When no row exists, no view
					// is created, but the object is still counted and marked handled.
					if (views.next()) {
						TableView entity = getDesign().getRelationalDesign().getTableViewSet().createTableView(null);
						entity.setName(viewName);
						
						String checkOption = views.getString(1);
						
						// initViewBody queries by entity.getName(), so the name must be set before
						// this call.
						initViewBody(dbConnection, entity, viewSchema);
						
						StorageDesign design = getStorageDesign();
						if (design != null && design instanceof AbstractStorageDesignDB2) {
							AbstractStorageDesignDB2 sDesign = (AbstractStorageDesignDB2)design;

							TableViewProxyDB2 tVP = (TableViewProxyDB2)sDesign.getTableViewProxySet().getProxy(entity.getObjectID());
							// Every CHECK value except "N", including null, turns the check option
							// on.
							if ("N".equalsIgnoreCase(checkOption)) {
								tVP.setCheckOption(false);
							} else {
								tVP.setCheckOption(true);
							}
							
							Owner owner = (Owner)sDesign.getOwnerSet().getByName(viewSchema);
							if (owner != null) {
								tVP.setOwner(owner);
							}
							// Synonyms are matched on the proxy's name together with the view's
							// schema.
							initSynonyms(dbConnection, tVP, viewSchema);
						}
					}
					views.close();
				}
				if (stmt != null) {
					stmt.close();
				}
				logger.incrementImportedStatements();
				addToHandledObjects(dbObject);
			}		
		}
	}
	
	/**
	 * Joins the TEXT pieces in SEQNO order with no separator between them. If the query fails or
	 * returns no rows, the SQL becomes an empty string, and the view is still marked user-defined.
	 */
	private void initViewBody(Connection conn, TableView view , String viewSchema) throws Exception{
 		PreparedStatement stmt = null;
		ResultSet foreign = null;
		try {
			StringBuffer buf = new StringBuffer();
			buf.append("SELECT TEXT ");
			buf.append("FROM SYSIBM.SYSVIEWS ");
			buf.append("WHERE NAME = ?");
			buf.append(" AND CREATOR = ?");
			buf.append(" ORDER BY SEQNO ");
			stmt = conn.prepareStatement(buf.toString());
			stmt.setString(1, view.getName());
			stmt.setString(2, viewSchema);
			foreign = stmt.executeQuery();
		} catch(SQLException e) {
			LOGGER.error("MOHViewDB2.initViewBody():", e);
		}
		StringBuffer viewText = new StringBuffer(); 
		if (foreign != null) {
			while (foreign.next()) {
				viewText.append(foreign.getString(1));
			}
			foreign.close();
		}		
		if (stmt != null) {
			stmt.close();
		}
		
		view.setUserDefinedSQL(viewText.toString());
		view.setUserDefined(true);
		// Newlines, carriage returns and tabs become spaces; then each run of three spaces becomes
		// one, and then each pair becomes one. This does not fully collapse long runs: five spaces
		// become three after the first replaceAll and two after the second.
		view.getColumns(viewText.toString().replaceAll("\n", " ").replaceAll("\r", " ").replaceAll("\t" ," ").replaceAll("   "," ").replaceAll("  ", " "));
	}
	
	/**
	 * Creates a SynonymDB2 for every SYSIBM.SYSSYNONYMS row whose TBNAME equals the proxy name
	 * and whose TBCREATOR is the view's schema. The owner is attached only if that creator is
	 * found in the design.
	 */
	private void initSynonyms(Connection conn, TableViewProxyDB2 tVP, String viewSchema) throws Exception {
 		PreparedStatement stmt = null;
		ResultSet foreign = null;
		try {
			StringBuffer buf = new StringBuffer();
			buf.append("SELECT NAME, CREATOR ");
			buf.append("from SYSIBM.SYSSYNONYMS ");
			buf.append("WHERE TBNAME = ?");
			buf.append(" AND TBCREATOR = ?");
			stmt = conn.prepareStatement(buf.toString());
			stmt.setString(1, tVP.getName());
			stmt.setString(2, viewSchema);
			foreign = stmt.executeQuery();
		} catch(SQLException e) {
			LOGGER.error("MOHViewDB2.initSynonyms():", e);
		}
		if (foreign != null) {
			while (foreign.next()) {
				String synName = foreign.getString(1);
				String creator = foreign.getString(2);
			    
				// The design is fetched again for every synonym row, so a design that is not
				// DB2-specific logs one error per row.
				StorageDesign design = getStorageDesign();
				AbstractStorageDesignDB2 sDesign = null;
				if (design != null && design instanceof AbstractStorageDesignDB2) {
					sDesign = (AbstractStorageDesignDB2)design;
				}
				if (sDesign != null) {
					SynonymDB2 newSyn = sDesign.getSynonymSet().createSynonym();
					newSyn.setName(synName);
					newSyn.setView(tVP);
				
					// The owner comes from the synonym's own CREATOR, which may differ from the
					// view's schema.
					Owner synOwner = (Owner)sDesign.getOwnerSet().getByName(creator);
					if (synOwner != null) {
						newSyn.setOwner(synOwner);
					}	
				} else {
					LOGGER.error("Unable to find Storage Design!");
				}
			}
			foreign.close();
		}
		if (stmt != null) {
			stmt.close();
		}
			
	}
		
	
}
