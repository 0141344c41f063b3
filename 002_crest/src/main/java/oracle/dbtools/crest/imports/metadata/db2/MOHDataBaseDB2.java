/*
 * Reuses the owner handler's generate unchanged and overrides only the type, the extraction query
 * and the target set, so the shared loop handles databases instead of owners.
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
import oracle.dbtools.crest.model.design.storage.StorageObjectSet;
import oracle.dbtools.crest.model.design.storage.db2.AbstractStorageDesignDB2;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * Import handler for DB2 databases: extract lists the databases (SYSIBM.SYSDATABASE) of each
 * selected creator, generate (as for owners) makes a DataBaseDB2 of each selected one, so that
 * the tablespaces imported next find their database.
 */
public class MOHDataBaseDB2 extends MOHOwnerDB2
{

	/**
	 * Hides the owner constant. The inherited generate compares getType() with each DBObject's
	 * type, so only entries typed DATABASE are turned into model objects here.
	 */
	public static final String OBJECT_TYPE = "DATABASE";
	private static final Logger LOGGER = new Logger(MOHDataBaseDB2.class);

	public MOHDataBaseDB2(AbstractDBMExtractionHandler handler, ApplicationView frame)
	{
		super(handler, frame);
	}

	public String getType()
	{
		return OBJECT_TYPE;
	}

	/**
	 * Prepares one statement and rebinds the creator for each selected owner entry; unselected
	 * entries are skipped. A SQLException from one creator's query is logged and the loop goes on,
	 * so the list may hold only some creators' databases.
	 */
	public List extract(Connection conn, List selected) throws Exception
	{
		List retVal = new ArrayList();
		PreparedStatement stmt = conn.prepareStatement("SELECT NAME FROM SYSIBM.SYSDATABASE WHERE CREATOR = ?");
		for (Iterator it = selected.iterator(); it.hasNext();) {
			DBObject db = (DBObject) it.next();
			if (db.isSelected()) {
				stmt.setString(1, db.getName());
				try {
					ResultSet databases = stmt.executeQuery();
					while (databases.next()) {
						// The creator becomes the schema: creator PAYROLL with database DBP1 gives
						// "PAYROLL.DBP1 (DATABASE)"; every database starts fully selected.
						retVal.add(new DBObject(AbstractDBMExtractionHandler.ALL_SELECTED, databases.getString(1), OBJECT_TYPE, db.getName()));
					}
					databases.close();
				} catch(SQLException e) {
					LOGGER.error("MOHDataBaseDB2.extract(): " + e.getMessage());
				}
			}
		}
		stmt.close();
		return retVal;
	}

	/**
	 * Makes the inherited generate create the entries in the storage design's database set instead
	 * of its owner set.
	 */
	protected StorageObjectSet getSet(AbstractStorageDesignDB2 sDesign)
	{
		return sDesign.getDataBaseSet();
	}
}
