package oracle.dbtools.crest.swingui.wizards.metadata.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the directory naming lookup against a local OpenLDAP server (Debian's slapd) holding two
 * net services; skipped where slapd is not installed.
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
			slapd.destroy();
			slapd.waitFor();
		}
	}

	@Test
	public void listsTheContextsAndNetServicesOfTheServerInLdapOra() throws Exception {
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
		File ldif = write("entries.ldif", "dn: dc=example,dc=com\nobjectClass: dcObject\nobjectClass: organization\no: Example\ndc: example\n\n"
				+ "dn: cn=OracleContext,dc=example,dc=com\nobjectClass: orclContext\ncn: OracleContext\n\n"
				+ "dn: cn=sales,cn=OracleContext,dc=example,dc=com\nobjectClass: orclNetService\ncn: sales\n"
				+ "orclNetDescString: (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=db1)(PORT=1522))(CONNECT_DATA=(SERVICE_NAME=sales.example)))\n\n"
				+ "dn: cn=hr,cn=OracleContext,dc=example,dc=com\nobjectClass: orclNetService\ncn: hr\n"
				+ "orclNetDescString: (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=hrhost)(PORT=1600))(CONNECT_DATA=(SID=hr)))\n");
		assertEquals(0, new ProcessBuilder("/usr/sbin/slapadd", "-f", conf.getPath(), "-l", ldif.getPath()).inheritIO().start().waitFor());
		slapd = new ProcessBuilder(SLAPD, "-d", "0", "-f", conf.getPath(), "-h", "ldap://localhost:" + port + "/").start();
		Thread.sleep(1500);

		File home = folder.newFolder("home");
		write("home/ldap.ora", "DIRECTORY_SERVERS=(localhost:" + port + ":" + (port + 1) + ")\n");
		String oldHome = System.getProperty("user.home");
		System.setProperty("user.home", home.getPath());
		List<String> servers;
		try {
			servers = LDAPHelper.getLDAPServers();
		} finally {
			System.setProperty("user.home", oldHome);
		}
		assertEquals(1, servers.size());
		List<String> contexts = LDAPHelper.getLDAPContexts(servers.get(0));
		assertEquals("[cn=OracleContext,dc=example,dc=com]", contexts.toString());
		List<String> services = LDAPHelper.getOrclServiceEntries(servers.get(0), contexts.get(0));
		java.util.Collections.sort(services);
		assertEquals("[hr, sales]", services.toString());
		assertEquals("jdbc:oracle:thin:@db1:1522/sales.example", LDAPHelper.getEntry("sales").getJDBCUrl());
	}
}
