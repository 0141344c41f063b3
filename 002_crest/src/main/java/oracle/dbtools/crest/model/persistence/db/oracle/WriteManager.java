package oracle.dbtools.crest.model.persistence.db.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.dbtools.crest.model.persistence.db.RepositoryObject;

/**
 * Keeps the registry of the repository: each object written there gets a row of its object ID
 * and object version ID, marked physical (storage object) or not. Also hands the IDs of a
 * written object to it and marks it clean.
 */
public class WriteManager {

	private static final String REGISTER_SQL = "insert into dm_registry (oid, ovid, physical, date_registered) values (?, ?, ";

	/**
	 * Registers one written object.
	 */
	public static void registerObject(String oid, String ovid, Connection connection, boolean physical) throws SQLException {
		PreparedStatement ps = prepareRegisterStatement(connection, physical);
		try {
			registerObject(oid, ovid, ps);
		} finally {
			ps.close();
		}
	}

	/**
	 * Registers one written object with a statement made by prepareRegisterStatement.
	 */
	public static void registerObject(String oid, String ovid, PreparedStatement registerStatement) throws SQLException {
		registerStatement.setString(1, oid);
		registerStatement.setString(2, ovid);
		registerStatement.executeUpdate();
	}

	/**
	 * Returns the statement that registers objects of the kind (physical or not).
	 */
	public static PreparedStatement prepareRegisterStatement(Connection connection, boolean physical) throws SQLException {
		return connection.prepareStatement(REGISTER_SQL + (physical ? "'Y'" : "'N'") + ", sysdate)");
	}

	public void assignRepositoryIDs(RepositoryObject obj, String oid, String ovid) {
		obj.setRepositoryOID(oid);
		obj.setRepositoryOVID(ovid);
	}

	public void clearDirtyFlag(RepositoryObject obj) {
		obj.setDirty(false);
	}
}
