/*
 * Opens the connection dialog with and without a stored connection and checks the property map it
 * returns: name, user, type and a JDBC URL built from the stored or default host, port and SID.
 * Two tests press the Test button and capture the DBMConnection handed to the ConnectionTester.
 * That connection holds the typed password, which the property map leaves out.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPasswordField;

import org.junit.Test;

import oracle.dbtools.crest.imports.metadata.ConnectionTester;
import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.imports.metadata.DBType;

public class ConnectionDialogTest {

	@Test
	public void storedOracleConnectionReopensWithItsOwnValues() {
		DBMConnection con = new DBMConnection();
		con.setName("repo");
		con.setUserName("scott");
		con.setType(DBType.TYPE_ORACLE);
		con.setHost("dbhost");
		con.put("connection_port", "1600");
		con.put("oracle_basic_SID", "XE");
		con.put("oracle_connection_type", "BASIC");

		// DB2 is passed as the default type, yet the stored connection's own type is the one
		// shown.
		ConnectionDialog cd = ConnectionDialog.getConnectionDialog(null, new ConnectionDialogModelImpl(con), null, DBType.TYPE_DB2);
		Map<String, Object> p = cd.getConnectionProperties();

		assertEquals("Oracle", cd.getCurrentPanel().getTargetType());
		assertEquals("repo", p.get("connection_name"));
		assertEquals("scott", p.get("connection_username"));
		assertEquals(DBType.TYPE_ORACLE, p.get("connection_type"));
		// The URL joins host, port and SID with colons: dbhost, 1600 and XE give @dbhost:1600:XE.
		assertEquals("jdbc:oracle:thin:@dbhost:1600:XE", p.get("connection_url"));
	}

	@Test
	public void newConnectionOpensOnTheDefaultTypeWithDefaultPrompts() {
		ConnectionDialog cd = ConnectionDialog.getConnectionDialog(null, new ConnectionDialogModelImpl(), null, DBType.TYPE_ORACLE);
		// With nothing stored, the defaults localhost, 1521 and orcl fill the URL.
		assertEquals("jdbc:oracle:thin:@localhost:1521:orcl", cd.getConnectionProperties().get("connection_url"));
	}

	@Test
	public void cancelReturnsOnlyTheCancelMark() {
		ConnectionDialog cd = ConnectionDialog.getConnectionDialog(null, new ConnectionDialogModelImpl(), null, DBType.TYPE_ORACLE);
		cd.setCancelled(true);
		Map<String, Object> p = cd.getConnectionProperties();
		assertTrue(p.containsKey("connection_cancelled"));
		// Cancelling leaves a single entry, so callers see the cancel mark and no connection
		// values.
		assertEquals(1, p.size());
	}

	/**
	 * Depth-first search like the one in the other dialog tests, except that a given text is read
	 * through a cast to JButton.
	 */
	private static <T extends Component> T find(Container c, Class<T> type, String text) {
		for (Component x : c.getComponents()) {
			if (type.isInstance(x) && (text == null || text.equals(((JButton) x).getText()))) {
				return type.cast(x);
			}
			if (x instanceof Container) {
				T found = find((Container) x, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void testGetsThePasswordThatSavingLeavesOut() {
		// A one-element array lets the tester callback hand back the connection it receives.
		final DBMConnection[] tested = new DBMConnection[1];
		ConnectionDialog cd = ConnectionDialog.getConnectionDialog(null, new ConnectionDialogModelImpl(), new ConnectionTester() {
			public void testConnection(DBMConnection connection) {
				tested[0] = connection;
			}
		}, DBType.TYPE_ORACLE);
		find(cd, JPasswordField.class, null).setText("tiger");

		find(cd, JButton.class, "Test").doClick();

		assertEquals("tiger", tested[0].getPassword());
		assertEquals("jdbc:oracle:thin:@localhost:1521:orcl", tested[0].getUrl());
		DBMConnection saved = new DBMConnection();
		saved.setProperties(cd.getConnectionProperties());
		// The returned properties, loaded into a new connection, give an empty password, so the
		// saved values do not carry what was typed.
		assertEquals("", saved.getPassword());
	}

	@Test
	public void pickingSqlServerForANewConnectionTestsItsDefaultUrl() {
		final DBMConnection[] tested = new DBMConnection[1];
		ConnectionDialog cd = ConnectionDialog.getConnectionDialog(null, new ConnectionDialogModelImpl(), c -> tested[0] = c, DBType.TYPE_ORACLE);
		// Picks the type by its display name in the first combo box found; the tested URL then
		// uses that type's default port 1433.
		find(cd, JComboBox.class, null).setSelectedItem(DBType.TYPE_SQL_SERVER_2000.getName());

		find(cd, JButton.class, "Test").doClick();

		assertEquals(DBType.TYPE_SQL_SERVER_2000, tested[0].getType());
		assertEquals("jdbc:microsoft:sqlserver://localhost:1433", tested[0].getUrl());
	}
}
