/*
 * Stores two connections through RSConnectionPreferences into an in-memory HashStructure and reads
 * the password entry stored under key 1. It then loads them into a new Settings and checks the
 * name, type, URL and password of the connection whose save flag is true, and an empty password
 * for the one whose flag is false.
 */
package oracle.dbtools.crest.fcp.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.imports.metadata.DBType;
import oracle.dbtools.crest.util.options.Settings;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public class RSConnectionPreferencesTest {

	/**
	 * Builds an Oracle-type connection with user rs and a fixed thin URL; the save flag, stored as
	 * connection_save_password, decides whether its password comes back on load.
	 */
	private static DBMConnection connection(String name, String password, boolean save) {
		DBMConnection c = new DBMConnection();
		c.setName(name);
		c.setType(DBType.TYPE_ORACLE);
		c.setUserName("rs");
		c.setPassword(password);
		c.put("connection_save_password", save);
		c.put("connection_url", "jdbc:oracle:thin:@localhost:1521:rs");
		return c;
	}

	@Test
	public void storedConnectionsLoadBackWithTypeAndOnlyTheSavedPassword() {
		final HashStructure properties = HashStructure.newInstance();
		PropertyStorage storage = new PropertyStorage() {
			public HashStructure getProperties() {
				return properties;
			}
		};
		List<DBMConnection> list = new ArrayList<DBMConnection>();
		list.add(connection("kept", "tiger", true));
		list.add(connection("forgotten", "lion", false));
		RSConnectionPreferences.getInstance(storage).setConnections(list);

		// Walks the nested structures down to the stored password of the entry with key 1, kept
		// under the DBMEncodedString key.
		String stored = properties.getHashStructure("OSDDM_RSConnections").getHashStructure("rsconnections")
				.getHashStructure("1").getHashStructure("connection_password")
				.getString("oracle.dbtools.crest.imports.metadata.DBMEncodedString");
		// The stored text is the failure message, and it must not contain the plain password
		// tiger.
		assertFalse(stored, stored.contains("tiger"));

		Settings settings = new Settings(null);
		RSConnectionPreferences.getInstance(storage).loadToSettings(settings);
		List<DBMConnection> loaded = settings.getRSConnections();
		// Both connections come back, in the order they were stored.
		assertEquals(2, loaded.size());
		assertEquals("kept", loaded.get(0).getName());
		assertEquals(DBType.TYPE_ORACLE, loaded.get(0).getType());
		assertEquals("tiger", loaded.get(0).getPassword());
		assertEquals("jdbc:oracle:thin:@localhost:1521:rs", loaded.get(0).getUrl());
		// An unsaved password comes back as an empty string, not as null.
		assertEquals("", loaded.get(1).getPassword());
	}
}
