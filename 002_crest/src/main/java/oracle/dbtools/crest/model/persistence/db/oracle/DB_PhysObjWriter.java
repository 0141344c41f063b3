/*
 * Persists StorageObject instances as repository rows. The insert additionally stores a type
 * string obtained from the repository manager's getObjectType, and the XML serialization is stored
 * as a BLOB. A null OID selects an insert with generated GUIDs and v_sequence 1, followed by
 * assignRepositoryIDs and WriteManager registration with the flag true. Otherwise the row with the
 * object's OVID gets a new name and XML. The dirty flag is cleared through clearDirtyFlag after
 * each written object, in both the single-object and the list paths.
 */
package oracle.dbtools.crest.model.persistence.db.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.persistence.db.RepositoryObject;
import oracle.dbtools.crest.util.GUID;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.BLOB;

public class DB_PhysObjWriter extends AbstractDBWriter {
	public DB_PhysObjWriter(OracleRepositoryManager repoManager) {
		super(repoManager);
	}

	/**
	 * The instanceof test is against StorageObject, but the object is then handled through its
	 * RepositoryObject view for name and IDs.
	 */
	protected void writeObjectToDB(Object obj) throws SQLException {
		String objXML = repositoryManager.getXML(obj);
		String logString = "null";
		if (obj instanceof StorageObject) {
			OraclePreparedStatement ps = null;
			try {
				RepositoryObject repositoryObj = (RepositoryObject) obj;
				String name = repositoryObj.getName();
				Connection connection = this.getConnection();
				String objTableName = this.getTableName(obj);
				String objOID = repositoryObj.getRepositoryOID();
				boolean newObject = false;
				// A null OID is the only marker of a new object; the OVID gets a GUID only when it
				// is absent too.
				if (objOID == null) {
					objOID = new GUID().toString();
					newObject = true;
				}
				String objOVID = repositoryObj.getRepositoryOVID();
				if (objOVID == null) {
					objOVID = new GUID().toString();
				}

				BLOB xmlBlob = getBLOB(objXML, connection);

				if (newObject) {
					// The type is looked up only for inserts, because the update statement never
					// changes the type column.
					String type = getRepositoryManager().getObjectType(
							repositoryObj);
					
					StringBuilder bldInsert = new StringBuilder();
					bldInsert.append("insert into ");
					bldInsert.append(objTableName);
					bldInsert.append(" ( name,type, OID, OVID, created_by,");
					bldInsert.append("date_created,v_sequence,");
					// There are five bind parameters here (name, type, OID, OVID, XML), against
					// four in the other writers' inserts; the indexes below follow this order.
					bldInsert.append("xml_content) values (?,?,?,?, user, sysdate,1,? )");

					ps = (OraclePreparedStatement) connection
							.prepareStatement(bldInsert.toString());
					ps.setString(1, name);
					ps.setString(2, type);
					ps.setString(3, objOID);
					ps.setString(4, objOVID);
					ps.setObject(5, xmlBlob);
					/* Execute the statement, analyse for errors */
					int result = ps.executeUpdate();
					// The IDs are assigned and the object registered only when exactly one row was
					// inserted.
					if (result == 1) {
						assignRepositoryIDs(repositoryObj, objOID, objOVID);
						// Nulling ps after closing it keeps the finally block from closing it
						// twice.
						ps.close();
						ps = null;
						// The true flag is passed here; the domain, logical-type and site writers
						// pass false.
						WriteManager.registerObject(objOID, objOVID,
								connection, true);
					}

				} else {
					// Means that we are going to update the object
					String sql = null;
					PreparedStatement updatePS = null;
					StringBuilder bldUpdate = new StringBuilder();
					bldUpdate.append("update ");
					bldUpdate.append(objTableName);
					bldUpdate
							.append(" set name = ?, changed_by = user, date_changed = sysdate, ");
					bldUpdate.append("xml_content = ? ");
					// Existing rows are found by OVID; OID, type and v_sequence are not touched.
					bldUpdate.append(" where ovid = ?");

					updatePS = connection.prepareStatement(bldUpdate.toString());
					try {
						updatePS.setString(1, repositoryObj.getName());
						updatePS.setObject(2, xmlBlob);
						updatePS.setString(3, objOVID);
						updatePS.executeUpdate();
					} finally {
						// The inner finally closes the update statement whether or not
						// executeUpdate throws.
						updatePS.close();
					}
				}
				xmlBlob.freeTemporary();

				// Runs after both branches, so the flag is cleared even when an insert affected a
				// row count other than one.
				this.clearDirtyFlag(repositoryObj);

			} finally {
				if (ps != null)
					ps.close();
			}
		}
	}

	public boolean canHandle(Object obj) {
		if (obj instanceof StorageObject) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Writes the list over shared statements: the insert is prepared at once, the update on first
	 * need, and the register statement before the try with the flag true. The table name is taken
	 * from the first element. An empty list does nothing.
	 */
	public void writeObjectsToDB(List objList) throws SQLException {
		if (objList.size() > 0) {
			PreparedStatement ps1 = null;
			PreparedStatement ps2 = null;
			PreparedStatement psRegister = WriteManager.prepareRegisterStatement(
					this.getConnection(), true);
			int nextVersionNumber = 0;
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
				bldInsert.append(" ( name,type, OID, OVID, created_by,");
				bldInsert.append("date_created,v_sequence,");
				bldInsert.append("xml_content) values (?,?,?,?, user, sysdate,1,? )");
				ps1 = connection.prepareStatement(bldInsert.toString());
				String objOID = null;
				String objOVID = null;
				String objType = null;
				Iterator i = objList.iterator();
				while (i.hasNext()) {
					Object obj = i.next();

					// Because only firstObj is tested, every element is cast to RepositoryObject,
					// so the list must hold only storage objects.
					if (firstObj instanceof StorageObject) {
						RepositoryObject repositoryObj = (RepositoryObject) obj;
						objOID = repositoryObj.getRepositoryOID();
						boolean newObject = false;
						if (objOID == null) {
							newObject = true;
							objOID = new GUID().toString();
						}
						objOVID = repositoryObj.getRepositoryOVID();
						if (objOVID == null)
							objOVID = new GUID().toString();
						// Unlike the single-object path, the type is looked up for every element,
						// including ones that take the update branch.
						objType = getRepositoryManager().getObjectType(repositoryObj);

						BLOB xmlBlob = getBLOB(
								repositoryManager.getXML(repositoryObj),
								connection);

						// Example: an element with no OID gets new OID and OVID GUIDs, is inserted
						// with its type, receives the IDs through assignRepositoryIDs and is
						// registered via psRegister. An element that has an OID updates only its
						// name and XML.
						if (newObject) {
							ps1.setString(1, repositoryObj.getName());
							ps1.setString(2, objType);
							ps1.setString(3, objOID);
							ps1.setString(4, objOVID);
							ps1.setObject(5, xmlBlob);
							int result = ps1.executeUpdate();
							if (result == 1) {
								assignRepositoryIDs(repositoryObj, objOID, objOVID);
								WriteManager.registerObject(objOID, objOVID,
										psRegister);
							}
						} else {
							if (ps2 == null)
								ps2 = connection.prepareStatement(updateSQL);

							ps2.setString(1, repositoryObj.getName());
							ps2.setObject(2, xmlBlob);
							ps2.setString(3, objOVID);
							ps2.executeUpdate();

						}
						// Each element's temporary BLOB is freed before the next element is
						// serialized.
						xmlBlob.freeTemporary();
						this.clearDirtyFlag(repositoryObj);
					}
				}
			}

			finally {
				// Each statement is closed only if it was created; ps2 stays null when no element
				// needed an update.
				if (ps1 != null)
					ps1.close();
				if (ps2 != null)
					ps2.close();
				if (psRegister != null) {
					psRegister.close();
				}
			}
		}
	}
}
