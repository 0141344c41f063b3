/*
 * Writes tnsnames files into a temporary user home and checks what TNSHelper reads from them. It
 * covers alias names, included files, lookup of single entries and their JDBC URLs. It also checks
 * that entries from a file that disappears are dropped on the next read.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TNSHelperTest {

	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	private void write(String name, String text) throws IOException {
		FileWriter w = new FileWriter(new File(home.getRoot(), name));
		w.write(text);
		w.close();
	}

	@Test
	public void readsAliasesOfTnsnamesAndItsIncludedFileFromTheUserHome() throws IOException {
		// The file mixes a comment line, an entry spread over several lines, a one-line entry, and
		// an IFILE include named relative to the same folder.
		write("tnsnames.ora", "# comment\n"
				+ "SALES =\n  (DESCRIPTION =\n    (ADDRESS = (PROTOCOL = TCP)(HOST = db1)(PORT = 1522))\n"
				+ "    (CONNECT_DATA = (SERVICE_NAME = sales.example)))\n"
				+ "ORCL = (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=localhost)(PORT=1521))(CONNECT_DATA=(SID=orcl)))\n"
				+ "IFILE = more.txt\n");
		write("more.txt", "HR = (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=hrhost)(PORT=1600))(CONNECT_DATA=(SID=hr)))\n");
		String oldHome = System.getProperty("user.home");
		System.setProperty("user.home", home.getRoot().getPath());
		try {
			List<String> names = new ArrayList<String>();
			for (TCPTNSEntry e : TNSHelper.getTNSEntries())
				names.add(e.getName());
			// Names come back sorted, and HR from the included file is among them.
			assertEquals("[HR, ORCL, SALES]", names.toString());
		} finally {
			System.setProperty("user.home", oldHome);
		}
		// The lookups run after user.home is restored, and "sales" finds SALES, so the name match
		// ignores case.
		TCPTNSEntry sales = TNSHelper.getEntry("sales");
		assertNotNull(sales);
		assertEquals("jdbc:oracle:thin:@db1:1522/sales.example", sales.getJDBCUrl());
		// A SID gives the colon form @host:port:sid, while a service name gives the slash form
		// @host:port/service.
		assertEquals("jdbc:oracle:thin:@hrhost:1600:hr", TNSHelper.getEntry("HR").getJDBCUrl());

		// A second file in the home is read too. Once it is deleted, the next read forgets OLD and
		// keeps SALES.
		write("tnsnames.old", "OLD = (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=oldhost)(PORT=1521))(CONNECT_DATA=(SID=old)))\n");
		System.setProperty("user.home", home.getRoot().getPath());
		try {
			TNSHelper.getTNSEntries();
			assertNotNull(TNSHelper.getEntry("OLD"));
			assertTrue(new File(home.getRoot(), "tnsnames.old").delete());
			TNSHelper.getTNSEntries();
		} finally {
			System.setProperty("user.home", oldHome);
		}
		assertNull("entries of a deleted file are dropped", TNSHelper.getEntry("OLD"));
		assertNotNull(TNSHelper.getEntry("SALES"));
	}
}
