/*
 * Checks how SchemaFactory.schemaVersion derives a version from which repository tables exist and
 * what they hold, and that RSFKeys.export writes the column rows of a foreign key. Each test opens
 * its own database through the Oracle driver, creates only the tables it needs, and closes the
 * connection at the end.
 */
package oracle.dbtools.crest.exports.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Properties;
import java.util.TreeMap;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.jdbc.OracleDriver;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Version of the reporting repository as SchemaFactory reads it from a database (the H2 stand-in
 * behind the Oracle driver), and rows the export writes into it.
 */
public class SchemaFactoryTest {

	@BeforeClass
	public static void inMemory() {
		// Set once, before any test opens a connection.
		System.setProperty("backend.h2.dir", "mem");
	}

	private static Connection connect(String sid) throws Exception {
		Properties p = new Properties();
		p.put("user", "rs");
		p.put("password", "rs");
		// The SID gets System.nanoTime appended, so each call reaches a different database. Tables
		// made by one test are never seen by another, and the user and password are the same for
		// all.
		return new OracleDriver().connect("jdbc:oracle:thin:@localhost:1521:" + sid + System.nanoTime(), p);
	}

	@Test
	public void noRepositoryGivesZeroAndDesignsTableAloneGivesFirstVersion() throws Exception {
		Connection c = connect("sfempty");
		// A delta of 0 demands an exact float match. With no repository tables at all the version
		// is 0.
		assertEquals(0f, SchemaFactory.schemaVersion(c), 0f);
		c.createStatement().execute("CREATE TABLE DMRS_DESIGNS (Design_ID VARCHAR2(70))");
		// DMRS_DESIGNS alone, with no installation table, reads as version 0.1.
		assertEquals(0.1f, SchemaFactory.schemaVersion(c), 0f);
		c.close();
	}

	@Test
	public void installedVersionIsReadAndAnUnsupportedOneRefused() throws Exception {
		Connection c = connect("sfinstalled");
		c.createStatement().execute("CREATE TABLE DMRS_INSTALLATION (DMRS_Persistence_Version NUMBER)");
		c.createStatement().execute("INSERT INTO DMRS_INSTALLATION VALUES (1.5)");
		// With DMRS_INSTALLATION present, its stored value is the version: 1.5 is returned as
		// read.
		assertEquals(1.5f, SchemaFactory.schemaVersion(c), 0f);
		// Changing the stored value to 1.4 must make the same call throw
		// DifferentVersionException.
		c.createStatement().execute("UPDATE DMRS_INSTALLATION SET DMRS_Persistence_Version = 1.4");
		try {
			SchemaFactory.schemaVersion(c);
			fail("version 1.4 read as supported");
		} catch (DifferentVersionException expected) {
		}
		c.close();
	}

	@Test
	public void foreignKeyColumnRowsAreTheChildColumnsUnderTheForeignKey() throws Exception {
		Connection c = connect("sffk");
		// the two tables the foreign key export writes (the stand-in cannot create the whole schema)
		c.createStatement().execute("CREATE TABLE DMRS_FOREIGNKEYS (" + ("FK_Name, Model_ID, Model_OVID, Object_ID, OVID, Import_ID,"
				+ " Child_Table_Name, Referred_Table_Name, Engineer, Delete_Rule, Child_Table_ID, Child_Table_OVID, Referred_Table_ID,"
				+ " Referred_Table_OVID, Referred_Key_ID, Referred_Key_OVID, Number_Of_Columns, Mandatory, Transferable, In_Arc, Arc_ID,"
				+ " Model_Name, Referred_Key_Name, Design_OVID").replace(",", " VARCHAR2 (256),") + " VARCHAR2 (256))");
		c.createStatement().execute("CREATE TABLE DMRS_CONSTR_INDEX_COLUMNS (" + ("Index_ID, Index_OVID, Column_ID, Column_OVID, Table_ID,"
				+ " Table_OVID, Index_Name, Table_Name, Column_Name, Sequence, Sort_Order, Design_OVID").replace(",", " VARCHAR2 (256),")
				+ " VARCHAR2 (256))");
		// The model is DEPT, whose primary key index holds DEPTNO, and EMP, with a foreign key to
		// that key whose local index holds DEPT_ID.
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = new RelationalDesign(design);
		design.addRelationalDesign(rd);
		Table dept = rd.createTable();
		dept.setName("DEPT");
		Index pk = dept.createIndex();
		pk.add(dept.createColumn("DEPTNO"));
		pk.makePK();
		Table emp = rd.createTable();
		emp.setName("EMP");
		emp.addFK(pk).getLocalFKIndex().add(emp.createColumn("DEPT_ID"));

		// The export is given an empty TreeMap.
		RSFKeys.export(design, new TreeMap(), c);
		// Joining each column row to its foreign key by Index_OVID = OVID must give exactly one
		// row. It must be the child side, EMP.DEPT_ID, not the referred DEPT.DEPTNO.
		ResultSet rs = c.createStatement().executeQuery("SELECT i.Table_Name, i.Column_Name FROM DMRS_CONSTR_INDEX_COLUMNS i, DMRS_FOREIGNKEYS f WHERE i.Index_OVID = f.OVID");
		assertTrue(rs.next());
		assertEquals("EMP", rs.getString(1));
		assertEquals("DEPT_ID", rs.getString(2));
		assertFalse(rs.next());
		c.close();
	}
}
