package oracle.dbtools.crest.imports.metadata.db2;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.AbstractMOHandler;
import oracle.dbtools.crest.imports.metadata.DBObject;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObjectSet;
import oracle.dbtools.crest.model.design.storage.db2.AbstractStorageDesignDB2;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * Import handler for DB2 owners (creators): extract lists the creators of tables, views and
 * tablespaces, the schemas of a DB2 import; generate makes an Owner of each selected one.
 */
public class MOHOwnerDB2 extends AbstractMOHandler
{

	public static final String OBJECT_TYPE = "OWNER";
	private static final Logger LOGGER = new Logger(MOHOwnerDB2.class);

	public MOHOwnerDB2(AbstractDBMExtractionHandler handler, ApplicationView frame)
	{
		super(handler, frame);
	}

	public String getType()
	{
		return OBJECT_TYPE;
	}

	public List extract(Connection conn, List selected) throws Exception
	{
		List retVal = new ArrayList();
		Statement stmt = conn.createStatement();
		ResultSet creators = null;
		try {
			creators = stmt.executeQuery("SELECT CREATOR FROM SYSIBM.SYSTABLES UNION "
					+ "SELECT CREATOR FROM SYSIBM.SYSTABLESPACE ORDER BY 1");
		} catch(SQLException e) {
			LOGGER.error("MOHOwnerDB2.extract(): " + e.getMessage());
		}
		if (creators != null) {
			while (creators.next()) {
				retVal.add(new DBObject(AbstractDBMExtractionHandler.ALL_SELECTED, creators.getString(1), OBJECT_TYPE));
			}
			creators.close();
		}
		stmt.close();
		return retVal;
	}

	/**
	 * The set of the storage design that the objects of this type are created in.
	 */
	protected StorageObjectSet getSet(AbstractStorageDesignDB2 sDesign)
	{
		return sDesign.getOwnerSet();
	}

	/**
	 * Creates an object named like each selected entry of this type in the set of its type; one
	 * already there is kept.
	 */
	public void generate(Connection conn, List selected, ImportLogger logger) throws Exception
	{
		StorageDesign design = getStorageDesign();
		if (!(design instanceof AbstractStorageDesignDB2)) {
			LOGGER.error("Unable to find Storage Design!");
			return;
		}
		StorageObjectSet set = getSet((AbstractStorageDesignDB2)design);
		for (int i = 0; i < selected.size(); i++) {
			DBObject dbObject = (DBObject) selected.get(i);
			if (getType().equalsIgnoreCase(dbObject.getType())) {
				if (set.getByName(dbObject.getName()) == null) {
					set.createElement(dbObject.getName());
				}
				logger.incrementImportedStatements();
				addToHandledObjects(dbObject);
			}
		}
	}
}
