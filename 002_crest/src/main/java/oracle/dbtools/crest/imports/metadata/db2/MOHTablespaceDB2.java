/*
 * Imports DB2 tablespaces from the SYSIBM catalog into a DB2 storage design. extract runs once for
 * each selected schema object and turns every tablespace name whose CREATOR matches into a
 * TABLESPACE DBObject. generate later takes those objects, reads one SYSTABLESPACE row per name
 * and builds a TableSpaceDB2. For partitioned tablespaces it also builds the partitions and
 * storage templates read from SYSTABLEPART. Databases, buffer pools, storage groups and VCats are
 * only looked up by name in the storage design, so they must already be there; unmatched names are
 * skipped without an error.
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
import oracle.dbtools.crest.imports.metadata.AbstractMOHandler;
import oracle.dbtools.crest.imports.metadata.DBObject;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.db2.AbstractStorageDesignDB2;
import oracle.dbtools.crest.model.design.storage.db2.BufferPoolDB2;
import oracle.dbtools.crest.model.design.storage.db2.DataBaseDB2;
import oracle.dbtools.crest.model.design.storage.db2.PartitionDB2;
import oracle.dbtools.crest.model.design.storage.db2.StorageGroupDB2;
import oracle.dbtools.crest.model.design.storage.db2.StorageTemplateDB2;
import oracle.dbtools.crest.model.design.storage.db2.TableSpaceDB2;
import oracle.dbtools.crest.model.design.storage.db2.VCatDB2;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;

public class MOHTablespaceDB2 extends AbstractMOHandler
{

	
	/**
	 * Type tag written onto every DBObject from extract and matched case-insensitively in
	 * generate, so the two methods must agree on it.
	 */
	public static final String OBJECT_TYPE = "TABLESPACE";
	private static final Logger LOGGER = new Logger(MOHTablespaceDB2.class);
	
	/**
	 * Constructor
	 * @param handler
	 */
	public MOHTablespaceDB2(AbstractDBMExtractionHandler handler, ApplicationView frame)
	{
		super(handler, frame);
	}
	

	public String getType()
	{
		return OBJECT_TYPE;
	}
	
	/**
	 * Objects of any other type in the list are ignored. The catalog is queried by NAME alone,
	 * with no creator filter, so when several rows match only the first is used.
	 */
	public void generate(Connection conn, List selected, ImportLogger logger) throws Exception
	{
		for (int i = 0; i < selected.size(); i++)
		{
			DBObject dbObject = (DBObject) selected.get(i);
			String tbsName = dbObject.getName();
			if (OBJECT_TYPE.equalsIgnoreCase(dbObject.getType())) 
			{				
		 		PreparedStatement stmt = null;
				ResultSet foreign = null;
				// If preparing or running the query fails, the error is logged and foreign stays
				// null, so nothing is built, but the object is still counted and marked handled
				// below.
				try {
					StringBuffer buf = new StringBuffer();
					buf.append("SELECT TYPE, PARTITIONS, DBNAME, ");
					buf.append("DSSIZE, SEGSIZE, BPOOL, LOCKRULE, LOCKMAX, ");
					buf.append("CLOSERULE, ENCODING_SCHEME, LOCKPART, MAXROWS, ");
					buf.append("OBID, PSID, NACTIVE, CREATEDBY, SPACE ");
					buf.append("from SYSIBM.SYSTABLESPACE").append(' ');
					buf.append("WHERE NAME = ?");
					stmt = conn.prepareStatement(buf.toString());
					stmt.setString(1, tbsName);
					foreign = stmt.executeQuery();
				} catch(SQLException e) {
					LOGGER.error("MOHTablespaceDB2.generate():", e);
				}
				try {
				if (foreign != null) {
					if (foreign.next()) {
						StorageDesign design = getStorageDesign();
						// A design that is not DB2-specific is logged as an error, and the row is
						// dropped without building a tablespace.
						if (design != null && design instanceof AbstractStorageDesignDB2) {
							AbstractStorageDesignDB2 sDesign = (AbstractStorageDesignDB2)design;
							String type = foreign.getString(1);
							int numParts = foreign.getInt(2);
							String dbName = foreign.getString(3);
							int dsSize = foreign.getInt(4);
							int segSize = foreign.getInt(5);
							String bpoolName = foreign.getString(6);
							String lockRule = foreign.getString(7);
							int lockMax = foreign.getInt(8);
							String closeRule = foreign.getString(9);
							String encodigScheme = foreign.getString(10);
							String lockPart = foreign.getString(11);
							int maxRows = foreign.getInt(12);
							int obid = foreign.getInt(13);
							int psid = foreign.getInt(14);
							int nactive = foreign.getInt(15);
							String createdBy = foreign.getString(16);
							int space = foreign.getInt(17);
							// The tablespace is created only when its DBNAME names a database
							// already in the design; otherwise nothing is created, though the
							// object still counts as imported.
							DataBaseDB2 db = ((DataBaseDB2)sDesign.getDataBaseSet().getByName(dbName));
							if (db != null) {
								TableSpaceDB2 tBS = sDesign.getTableSpaceSet().createTableSpace();
								tBS.setName(tbsName);
								tBS.setDataBase(db);
								// Only catalog type "L" sets an explicit type here, and the
								// "PARTITIONED" set further down runs later, so it overrides this
								// when PARTITIONS > 0.
								if ("L".equalsIgnoreCase(type)) {
									tBS.setType("LOB");
								}
								
								// Integer division by 1048576 with a " G" suffix: 4194304 becomes
								// "4 G", and any value below 1048576, including 0, becomes "0 G".
								tBS.setDsSize(dsSize/(1024*1024) + " G");
								tBS.setSegSize(segSize + "");
								BufferPoolDB2 bPool = (BufferPoolDB2)sDesign.getBufferPoolSet().getByName(bpoolName);
								if (bPool != null) {
									tBS.setBufferPool(bPool);
								}
								
								// Single-letter LOCKRULE codes map to lock size names; an
								// unrecognised code leaves the lock size at whatever the new
								// tablespace already holds.
								if ("A".equalsIgnoreCase(lockRule)) {
									tBS.setLockSize("ANY");
								} else if ("L".equalsIgnoreCase(lockRule)) {
									tBS.setLockSize("LOB");
								} else if ("P".equalsIgnoreCase(lockRule)) {
									tBS.setLockSize("PAGE");
								} else if ("R".equalsIgnoreCase(lockRule)) {
									tBS.setLockSize("ROW");
								} else if ("S".equalsIgnoreCase(lockRule)) {
									tBS.setLockSize("TABLESPACE");
								} else if ("T".equalsIgnoreCase(lockRule)) {
									tBS.setLockSize("TABLE");
								}
								tBS.setLockMax(lockMax);
								// Every CLOSERULE value except "N", including null, turns close
								// on.
								if ("N".equalsIgnoreCase(closeRule)) {
									tBS.setClose(false);
								} else {
									tBS.setClose(true);
								}
								
								// The code is trimmed before it is compared; a value other than E,
								// A or U leaves the CCSID unset.
								if (encodigScheme.trim().equalsIgnoreCase("E")) {
									tBS.setCcsid("EBCDIC");
								} else if (encodigScheme.trim().equalsIgnoreCase("A")) {
									tBS.setCcsid("ASCII");
								} else if (encodigScheme.trim().equalsIgnoreCase("U")) {
									tBS.setCcsid("UNICODE");
								}
								
								// Only "Y" turns lock part on; any other value, including null,
								// turns it off.
								if ("Y".equalsIgnoreCase(lockPart)) {
									tBS.setLockPart(true);
								} else {
									tBS.setLockPart(false);
								}	
								
								tBS.setMaxRows(maxRows);
								tBS.setObid(obid);
								tBS.setPsid(psid);
								tBS.setNactive(nactive);
								tBS.setCreatedBy(createdBy);
								tBS.setSpace(space);
								
								tBS.setNumParts(numParts);
								// Partitions are read only when the catalog reports PARTITIONS >
								// 0. Name and database were set above, and
								// initTablespacePartitions needs both for its query.
								if (numParts > 0) {
									tBS.setType("PARTITIONED");
									initTablespacePartitions(conn, tBS);
								}
														
							}
						} else {
							LOGGER.error("Unable to find Storage Design!");
						}
					}
					foreign.close();
				}
				} finally {
				if (stmt != null) {
					stmt.close();
				}
				}
				// Runs whether or not a tablespace was actually built, so failed or unmatched
				// lookups still count as imported statements.
				logger.incrementImportedStatements();
				addToHandledObjects(dbObject);
			}
		}
	}

	/**
	 * Reads every SYSTABLEPART row for this tablespace and its database in partition order. Each
	 * row with PARTITION > 0 becomes a PartitionDB2 with its own StorageTemplateDB2; rows with
	 * partition 0 are skipped. A failed query is logged and adds no partitions.
	 */
	private void initTablespacePartitions(Connection conn, TableSpaceDB2 tBS) throws Exception{
		 		PreparedStatement stmt = null;
				ResultSet foreign = null;
				try {
					StringBuffer buf = new StringBuffer();
					buf.append("SELECT PARTITION, COMPRESS, ");
					buf.append("VCATNAME, STORNAME, PQTY, SQTY, FREEPAGE, PCTFREE, GBPCACHE, TRACKMOD ");
					buf.append("from SYSIBM.SYSTABLEPART ");
					buf.append("WHERE TSNAME = ? ");
					buf.append("AND DBNAME = ? ");
					buf.append("ORDER BY PARTITION");
					stmt = conn.prepareStatement(buf.toString());
					stmt.setString(1, tBS.getName());
					stmt.setString(2, tBS.getDataBase().getName());
					foreign = stmt.executeQuery();
				} catch(SQLException e) {
					LOGGER.error("MOHTablespaceDB2.initTablespacePartitions():", e);
				}
				try {
				if (foreign != null) {
					while (foreign.next()) {
						int partition = foreign.getInt(1);
						String compress = foreign.getString(2);
						String vcatName = foreign.getString(3);
						String storName = foreign.getString(4).trim();
						// Both space quantities are multiplied by 4 before they are stored; for
						// example, PQTY 25 is stored as 100.
						int pqty = foreign.getInt(5)*4;
						int sqty = foreign.getInt(6)*4;
						int freePage = foreign.getInt(7);
						int pctFree = foreign.getInt(8);
						String gbPool = foreign.getString(9);
						String trackMod = foreign.getString(10);
						
						if (partition > 0) {
							StorageDesign design = getStorageDesign();
							if (design != null && design instanceof AbstractStorageDesignDB2) {
								AbstractStorageDesignDB2 sDesign = (AbstractStorageDesignDB2)design;
								
								tBS.setType("PARTITIONED");
								PartitionDB2 sPart = sDesign.getPartitionSet().createPartition();
								sPart.setTableSpace(tBS);

								sPart.setPartNumber(partition);
								
								if ("Y".equalsIgnoreCase(compress)) {
									sPart.setCompress(true);
								} else {
									sPart.setCompress(false);
								}								
								
								StorageTemplateDB2 sTemplate = sDesign.getStorageTemplateSet().createStorageTemplate();
								sPart.setStorageTemplate(sTemplate);
								
								// storName has been trimmed, so a blank-padded value counts as
								// empty. A non-empty storage group name wins, and VCATNAME is
								// consulted only when it is empty.
								if (!"".equalsIgnoreCase(storName)) {
									StorageGroupDB2 storageGroup = (StorageGroupDB2)sDesign.getStorageGroupSet().getByName(storName);
									if (storageGroup != null) {
										sTemplate.setStorageGroup(storageGroup);
									}
								} else {
									VCatDB2 vcat = (VCatDB2)sDesign.getVCatSet().getByName(vcatName);
									if (vcat != null) {
										sTemplate.setVCat(vcat);
									}
								}
								
								sTemplate.setSgPriqty(pqty);
								sTemplate.setSgSeqty(sqty);
							
								sTemplate.setFreePage(freePage);
								sTemplate.setPctFree(pctFree);
								
								// GBPCACHE codes A, N and S map to names, and a blank value maps
								// to "CHANGED". A null value is not blank here
								// ("".equalsIgnoreCase(null) is false), so null or any other code
								// leaves the cache setting unset.
								if ("A".equalsIgnoreCase(gbPool)) {
									sTemplate.setGbCache("ALL");
								}  else if ("N".equalsIgnoreCase(gbPool)) {
									sTemplate.setGbCache("NONE");
								}  else if ("S".equalsIgnoreCase(gbPool)) {
									sTemplate.setGbCache("SYSTEM");
								}  else if ("".equalsIgnoreCase(gbPool == null ? null : gbPool.trim())) {
									sTemplate.setGbCache("CHANGED");
								}
								
								// Every TRACKMOD value except "N", including null, turns track
								// mode on.
								if ("N".equalsIgnoreCase(trackMod)) {
									sTemplate.setTrackMode(false);
								} else {
									sTemplate.setTrackMode(true);
								}
								
								// The template is given to the partition first and only then
								// passed here fully populated. Whenever the call returns a
								// different instance, the partition is repointed to that returned
								// template.
								StorageTemplateDB2 existingTemplate = sDesign.getStorageTemplateSet().removeIfExistEqual(sTemplate);
								if (existingTemplate != sPart.getStorageTemplate()) {
									sPart.setStorageTemplate(existingTemplate);
								}
							} else {
								LOGGER.error("Unable to find Storage Design!");
							}
						}
					}
					foreign.close();
				}
				} finally {
				if (stmt != null) {
					stmt.close();
				}
				}
	}
	
	/**
	 * For each selected schema object, lists every tablespace whose CREATOR equals the object's
	 * name. Each one is returned as a new TABLESPACE DBObject marked ALL_SELECTED, with that name
	 * as its schema. Unselected entries are skipped, and a failing query yields no entries for
	 * that schema.
	 */
	public List extract(Connection conn, List selected) throws Exception 
	{
		List retVal = new ArrayList();
		Iterator it = selected.iterator();
		while(it.hasNext())
		{
			DBObject db = (DBObject) it.next();
			if (db.isSelected())
			{
		 		PreparedStatement stmt = null;
				ResultSet foreign = null;
				try {
					StringBuffer buf = new StringBuffer();
					buf.append("SELECT name from SYSIBM.SYSTABLESPACE").append(' ');
					buf.append("WHERE CREATOR = ?");
					stmt = conn.prepareStatement(buf.toString());
					stmt.setString(1, db.getName());
					foreign = stmt.executeQuery();
				} catch(SQLException e) {
	        			// Only the message is logged here, not the stack trace, unlike the
	        			// generate path.
	        			LOGGER.error("MOHTablespaceDB2.extract(): " + e.getMessage());
				}
				if (foreign != null) {
					while (foreign.next()) {
						String objectName = foreign.getString(1);
						DBObject newObject = new DBObject(
										AbstractDBMExtractionHandler.ALL_SELECTED,
										objectName,
										OBJECT_TYPE,
										db.getName());
						retVal.add(newObject);
					}
					foreign.close();
				}
				if (stmt != null) {
					stmt.close();
				}
			}
		}
		return retVal;
	}


}
