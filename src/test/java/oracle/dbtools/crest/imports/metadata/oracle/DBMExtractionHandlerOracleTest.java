/*
 * Calls importSchemas on DBMExtractionHandlerOracle, which lists, extracts and generates the
 * chosen schemas in one call and records failures in the given log instead of throwing. The first
 * test creates tables, an index and a sequence through SQL, then checks that the sequence arrives
 * while the table failures are logged and no table is added. The second test first imports tables
 * from a DDL script, then fills the dimension dictionary so that the dimension handlers find
 * levels and attributes.
 */
package oracle.dbtools.crest.imports.metadata.oracle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.imports.ddl.oracle.OracleDDLImporter;
import oracle.dbtools.crest.imports.metadata.DBObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.storage.oracle.SequenceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Data dictionary import through the program's Oracle extraction handler, on the stand-in
 * driver's H2 database. The table handlers' SQL uses Oracle (+) outer joins, which H2 cannot run:
 * their failure goes to the import log and the other handlers still import their objects.
 */
public class DBMExtractionHandlerOracleTest {

	@BeforeClass
	public static void inMemory() {
		System.setProperty("backend.h2.dir", "mem");
	}

	@Test
	public void aFailingHandlerIsLoggedAndTheOthersStillImport() throws Exception {
		// The nanoTime suffix makes the database name unique for each run.
		Connection con = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:dict" + System.nanoTime(), "hr", "hr");
		try (Statement s = con.createStatement()) {
			// These keys and the foreign key never reach the model, which is checked at the end.
			s.execute("CREATE TABLE dept (deptno NUMBER(4) CONSTRAINT dept_pk PRIMARY KEY, dname VARCHAR2(30) NOT NULL)");
			s.execute("CREATE TABLE emp (empno NUMBER(6) CONSTRAINT emp_pk PRIMARY KEY, ename VARCHAR2(40), "
					+ "deptno NUMBER(4) CONSTRAINT emp_dept_fk REFERENCES dept(deptno))");
			s.execute("CREATE INDEX emp_ename_ix ON emp(ename)");
			s.execute("CREATE SEQUENCE emp_seq START WITH 10 INCREMENT BY 2");
		}
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		DBMExtractionHandlerOracle handler = new DBMExtractionHandlerOracle(design, design.getSelectedRDBMSSite());
		List<DBObject> chosen = new ArrayList<DBObject>();
		for (DBObject schema : handler.getSchemas(con)) {
			if ("HR".equals(schema.getName()))
				chosen.add(schema);
		}
		ImportLogger log = new ImportLogger();
		// The table handler's failure does not stop the call, so the test goes on to its
		// assertions.
		handler.importSchemas(con, chosen, log);
		con.close();

		StorageDesignOracle sd = (StorageDesignOracle) design.getStorageDesign(design.getSelectedRDBMSSite(), rd);
		SequenceOracle seq = (SequenceOracle) sd.getSequenceSet().getByName("EMP_SEQ");
		assertNotNull(seq);
		// The increment is stored as the string taken from INCREMENT BY 2.
		assertEquals("2", seq.getIncrementBy());
		boolean tableFailureLogged = false;
		boolean listingRefusalLogged = false;
		for (String error : log.getErrors()) {
			// The |= keeps a flag true once any error matches, so the order of the log entries
			// does not matter.
			tableFailureLogged |= error.startsWith("Import of TABLE failed");
			// H2 reads the listing's b.owner(+) as a function of a schema B
			listingRefusalLogged |= error.startsWith("MOHTableOraclev9i.extract(): Schema \"B\" not found");
		}
		assertTrue(tableFailureLogged);
		// The error list is passed as the message so that a failure shows everything that was
		// logged.
		assertTrue(log.getErrors().toString(), listingRefusalLogged);
		assertEquals(0, rd.getTableSet().size());
	}

	@Test
	public void eachNamedDimensionAttributeIsItsOwnObjectAndALevelWithoutAttributesGetsNone() throws Exception {
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		// The level rows below name DEPT and EMP as detail objects, and these tables come from
		// this script.
		new OracleDDLImporter(design).importScript("CREATE TABLE dept (id NUMBER, dname VARCHAR2(30), loc VARCHAR2(30));\n"
				+ "CREATE TABLE emp (id NUMBER);\n");
		Connection con = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:dim" + System.nanoTime(), "hr", "hr");
		try (Statement s = con.createStatement()) {
			// H2 keeps no dimensions: the dictionary views are filled as Oracle would
			s.execute("CREATE OR REPLACE VIEW PUBLIC.ALL_DIMENSIONS(OWNER, DIMENSION_NAME) AS SELECT 'HR', 'SALES_DIM' FROM DUAL");
			s.execute("CREATE TABLE PUBLIC.ALL_DIM_LEVELS AS SELECT 'HR' OWNER, 'SALES_DIM' DIMENSION_NAME, 'DEPT' LEVEL_NAME,"
					+ " 'HR' DETAILOBJ_OWNER, 'DEPT' DETAILOBJ_NAME FROM DUAL UNION ALL SELECT 'HR', 'SALES_DIM', 'EMP', 'HR', 'EMP' FROM DUAL");
			// The key and hierarchy tables are created empty, so the handler's queries find the
			// tables but no rows.
			s.execute("CREATE TABLE PUBLIC.ALL_DIM_LEVEL_KEY(OWNER VARCHAR, DIMENSION_NAME VARCHAR, LEVEL_NAME VARCHAR, COLUMN_NAME VARCHAR, KEY_POSITION INT)");
			// Both attributes are on level DEPT, and level EMP has none.
			s.execute("CREATE TABLE PUBLIC.ALL_DIM_ATTRIBUTES AS SELECT 'HR' OWNER, 'SALES_DIM' DIMENSION_NAME, 'DEPT_NAME' ATTRIBUTE_NAME,"
					+ " 'DEPT' LEVEL_NAME, 'DNAME' COLUMN_NAME FROM DUAL UNION ALL SELECT 'HR', 'SALES_DIM', 'DEPT_LOC', 'DEPT', 'LOC' FROM DUAL");
			s.execute("CREATE TABLE PUBLIC.ALL_DIM_HIERARCHIES(OWNER VARCHAR, DIMENSION_NAME VARCHAR, HIERARCHY_NAME VARCHAR)");
		}
		DBMExtractionHandlerOracle handler = new DBMExtractionHandlerOracle(design, design.getSelectedRDBMSSite());
		List<DBObject> chosen = new ArrayList<DBObject>();
		for (DBObject schema : handler.getSchemas(con)) {
			if ("HR".equals(schema.getName()))
				chosen.add(schema);
		}
		handler.importSchemas(con, chosen, new ImportLogger());
		con.close();

		StorageDesignOracle sd = (StorageDesignOracle) design.getStorageDesign(design.getSelectedRDBMSSite(), rd);
		// Two levels, DEPT and EMP, and two attributes, DEPT_NAME and DEPT_LOC, each stored as a
		// separate object, give 2 and 2.
		assertEquals(2, sd.getLevelSet().size());
		assertEquals(2, sd.getDimensionAttributeSet().size());
		assertNotNull(sd.getDimensionAttributeSet().getByName("DEPT_NAME"));
		assertNotNull(sd.getDimensionAttributeSet().getByName("DEPT_LOC"));
	}
}
