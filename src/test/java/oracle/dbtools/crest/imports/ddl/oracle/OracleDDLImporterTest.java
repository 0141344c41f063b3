/*
 * Runs DDL scripts through OracleDDLImporter.importScript against a fresh Design that holds one
 * relational design. Each test then reads the result from three places: tables in the relational
 * design, physical objects in the Oracle storage design for the selected site, and the
 * ImportLogger counts of failed and imported statements and warnings. Several tests check that a
 * failing statement stays isolated. Others check that words inside a statement, such as
 * TABLESPACE, a variable named before, or FOR UPDATE OF in a trigger body, are not taken for DDL
 * keywords.
 */
package oracle.dbtools.crest.imports.ddl.oracle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.oracle.PermissionsOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TriggerOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;

import org.junit.Test;

/**
 * A whole DDL script through the importer: tables with keys, a foreign key to a table created
 * later, comments, a user, a grant, a trigger and a package.
 */
public class OracleDDLImporterTest {

	/**
	 * The script has nine statements. emp references dept before dept is created, and the PL/SQL
	 * units end with a line holding only a slash.
	 */
	private static final String SCRIPT = "CREATE USER hr IDENTIFIED BY secret ACCOUNT LOCK;\n"
			+ "CREATE TABLE emp (\n  id NUMBER(6) NOT NULL,\n  name VARCHAR2(40),\n  dept_id NUMBER(4),\n"
			+ "  CONSTRAINT emp_pk PRIMARY KEY (id),\n  CONSTRAINT emp_dept_fk FOREIGN KEY (dept_id) REFERENCES dept (id)\n);\n"
			+ "CREATE TABLE dept (id NUMBER(4) NOT NULL, dname VARCHAR2(30), CONSTRAINT dept_pk PRIMARY KEY (id));\n"
			+ "COMMENT ON TABLE emp IS 'Employees';\n"
			+ "COMMENT ON COLUMN emp.name IS 'Full name';\n"
			+ "CREATE SEQUENCE emp_seq;\n"
			+ "GRANT SELECT, INSERT ON emp TO hr;\n"
			+ "CREATE OR REPLACE TRIGGER emp_bi BEFORE INSERT ON emp FOR EACH ROW\nBEGIN\n  :new.id := emp_seq.nextval;\nEND;\n/\n"
			+ "CREATE OR REPLACE PACKAGE emp_api AS\n  PROCEDURE hire(p_name VARCHAR2);\nEND emp_api;\n/\n";

	/**
	 * Scans the iterator once, comparing toString() without case, and returns the first match or
	 * null; the iterator is used up afterwards.
	 */
	private static Object find(Iterator it, String name) {
		while (it.hasNext()) {
			Object o = it.next();
			if (o.toString().equalsIgnoreCase(name))
				return o;
		}
		return null;
	}

	@Test
	public void scriptBecomesTablesKeysAndPhysicalObjects() {
		Design design = new Design(ApplicationView.getInstance());
		// Tables are read back from this relational design, and the storage design is looked up
		// for it.
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		ImportLogger log = new OracleDDLImporter(design).importScript(SCRIPT);

		// The script names no schema, so lookups pass a null schema.
		Table emp = rd.getTableSet().getBySchemaAndName(null, "EMP");
		Table dept = rd.getTableSet().getBySchemaAndName(null, "DEPT");
		assertNotNull(emp);
		assertNotNull(dept);
		// The three columns are id, name and dept_id.
		assertEquals(3, emp.getElements().length);
		assertNotNull(emp.getPK());
		assertEquals("Employees", emp.getCommentInRDBMS());
		assertEquals("Full name", emp.getElementByName("NAME").getCommentInRDBMS());
		// The key to dept must exist even though dept is created after emp.
		FKIndexAssociation[] fks = emp.getFKAssociations();
		assertEquals("the foreign key to the later table is made at the end", 1, fks.length);
		assertEquals(dept, fks[0].getRemoteTable());

		// Users, triggers, grants and packages live in the storage design for the selected site
		// and this relational design, cast here to its Oracle type.
		StorageDesignOracle sd = (StorageDesignOracle) design.getStorageDesign(design.getSelectedRDBMSSite(), rd);
		UserOracle hr = sd.getUserSet().getByName("HR");
		assertNotNull(hr);
		TriggerOracle trigger = (TriggerOracle) find(sd.getTriggerSet().iterator(), "EMP_BI");
		assertNotNull(trigger);
		assertEquals("BEFORE", trigger.getTriggerTime());
		assertEquals("EMP", trigger.getTable().getName().toUpperCase());
		// The script has a single GRANT, so the first permission is that one.
		PermissionsOracle grant = (PermissionsOracle) sd.getPermissionsSet().iterator().next();
		assertEquals("EMP", grant.getTable().getName().toUpperCase());
		assertTrue(grant.getPrivileges(), grant.getPrivileges().contains("SELECT"));
		assertNotNull(find(sd.getPackageSet().iterator(), "EMP_API"));
		// The failed statements serve as the message, so a failure shows which statements broke.
		assertEquals(log.getFailedStatements().toString(), 0, log.getFailedStatements().size());
		// Eight of the nine statements are imported; CREATE SEQUENCE has no handler and ends up as
		// a warning instead.
		assertEquals(8, log.getImportedStatements());
		assertTrue("no handler takes CREATE SEQUENCE", log.getWarnings().toString().contains("CREATE SEQUENCE emp_seq"));
	}

	@Test
	public void columnCommentOfATableNotInTheModelFailsAndTouchesNoOtherTable() {
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		// emp_v is not in the model, so the column comment must fail rather than land on emp's
		// column of the same name.
		ImportLogger log = new OracleDDLImporter(design).importScript(
				"CREATE TABLE emp (name VARCHAR2(40));\nCOMMENT ON COLUMN emp_v.name IS 'View column';\n");
		assertFalse("View column".equals(rd.getTableSet().getBySchemaAndName(null, "EMP").getElementByName("NAME").getCommentInRDBMS()));
		assertEquals(1, log.getFailedStatements().size());
	}

	@Test
	public void badPrimaryKeyFailsOnlyItsOwnTable() {
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		// The primary key names a column the table lacks; A is still created without a key, B is
		// unaffected, and exactly one statement fails.
		ImportLogger log = new OracleDDLImporter(design).importScript(
				"CREATE TABLE a (x NUMBER, CONSTRAINT a_pk PRIMARY KEY (nosuch));\nCREATE TABLE b (y NUMBER);\n");
		assertNotNull(rd.getTableSet().getBySchemaAndName(null, "B"));
		assertNull(rd.getTableSet().getBySchemaAndName(null, "A").getPK());
		assertEquals(1, log.getFailedStatements().size());
	}

	@Test
	public void triggerTimeIsReadBeforeTheBody() {
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		// The body declares and assigns a variable named before, so the time must come from the
		// AFTER in the header.
		new OracleDDLImporter(design).importScript("CREATE TABLE t (x NUMBER);\n"
				+ "CREATE TRIGGER t_ai AFTER INSERT ON t FOR EACH ROW\nDECLARE before NUMBER;\nBEGIN\n  before := 1;\nEND;\n/\n");
		StorageDesignOracle sd = (StorageDesignOracle) design.getStorageDesign(design.getSelectedRDBMSSite(), rd);
		assertEquals("AFTER", ((TriggerOracle) find(sd.getTriggerSet().iterator(), "T_AI")).getTriggerTime());
	}

	@Test
	public void createTablespaceIsNotTakenForATable() {
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		// CREATE TABLESPACE must not be matched as CREATE TABLE; the table set has to stay empty.
		new OracleDDLImporter(design).importScript("CREATE TABLESPACE users DATAFILE 'u.dbf' SIZE 10M;\n");
		assertEquals(0, rd.getTableSet().size());
	}

	@Test
	public void lowercaseDimensionKeepsItsHierarchyAndAttribute() {
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		// Everything is lowercase; the expected counts are 1 dimension, 2 levels (dept and emp), 1
		// hierarchy and 1 attribute.
		new OracleDDLImporter(design).importScript("create table dept (id number, dname varchar2(30));\n"
				+ "create table emp (id number, dept_id number);\n"
				+ "create dimension dept_dim level dept is (dept.id) level emp is (emp.id)"
				+ " hierarchy h (emp child of dept join key (emp.dept_id) references dept)"
				+ " attribute dept determines (dept.dname);\n");
		StorageDesignOracle sd = (StorageDesignOracle) design.getStorageDesign(design.getSelectedRDBMSSite(), rd);
		assertEquals(1, sd.getDimensionSet().size());
		assertEquals(2, sd.getLevelSet().size());
		assertEquals(1, sd.getHierarchySet().size());
		assertEquals(1, sd.getDimensionAttributeSet().size());
	}

	@Test
	public void updateTriggerWithForUpdateOfInItsBodyIsImported() {
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		// The trigger body holds a cursor with FOR UPDATE OF x; the test expects no failed
		// statement and the trigger to be present.
		ImportLogger log = new OracleDDLImporter(design).importScript("CREATE TABLE t (x NUMBER);\n"
				+ "CREATE TRIGGER t_au AFTER UPDATE ON t FOR EACH ROW\nDECLARE\n  CURSOR c IS SELECT x FROM t FOR UPDATE OF x;\n"
				+ "BEGIN\n  NULL;\nEND;\n/\n");
		StorageDesignOracle sd = (StorageDesignOracle) design.getStorageDesign(design.getSelectedRDBMSSite(), rd);
		assertEquals(log.getFailedStatements().toString(), 0, log.getFailedStatements().size());
		assertNotNull(find(sd.getTriggerSet().iterator(), "T_AU"));
	}

	@Test
	public void storageWithoutPctfreeStillMakesTheTableSegment() {
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		// The storage clause has INITRANS but no PCTFREE, and the table segment must still be
		// created with the value 4.
		new OracleDDLImporter(design).importScript("CREATE TABLE t (x NUMBER) INITRANS 4;\n");
		StorageDesignOracle sd = (StorageDesignOracle) design.getStorageDesign(design.getSelectedRDBMSSite(), rd);
		// getProxy gives the storage object for the table, and its segment carries the physical
		// attributes.
		StorageObject proxy = (StorageObject) sd.getProxy(rd.getTableSet().getBySchemaAndName(null, "T"));
		assertEquals(4, proxy.getSegment().getInitrans());
	}
}
