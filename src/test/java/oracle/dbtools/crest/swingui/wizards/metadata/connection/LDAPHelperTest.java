/*
 * Starts a throwaway slapd with a small schema and two net service entries, and writes an ldap.ora
 * pointing at it into a temporary home. It then drives the connection dialog's LDAP connection
 * type end to end: server, context, service list and the tested URL. startServer has to run before
 * the dialog is built, because the home folder is swapped in only while the dialog is created.
 * stop() ends the server after the test.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.imports.metadata.DBType;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the directory naming lookup of the connection dialog's LDAP type against a local OpenLDAP
 * server (Debian's slapd) holding two net services; skipped where slapd is not
 * installed.
 */
public class LDAPHelperTest {

	private static final String SLAPD = "/usr/sbin/slapd";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Process slapd;

	private File write(String name, String text) throws IOException {
		File f = new File(folder.getRoot(), name);
		FileWriter w = new FileWriter(f);
		w.write(text);
		w.close();
		return f;
	}

	@After
	public void stop() throws Exception {
		if (slapd != null) {
			// waitFor after destroy makes sure the server has exited before the temporary folder
			// holding its database is removed.
			slapd.destroy();
			slapd.waitFor();
		}
	}

	/** starts slapd on a free port; returns a home folder whose ldap.ora names it */
	private File startServer() throws Exception {
		// A missing slapd makes JUnit skip the test instead of failing it.
		assumeTrue(new File(SLAPD).canExecute());
		int port;
		ServerSocket s = new ServerSocket(0);
		port = s.getLocalPort();
		s.close();
		File db = folder.newFolder("db");
		File schema = write("net.schema",
				"attributetype ( 1.3.6.1.4.1.32473.1.1 NAME 'orclNetDescString' EQUALITY caseIgnoreMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15 )\n"
				+ "objectclass ( 1.3.6.1.4.1.32473.2.1 NAME 'orclNetService' SUP top STRUCTURAL MUST cn MAY orclNetDescString )\n"
				+ "objectclass ( 1.3.6.1.4.1.32473.2.2 NAME 'orclContext' SUP top STRUCTURAL MUST cn )\n");
		File conf = write("slapd.conf", "include /etc/ldap/schema/core.schema\ninclude " + schema + "\n"
				+ "modulepath /usr/lib/ldap\nmoduleload back_mdb\ndefaultsearchbase \"dc=example,dc=com\"\n"
				+ "database mdb\nsuffix \"dc=example,dc=com\"\nrootdn \"cn=admin,dc=example,dc=com\"\nrootpw secret\n"
				+ "directory " + db + "\n");
		// The entries are the base, a context container, and two net services: sales described by
		// a service name and hr by a SID.
		File ldif = write("entries.ldif", "dn: dc=example,dc=com\nobjectClass: dcObject\nobjectClass: organization\no: Example\ndc: example\n\n"
				+ "dn: cn=OracleContext,dc=example,dc=com\nobjectClass: orclContext\ncn: OracleContext\n\n"
				+ "dn: cn=sales,cn=OracleContext,dc=example,dc=com\nobjectClass: orclNetService\ncn: sales\n"
				+ "orclNetDescString: (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=db1)(PORT=1522))(CONNECT_DATA=(SERVICE_NAME=sales.example)))\n\n"
				+ "dn: cn=hr,cn=OracleContext,dc=example,dc=com\nobjectClass: orclNetService\ncn: hr\n"
				+ "orclNetDescString: (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=hrhost)(PORT=1600))(CONNECT_DATA=(SID=hr)))\n");
		// slapadd loads the entries offline from the same config before the server starts; a
		// nonzero exit fails the test.
		assertEquals(0, new ProcessBuilder("/usr/sbin/slapadd", "-f", conf.getPath(), "-l", ldif.getPath()).inheritIO().start().waitFor());
		// With -d slapd stays in the foreground, so this Process is the server itself and
		// destroy() ends it. -h binds it to the chosen port on localhost.
		slapd = new ProcessBuilder(SLAPD, "-d", "0", "-f", conf.getPath(), "-h", "ldap://localhost:" + port + "/").start();
		// slapd listens a moment after it starts
		for (int i = 0; i < 100; i++) {
			// The loop makes up to 100 tries 100 ms apart, about ten seconds. If the port never
			// answers, the loop just ends and the test goes on.
			try (Socket listening = new Socket("localhost", port)) {
				break;
			} catch (IOException e) {
				Thread.sleep(100);
			}
		}

		File home = folder.newFolder("home");
		write("home/ldap.ora", "DIRECTORY_SERVERS=(localhost:" + port + ":" + (port + 1) + ")\n");
		return home;
	}

	/**
	 * Depth-first search for the JLabel with exactly this text. It returns the component that
	 * label is set for, which is null if none is set, and stops at the first matching label.
	 */
	private static Component labelled(Container c, String label) {
		for (Component x : c.getComponents()) {
			if (x instanceof JLabel && label.equals(((JLabel) x).getText()))
				return ((JLabel) x).getLabelFor();
			Component found = x instanceof Container ? labelled((Container) x, label) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	private static JButton button(Container c, String text) {
		for (Component x : c.getComponents()) {
			if (x instanceof JButton && text.equals(((JButton) x).getText()))
				return (JButton) x;
			JButton found = x instanceof Container ? button((Container) x, text) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	@Test
	public void theLdapTypeOfTheConnectionDialogListsContextsAndServicesAndTestsTheChosenOne() throws Exception {
		File home = startServer();
		final DBMConnection[] tested = new DBMConnection[1];
		String oldHome = System.getProperty("user.home");
		// user.home points at the temporary home only while the dialog is built, so ldap.ora is
		// read then. The finally block restores it even if building fails.
		System.setProperty("user.home", home.getPath());
		ConnectionDialog cd;
		try {
			cd = ConnectionDialog.getConnectionDialog(null, new ConnectionDialogModelImpl(), c -> tested[0] = c, DBType.TYPE_ORACLE);
		} finally {
			System.setProperty("user.home", oldHome);
		}
		((JComboBox) labelled(cd, "Connection Type:")).setSelectedItem(OracleConnectionType.LDAP);
		((JComboBox) labelled(cd, "LDAP Server:")).setSelectedIndex(0);
		// Once the first server is chosen, the context combo already holds the container entry's
		// DN.
		assertEquals("cn=OracleContext,dc=example,dc=com", ((JComboBox) labelled(cd, "Context:")).getSelectedItem());
		button(cd, "Load").doClick();
		JComboBox services = (JComboBox) labelled(cd, "DB Service:");
		assertEquals(2, services.getItemCount());
		assertEquals("hr", services.getItemAt(0));
		services.setSelectedItem("sales");

		button(cd, "Test").doClick();

		// The sales descriptor gives host db1, port 1522 and service name sales.example, so the
		// URL takes the slash form with the service name.
		assertEquals("jdbc:oracle:thin:@db1:1522/sales.example", tested[0].getUrl());
		assertEquals("LDAP", cd.getConnectionProperties().get("oracle_connection_type"));
	}
}
