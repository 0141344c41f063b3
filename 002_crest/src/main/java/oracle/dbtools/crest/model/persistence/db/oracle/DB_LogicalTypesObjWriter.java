/*
 * Persists LogicalDatatypeSet objects as repository rows, storing the XML serialization as a BLOB
 * together with name, OID and OVID. The single-object path treats a null OID as new, inserts with
 * generated GUIDs and v_sequence 1, writes the IDs back and registers them with WriteManager. An
 * object that already has an OID gets an update keyed by OVID. The list path does the same over
 * shared statements, but when AbstractRepositoryManager.INITIAL_WRITE_TODB is set it inserts every
 * element with the IDs it already holds and generates no GUIDs.
 */
package oracle.dbtools.crest.model.persistence.db.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.design.LogicalDatatypeSet;
import oracle.dbtools.crest.model.persistence.db.AbstractRepositoryManager;
import oracle.dbtools.crest.util.GUID;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.BLOB;

public class DB_LogicalTypesObjWriter extends AbstractDBWriter {
	public DB_LogicalTypesObjWriter(OracleRepositoryManager repoManager) {
		super(repoManager);
	}

	/**
	 * Claims exactly the LogicalDatatypeSet instances; every other object is left to other
	 * writers.
	 */
	public boolean canHandle(Object obj) {
		if (obj instanceof LogicalDatatypeSet) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Other types are serialized to XML first and then skipped, because the instanceof test comes
	 * after getXML.
	 */
	protected void writeObjectToDB(Object obj) throws SQLException {
		String objXML = repositoryManager.getXML(obj);
		String logString = "null";
		if (obj instanceof LogicalDatatypeSet) {
			OraclePreparedStatement ps = null;
			try {
				LogicalDatatypeSet domainObj = (LogicalDatatypeSet) obj;
				String name = domainObj.getName();
				Connection connection = this.getConnection();
				String objTableName = this.getTableName(obj);
				String objOID = domainObj.getRepositoryOID();
				boolean newObject = false;
				// New GUIDs are generated only for IDs that are missing; an existing OVID is kept,
				// because it is the key of the update.
				if (objOID == null) {
					objOID = new GUID().toString();
					newObject = true;
				}
				String objOVID = domainObj.getRepositoryOVID();
				if (objOVID == null) {
					objOVID = new GUID().toString();
				}

				// The XML is turned into a BLOB bound to this connection and shared by both
				// branches, then released by freeTemporary.
				BLOB xmlBlob = getBLOB(objXML, connection);

				if (newObject) {
					StringBuilder bldInsert = new StringBuilder();
					bldInsert.append("insert into ");
					bldInsert.append(objTableName);
					bldInsert.append(" ( name, OID, OVID, created_by,");
					bldInsert.append("date_created,v_sequence,");
					bldInsert.append("xml_content) values (?,?,?, user, sysdate,1,? )");

					ps = (OraclePreparedStatement) connection
							.prepareStatement(bldInsert.toString());
					ps.setString(1, name);
					ps.setString(2, objOID);
					ps.setString(3, objOVID);
					ps.setObject(4, xmlBlob);
					/* Execute the statement, analyse for errors */
					int result = ps.executeUpdate();
					// The IDs are stored on the object only if the insert reports one row, and
					// only where the object's own ID is still null, so existing IDs are never
					// overwritten.
					if (result == 1) {
						if (domainObj.getRepositoryOID() == null) {
							domainObj.setRepositoryOID(objOID);
						}
						if (domainObj.getRepositoryOVID() == null) {
							domainObj.setRepositoryOVID(objOVID);
						}
						// ps is closed and set to null before registration so the outer finally
						// does not close it again.
						ps.close();
						ps = null;
						WriteManager.registerObject(objOID, objOVID,
								connection, false);
						domainObj.setDirty(false);
					}

				} else {
					// Means that we are going to update the object
					String sql = null;
					PreparedStatement updatePS = null;
					StringBuilder bldUpdate = new StringBuilder();
					bldUpdate.append("update ");
					bldUpdate.append(objTableName);
					bldUpdate.append(" set name = ?, changed_by = user, date_changed = sysdate, ");
					bldUpdate.append("xml_content = ? ");
					bldUpdate.append(" where ovid = ?");

					// Row lookup is by OVID; the name and XML are replaced, and changed_by and
					// date_changed are set by the database.
					updatePS = connection.prepareStatement(bldUpdate.toString());
					try {
						updatePS.setString(1, domainObj.getName());
						updatePS.setObject(2, xmlBlob);
						updatePS.setString(3, objOVID);
						updatePS.executeUpdate();
					} finally {
						// The inner finally releases updatePS even if binding or executing fails.
						updatePS.close();
					}
				}
				xmlBlob.freeTemporary();

				domainObj.setDirty(false);

			} finally {
				if (ps != null)
					ps.close();
			}
		}
	}

	/**
	 * Runs one insert statement, one lazily prepared update statement and one register statement
	 * for the whole list, all on one connection, and closes them in the finally. The table name
	 * comes from the first element. An empty list returns at once.
	 */
	@Override
	public void writeObjectsToDB(List objList) throws SQLException {
		if (objList.size() > 0) {
			PreparedStatement ps1 = null;
			PreparedStatement ps2 = null;
			// The false flag matches the one the single-object path passes to registerObject.
			PreparedStatement psRegister = WriteManager.prepareRegisterStatement(
					this.getConnection(), false);
			try {
				Object firstObj = objList.get(0);
				Connection connection = this.getConnection();
				String objTableName = this.getTableName(firstObj);

				String updateSQL = null;
				StringBuilder bldUpdate = new StringBuilder();
				bldUpdate.append("update ");
				bldUpdate.append(objTableName);
				bldUpdate
						.append(" set name = ?, changed_by = user, date_changed = sysdate, ");
				bldUpdate.append("xml_content = ? ");
				bldUpdate.append(" where ovid = ?");
				updateSQL = bldUpdate.toString();

				StringBuilder bldInsert = new StringBuilder();
				bldInsert.append("insert into ");
				bldInsert.append(objTableName);
				bldInsert.append(" ( name, OID, OVID, created_by,");
				bldInsert.append("date_created,v_sequence,");
				bldInsert.append("xml_content) values (?,?,?, user, sysdate,1,? )");
				ps1 = connection.prepareStatement(bldInsert.toString());
				String objOID = null;
				String objOVID = null;
				Iterator i = objList.iterator();
				while (i.hasNext()) {
					Object obj = i.next();

					// Only the first element is type-tested, so every element is cast to
					// LogicalDatatypeSet.
					if (firstObj instanceof LogicalDatatypeSet) {
						LogicalDatatypeSet domainObj = (LogicalDatatypeSet) obj;
						objOID = domainObj.getRepositoryOID();
						objOVID = domainObj.getRepositoryOVID();
						boolean newObject = false;
						// With INITIAL_WRITE_TODB set, every element takes the insert path as
						// stored. Example: an object holding OID "A" and OVID "B" is inserted with
						// A and B, the null checks below leave both unchanged, and it is
						// registered as A/B.
						if (AbstractRepositoryManager.INITIAL_WRITE_TODB) {
							newObject = true;
						} else {
							// Without the flag, the usual rule applies: a missing OID means a new
							// row with a fresh GUID, and a missing OVID gets its own GUID.
							if (objOID == null) {
								newObject = true;
								objOID = new GUID().toString();
							}
							if (objOVID == null) {
								objOVID = new GUID().toString();
							}
						}
						String objXML = repositoryManager.getXML(domainObj);

						BLOB xmlBlob = getBLOB(objXML, connection);

						if (newObject) {
							ps1.setString(1, domainObj.getName());
							ps1.setString(2, objOID);
							ps1.setString(3, objOVID);
							ps1.setObject(4, xmlBlob);
							int result = ps1.executeUpdate();
							if (result == 1) {
								if (domainObj.getRepositoryOID() == null) {
									domainObj.setRepositoryOID(objOID);
								}
								if (domainObj.getRepositoryOVID() == null) {
									domainObj.setRepositoryOVID(objOVID);
								}
								WriteManager.registerObject(objOID, objOVID,
										psRegister);
							}
						} else {
							// The update statement is created only when the first existing object
							// is reached, so a list of only new objects never prepares it.
							if (ps2 == null)
								ps2 = connection.prepareStatement(updateSQL);

							ps2.setString(1, domainObj.getName());
							ps2.setObject(2, xmlBlob);
							ps2.setString(3, objOVID);
							ps2.executeUpdate();

						}
						// The temporary BLOB is released for each element before the next one is
						// serialized, so at most one is held at a time.
						xmlBlob.freeTemporary();
						domainObj.setDirty(false);
					}
				}
			}

			finally {
				// Closes each statement that was created, including psRegister, which was prepared
				// before the try.
				if (ps1 != null)
					ps1.close();
				if (ps2 != null)
					ps2.close();
				if(psRegister != null) {
					psRegister.close();
				}
			}
		}
	}
}
