/*
 * Writes an XML file of Reference elements to a temporary file and creates
 * SqlDevConnectionsImporter over the caller's list with the oracle-only setting. Each test fetches
 * the importer's dialog, parses the file and then clicks OK, which it finds by walking the
 * dialog's component tree. OK appends the chosen connections to the list passed to the
 * constructor. Both tests call getDialog before parseFile.
 */
package oracle.dbtools.crest.imports.sqldev.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;

import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.imports.metadata.DBType;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.Test;

/**
 * Import of connections from a file of exported connections: each Reference is listed and OK
 * merges the chosen ones into the caller's list. Needs a display (run under xvfb-run).
 */
public class SqlDevConnectionsImporterTest {

	/**
	 * There are two References: hr_local, with an oraJDBC subtype and user, host, port, sid and
	 * password entries, and sales_odbc, with an ODBC subtype and only a host.
	 */
	private static final String FILE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<References>\n"
			+ " <Reference name=\"hr_local\" className=\"oracle.jdbc.pool.OracleDataSource\">\n"
			+ "  <RefAddresses>\n"
			+ "   <StringRefAddr addrType=\"user\"><Contents>hr</Contents></StringRefAddr>\n"
			+ "   <StringRefAddr addrType=\"subtype\"><Contents>oraJDBC</Contents></StringRefAddr>\n"
			+ "   <StringRefAddr addrType=\"hostname\"><Contents>localhost</Contents></StringRefAddr>\n"
			+ "   <StringRefAddr addrType=\"port\"><Contents>1521</Contents></StringRefAddr>\n"
			+ "   <StringRefAddr addrType=\"sid\"><Contents>XE</Contents></StringRefAddr>\n"
			+ "   <StringRefAddr addrType=\"password\"><Contents>secret</Contents></StringRefAddr>\n"
			+ "  </RefAddresses>\n </Reference>\n"
			+ " <Reference name=\"sales_odbc\">\n  <RefAddresses>\n"
			+ "   <StringRefAddr addrType=\"subtype\"><Contents>ODBC</Contents></StringRefAddr>\n"
			+ "   <StringRefAddr addrType=\"hostname\"><Contents>dbhost</Contents></StringRefAddr>\n"
			+ "  </RefAddresses>\n </Reference>\n</References>\n";

	/**
	 * Searches depth-first for the first JButton whose text equals text, descending into every
	 * Container; it returns null when none is found, and the caller's doClick would then fail.
	 */
	private static JButton findButton(Container c, String text) {
		for (Component child : c.getComponents()) {
			if (child instanceof JButton && text.equals(((JButton) child).getText()))
				return (JButton) child;
			if (child instanceof Container) {
				JButton b = findButton((Container) child, text);
				if (b != null)
					return b;
			}
		}
		return null;
	}

	@Test
	public void connectionsOfTheFileAreListedAndMergedIntoTheCallersList() throws Exception {
		File file = File.createTempFile("connections", ".xml");
		// deleteOnExit removes the file when the JVM exits.
		file.deleteOnExit();
		Files.write(file.toPath(), FILE.getBytes(StandardCharsets.UTF_8));
		DBMConnection existing = new DBMConnection();
		existing.setName("other");
		List<DBMConnection> connections = new ArrayList<DBMConnection>();
		// The existing connection keeps index 0, and imported ones are appended after it.
		connections.add(existing);

		SqlDevConnectionsImporter importer = new SqlDevConnectionsImporter(ApplicationView.getInstance(), connections);
		// With oracle only set, the ODBC reference is left out, so only one of the two references
		// is merged.
		importer.setOracleOnly(true);
		JDialog dialog = (JDialog) importer.getDialog();
		importer.parseFile(file);
		findButton(dialog.getContentPane(), "OK").doClick();

		assertEquals(2, connections.size());
		DBMConnection hr = connections.get(1);
		assertEquals("hr_local", hr.getName());
		assertEquals(DBType.TYPE_ORACLE, hr.getType());
		assertEquals("hr", hr.getUserName());
		// connection_url is assembled from the hostname, port and sid entries in the thin-driver
		// form.
		assertEquals("jdbc:oracle:thin:@localhost:1521:XE", hr.get("connection_url"));
		// Only the presence of the stored password is checked, not its value.
		assertTrue(hr.get("connection_password") != null);
		assertNull("ODBC connections are left out with oracle only", getByName(connections, "sales_odbc"));
	}

	@Test
	public void aConnectionWithoutSavedPasswordIsListed() throws Exception {
		File file = File.createTempFile("connections", ".xml");
		file.deleteOnExit();
		// The password's Contents is emptied; the connection is still listed, and its password key
		// is null.
		Files.write(file.toPath(), FILE.replace("<Contents>secret</Contents>", "<Contents></Contents>").getBytes(StandardCharsets.UTF_8));
		List<DBMConnection> connections = new ArrayList<DBMConnection>();

		SqlDevConnectionsImporter importer = new SqlDevConnectionsImporter(ApplicationView.getInstance(), connections);
		importer.setOracleOnly(true);
		JDialog dialog = (JDialog) importer.getDialog();
		importer.parseFile(file);
		findButton(dialog.getContentPane(), "OK").doClick();

		// The list started empty, so the only entry is the imported connection.
		assertEquals(1, connections.size());
		assertEquals("hr_local", connections.get(0).getName());
		assertNull(connections.get(0).get("connection_password"));
	}

	/**
	 * Returns the first connection in the list with that name, or null when none has it.
	 */
	private static DBMConnection getByName(List<DBMConnection> list, String name) {
		for (DBMConnection c : list)
			if (name.equals(c.getName()))
				return c;
		return null;
	}
}
