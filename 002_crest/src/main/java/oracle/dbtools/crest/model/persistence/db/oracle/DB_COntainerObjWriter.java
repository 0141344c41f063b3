/*
 * Stores container-like design objects as rows of name, OID, OVID and compressed XML in the table
 * the manager names for them. An object with no repository OID gets a fresh GUID OID (and an OVID
 * if missing) and is inserted with v_sequence 1; after a one-row insert the IDs are assigned to
 * the object and registered through WriteManager. An object that already has an OID is updated by
 * its OVID. The batch path reuses one insert, one update and one register statement across the
 * list. Each object's dirty flag is cleared once its row is written.
 */
package oracle.dbtools.crest.model.persistence.db.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.ChangeRequest;
import oracle.dbtools.crest.model.businessinfo.BIContact;
import oracle.dbtools.crest.model.businessinfo.BIDocument;
import oracle.dbtools.crest.model.businessinfo.BIEmail;
import oracle.dbtools.crest.model.businessinfo.BILocation;
import oracle.dbtools.crest.model.businessinfo.BIPhone;
import oracle.dbtools.crest.model.businessinfo.BIResourceLocator;
import oracle.dbtools.crest.model.businessinfo.BIResponsibleParty;
import oracle.dbtools.crest.model.design.ConnectionInterface;
import oracle.dbtools.crest.model.design.ContainerObject;
import oracle.dbtools.crest.model.design.Note;
import oracle.dbtools.crest.model.design.datatypes.CollectionType;
import oracle.dbtools.crest.model.design.datatypes.DistinctType;
import oracle.dbtools.crest.model.design.datatypes.StructuredType;
import oracle.dbtools.crest.model.design.multidimensional.AbstractMDObject;
import oracle.dbtools.crest.model.design.multidimensional.FactEntitiesJoin;
import oracle.dbtools.crest.model.design.process.AbstractProcessObject;
import oracle.dbtools.crest.model.persistence.db.RepositoryObject;
import oracle.dbtools.crest.util.GUID;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.BLOB;

public class DB_COntainerObjWriter extends AbstractDBWriter {

	public DB_COntainerObjWriter(OracleRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	protected void writeObjectToDB(Object object) throws SQLException {
		// Serialized before the try, so a serialization failure never reaches the database.
		String xml = repositoryManager.getXML(object);
		String name = "null";
		OraclePreparedStatement ins = null;

		try {

			RepositoryObject obj = (RepositoryObject) object;

			name = obj.getName();
			Connection con = getConnection();

			// insert row
			boolean bInsert = false;
			String tname = getTableName(object);

			String oid = obj.getRepositoryOID();
			// A null OID is the only signal that the object has never been stored, and it selects
			// the insert branch.
			if (oid == null) {
				oid = new GUID().toString();
				bInsert = true;
			}

			String ovid = obj.getRepositoryOVID();
			if (ovid == null) {
				ovid = new GUID().toString();
			}

			// One temporary BLOB per object, freed after whichever statement ran.
			BLOB blob = getBLOB(xml, con);
			if (bInsert) {
				String qry = "insert into " + tname
						+ " ( name, OID, OVID, created_by,date_created,v_sequence,xml_content) values (?,?,?, user, sysdate,1,? )";
				ins = (OraclePreparedStatement) con.prepareStatement(qry);
				// String.valueOf turns a null name into the text "null" for inserts, while the
				// update binds getName() directly.
				ins.setString(1, String.valueOf(name));
				ins.setString(2, oid);
				ins.setString(3, ovid);
				ins.setObject(4, blob);

				// IDs are assigned and registered only when exactly one row was inserted;
				// otherwise the object keeps a null OID and takes the insert path on its next
				// write.
				if (ins.executeUpdate() == 1) {
					assignRepositoryIDs(obj, oid, ovid);
					// Closed and nulled before registration, so the finally block does not close
					// it a second time.
					ins.close();
					ins = null;
					// gotta register the object in the Registry!
					WriteManager.registerObject(oid, ovid, con, false);
				}
			} else// update
			{

				// Matches on OVID and leaves v_sequence and the creation columns unchanged.
				String updateQuery = "update " + tname + " set name = ?, changed_by = user, date_changed = sysdate, xml_content = ? "
						+ " where ovid = ?";

				PreparedStatement update = null;

				update = con.prepareStatement(updateQuery);
				try {
					update.setString(1, obj.getName());
					update.setObject(2, blob);
					update.setString(3, ovid);

					update.executeUpdate();
				} finally {
					update.close();
				}
			}
			blob.freeTemporary();

			clearDirtyFlag(obj);
		} finally {
			if (ins != null) {
				ins.close();
			}
		}
	}

	@Override
	public boolean canHandle(Object obj) {
		// Model and process objects are accepted only when they are not ConnectionInterface;
		// connectors are left to DB_ConnectorObjWriter, which accepts exactly those.
		if (obj instanceof ContainerObject || obj instanceof StructuredType || obj instanceof CollectionType
				|| obj instanceof DistinctType || obj instanceof FactEntitiesJoin || ((obj instanceof AbstractMDObject
				|| obj instanceof AbstractProcessObject) && !(obj instanceof ConnectionInterface))
				|| obj instanceof BIEmail || obj instanceof BILocation || obj instanceof BIPhone
				|| obj instanceof BIResourceLocator || obj instanceof BIContact || obj instanceof BIResponsibleParty
				|| obj instanceof BIDocument || obj instanceof Note || obj instanceof ChangeRequest) {
			return true;
		}

		return false;
	}

	@Override
	public void writeObjectsToDB(List list) throws SQLException {
		if (list.size() > 0) {
			PreparedStatement ins = null;
			PreparedStatement update = null;
			// Prepared once, outside the try, and shared by every insert in the batch.
			PreparedStatement register = WriteManager.prepareRegisterStatement(getConnection(), false);

			try {
				Object object = list.get(0);

				Connection con = getConnection();
				// The first element decides the table for the whole list.
				String tname = getTableName(object);

				String updateQuery = "update " + tname + " set name = ?, changed_by = user, date_changed = sysdate, xml_content = ? "
								+ " where ovid = ?";

				String qry = "insert into " + tname
						+ " ( name, OID, OVID, created_by,date_created,v_sequence,xml_content) values (?,?,?, user, sysdate,1,? )";

				// The insert statement is prepared up front; the update statement is prepared only
				// when the first already-stored object appears.
				ins = con.prepareStatement(qry);

				for (Iterator iter = list.iterator(); iter.hasNext();) {
					RepositoryObject obj = (RepositoryObject) iter.next();
					String oid = obj.getRepositoryOID();
					boolean bInsert = false;
					if (oid == null) {
						oid = new GUID().toString();
						bInsert = true;
					}

					String ovid = obj.getRepositoryOVID();
					if (ovid == null) {
						ovid = new GUID().toString();
					}

					String json = repositoryManager.getXML(obj);
					BLOB blob = getBLOB(json, con);
					if (bInsert) {
						ins.setString(1, obj.getName());
						ins.setString(2, oid);
						ins.setString(3, ovid);
						ins.setObject(4, blob);

						if (ins.executeUpdate() == 1) 
						{
							// set flags in the objects
							assignRepositoryIDs(obj, oid, ovid);

							// Uses the shared register statement, whereas the single-object path
							// registers through the connection.
							WriteManager.registerObject(oid, ovid, register);
						}
					} else// update
					{
						if (update == null)
							update = con.prepareStatement(updateQuery);

						update.setString(1, obj.getName());
						update.setObject(2, blob);
						update.setString(3, ovid);
						update.executeUpdate();
					}
					blob.freeTemporary();

					clearDirtyFlag(obj);
				}

			} finally {
				if (ins != null)
					ins.close();

				if (update != null)
					update.close();

				if (register != null)
					register.close();

			}
		}
	}
}
