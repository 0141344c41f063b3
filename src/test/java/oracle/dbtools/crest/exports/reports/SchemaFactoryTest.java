package oracle.dbtools.crest.exports.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.util.Properties;

import oracle.jdbc.OracleDriver;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Version of the reporting repository as SchemaFactory reads it from a database (the H2 stand-in
 * behind the Oracle driver).
 */
public class SchemaFactoryTest {

	@BeforeClass
	public static void inMemory() {
		System.setProperty("backend.h2.dir", "mem");
	}

	private static Connection connect(String sid) throws Exception {
		Properties p = new Properties();
		p.put("user", "rs");
		p.put("password", "rs");
		return new OracleDriver().connect("jdbc:oracle:thin:@localhost:1521:" + sid + System.nanoTime(), p);
	}

	@Test
	public void noRepositoryGivesZeroAndDesignsTableAloneGivesFirstVersion() throws Exception {
		Connection c = connect("sfempty");
		assertEquals(0f, SchemaFactory.schemaVersion(c), 0f);
		c.createStatement().execute("CREATE TABLE DMRS_DESIGNS (Design_ID VARCHAR2(70))");
		assertEquals(0.1f, SchemaFactory.schemaVersion(c), 0f);
		c.close();
	}

	@Test
	public void installedVersionIsReadAndAnUnsupportedOneRefused() throws Exception {
		Connection c = connect("sfinstalled");
		c.createStatement().execute("CREATE TABLE DMRS_INSTALLATION (DMRS_Persistence_Version NUMBER)");
		c.createStatement().execute("INSERT INTO DMRS_INSTALLATION VALUES (1.5)");
		assertEquals(1.5f, SchemaFactory.schemaVersion(c), 0f);
		c.createStatement().execute("UPDATE DMRS_INSTALLATION SET DMRS_Persistence_Version = 1.4");
		try {
			SchemaFactory.schemaVersion(c);
			fail("version 1.4 read as supported");
		} catch (DifferentVersionException expected) {
		}
		c.close();
	}
}
