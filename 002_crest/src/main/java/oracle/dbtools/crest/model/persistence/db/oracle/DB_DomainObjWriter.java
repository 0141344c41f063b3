/*
 * Persists Domain objects as rows of a repository table, storing each object's XML serialization
 * as a BLOB next to its name, OID and OVID. A null repository OID marks an object as new: it is
 * inserted with freshly generated GUIDs and v_sequence 1, then the IDs are written back to the
 * object and passed to WriteManager.registerObject. An object that already has an OID is updated
 * in place, with the row matched by OVID. writeObjectToDB handles one object with statements it
 * prepares and closes itself, while writeObjectsToDB prepares its insert, update and register
 * statements once and reuses them across the list.
 */
package oracle.dbtools.crest.model.persistence.db.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.design.Domain;
import oracle.dbtools.crest.util.GUID;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.BLOB;

public class DB_DomainObjWriter extends AbstractDBWriter {
	public DB_DomainObjWriter(OracleRepositoryManager repoManager) {
		super(repoManager);
	}

	/**
	 * Throws a RuntimeException when the repository manager reports no connection, so every write
	 * path below stops before any SQL is built.
	 */
	public Connection getConnection() {
		if (repositoryManager.isConnected()) {
			return repositoryManager.getConnection();
		} else {
			throw new RuntimeException(
					"Repository Manger is not connected to repository");
		}
	}

	/**
	 * The XML is produced before the type test, so a non-Domain argument is serialized and then
	 * ignored without writing anything.
	 */
	protected void writeObjectToDB(Object obj) throws SQLException {
		String objXML = repositoryManager.getXML(obj);
		String logString = "null";
		if (obj instanceof Domain) {
			OraclePreparedStatement ps = null;
			try {
				Domain domainObj = (Domain) obj;
				String name = domainObj.getName();
				Connection connection = this.getConnection();
				String objTableName = this.getTableName(obj);
				String objOID = domainObj.getRepositoryOID();
				boolean newObject = false;
				// A null OID is the only test for a new row; the generated GUID stays local until
				// the insert reports success.
				if (objOID == null) {
					objOID = new GUID().toString();
					newObject = true;
				}
				String objOVID = domainObj.getRepositoryOVID();
				if (objOVID == null) {
					objOVID = new GUID().toString();
				}

				// The BLOB is built before the branch so the insert and the update bind the same
				// value; it is freed after whichever branch ran.
				BLOB xmlBlob = getBLOB(objXML, connection);

				if (newObject) {
					StringBuilder bldInsert = new StringBuilder();
					bldInsert.append("insert into ");
					bldInsert.append(objTableName);
					bldInsert.append(" ( name, OID, OVID, created_by,");
					bldInsert.append("date_created,v_sequence,");
					// created_by, date_created and v_sequence are set by the SQL itself (user,
					// sysdate, 1), so only name, OID, OVID and the XML are bound.
					bldInsert.append("xml_content) values (?,?,?, user, sysdate,1,? )");

					ps = (OraclePreparedStatement) connection
							.prepareStatement(bldInsert.toString());
					ps.setString(1, name);
					ps.setString(2, objOID);
					ps.setString(3, objOVID);
					ps.setObject(4, xmlBlob);
					/* Execute the statement, analyse for errors */
					int result = ps.executeUpdate();
					// IDs are copied back and the row registered only when exactly one row was
					// inserted; on any other count the object keeps a null OID and is treated as
					// new on its next write.
					if (result == 1) {
						if (domainObj.getRepositoryOID() == null) {
							domainObj.setRepositoryOID(objOID);
						}
						if (domainObj.getRepositoryOVID() == null) {
							domainObj.setRepositoryOVID(objOVID);
						}
						// Closing and nulling ps here keeps the finally block from closing it a
						// second time.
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
					// The update leaves OID and v_sequence as they are and locates the row by OVID
					// alone; an update that matches no row does not raise an error.
					bldUpdate.append(" where ovid = ?");

					updatePS = connection.prepareStatement(bldUpdate.toString());
					try {
						updatePS.setString(1, domainObj.getName());
						updatePS.setObject(2, xmlBlob);
						updatePS.setString(3, objOVID);
						updatePS.executeUpdate();
					} finally {
						// The update statement is closed in its own finally, so it is released
						// even when executeUpdate throws.
						updatePS.close();
					}
				}
				xmlBlob.freeTemporary();

				domainObj.setDirty(false);

			} finally {
				if (ps != null) {
					ps.close();
				}
			}
		}
	}
	
	@Override
	public boolean canHandle(Object obj) {
		if (obj instanceof Domain) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Writes a whole list over one connection. The table name is taken from the first element and
	 * reused for every row. The insert is prepared up front, while the update is prepared lazily,
	 * when the first existing object appears. An empty list writes nothing and prepares nothing.
	 */
	@Override
	public void writeObjectsToDB(List objList) throws SQLException {
		if (objList.size() > 0) {
			PreparedStatement ps1 = null;
			PreparedStatement ps2 = null;
			// Prepared before the try with the same false flag as the single-object path, and
			// shared by every registration in the loop.
			PreparedStatement psRegister = WriteManager.prepareRegisterStatement(
					this.getConnection(), false);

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
				bldInsert.append(" ( name, OID, OVID, created_by,");
				bldInsert.append("date_created,v_sequence,");
				bldInsert.append("xml_content) values (?,?,?, user, sysdate,1,? )");
				ps1 = connection.prepareStatement(bldInsert.toString());
				String objOID = null;
				String objOVID = null;
				Iterator i = objList.iterator();
				while (i.hasNext()) {
					Object obj = i.next();

					// Because the test looks at the first element, each obj is cast to Domain, so
					// the list must hold only Domains.
					if (firstObj instanceof Domain) {
						Domain domainObj = (Domain) obj;
						objOID = domainObj.getRepositoryOID();
						boolean newObject = false;
						if (objOID == null) {
							newObject = true;
							objOID = new GUID().toString();
						}
						objOVID = domainObj.getRepositoryOVID();
						if (objOVID == null)
							objOVID = new GUID().toString();
						String objXML = repositoryManager.getXML(domainObj);

						BLOB xmlBlob = getBLOB(objXML, connection);

						// Example: an element with a null OID and a null OVID gets two new GUIDs,
						// is inserted, has both IDs stored on it and is registered; an element
						// whose OID is set goes to ps2 instead, where only its name and XML
						// change.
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
							if (ps2 == null)
								ps2 = connection.prepareStatement(updateSQL);

							ps2.setString(1, domainObj.getName());
							ps2.setObject(2, xmlBlob);
							ps2.setString(3, objOVID);
							ps2.executeUpdate();

						}
						xmlBlob.freeTemporary();
						domainObj.setDirty(false);
					}
				}
			}

			finally {
				// Closes all three statements, including an update statement that was never
				// prepared because the list held only new objects.
				if (ps1 != null) {
					ps1.close();
				}
				if (ps2 != null ) {
					ps2.close();
				}
				if(psRegister != null) {
					psRegister.close();
				}
			}
		}
	}
}
