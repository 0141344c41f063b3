/*
 * Each test opens a database with a unique name, runs SQL to fill catalog rows, and builds a
 * design with the default DB2_390_8 site. It then lets DBMExtractionHandlerDB2 list, extract and
 * generate every schema into the storage design of the relational design, which is returned for
 * the assertions. The checks cover owners, databases, tablespaces, partitions, their shared
 * storage templates, views and synonyms.
 */
package oracle.dbtools.crest.imports.metadata.db2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.function.Consumer;

import oracle.dbtools.crest.imports.metadata.DBObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.RDBMSTypeSet;
import oracle.dbtools.crest.model.design.storage.db2.AbstractStorageDesignDB2;
import oracle.dbtools.crest.model.design.storage.db2.PartitionDB2;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Data dictionary import from DB2 for z/OS through the program's DB2 extraction handler, on the
 * stand-in driver's H2 database in DB2 mode, whose SYSIBM catalog tables the test fills as DB2
 * would.
 */
public class DBMExtractionHandlerDB2Test {

	@BeforeClass
	public static void inMemory() {
		System.setProperty("backend.h2.dir", "mem");
	}

	/**
	 * Fills the catalog of a new database, lets prepare add what the user modelled before, then
	 * imports all schemas into a new design.
	 */
	private static AbstractStorageDesignDB2 importFrom(String database, Consumer<AbstractStorageDesignDB2> prepare,
			String... catalogRows) throws Exception {
		// The nanoTime suffix keeps each call's catalog separate from every other call.
		Connection con = DriverManager.getConnection("jdbc:db2://localhost:50000/" + database + System.nanoTime(), "hr", "hr");
		try (Statement s = con.createStatement()) {
			for (String row : catalogRows)
				s.execute(row);
		}
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		RDBMSSite site = design.getRDBMSSiteSet().getDefaultSite(RDBMSTypeSet.DB2_390_8);
		// The storage design is taken from the relational design for the same site that the
		// handler is given, so it is the object the handler fills.
		AbstractStorageDesignDB2 sd = (AbstractStorageDesignDB2) rd.getStorageDesign(site);
		// prepare runs before the handler exists, so anything it adds is already modelled when the
		// import starts; tests with nothing modelled pass a no-op.
		prepare.accept(sd);
		DBMExtractionHandlerDB2 handler = new DBMExtractionHandlerDB2(design, site);
		// Every listed schema is extracted; nothing is filtered out.
		List<DBObject> schemas = handler.getSchemas(con);
		handler.generate(con, handler.extract(con, schemas), new ImportLogger());
		con.close();
		return sd;
	}

	@Test
	public void tablespacesOfImportedDatabasesArrivePartitionedWithSharedTemplates() throws Exception {
		// TSORDERS has partition rows 0 to 3 in DBSALES and one more row in NODB.
		AbstractStorageDesignDB2 sd = importFrom("sales", nothing -> {},
				"INSERT INTO SYSIBM.SYSDATABASE(NAME, CREATOR) VALUES ('DBSALES', 'HR')",
				"INSERT INTO SYSIBM.SYSTABLESPACE(NAME, CREATOR, DBNAME, PARTITIONS, BPOOL) VALUES ('TSORDERS', 'HR', 'DBSALES', 3, 'BP1')",
				"INSERT INTO SYSIBM.SYSTABLESPACE(NAME, CREATOR, DBNAME, TYPE) VALUES ('TSDOCS', 'HR', 'DBSALES', 'L')",
				"INSERT INTO SYSIBM.SYSTABLESPACE(NAME, CREATOR, DBNAME) VALUES ('TSLOST', 'HR', 'NODB')",
				"INSERT INTO SYSIBM.SYSTABLEPART(PARTITION, TSNAME, DBNAME, STORNAME, PQTY) VALUES (0, 'TSORDERS', 'DBSALES', 'SG1', 25)",
				"INSERT INTO SYSIBM.SYSTABLEPART(PARTITION, TSNAME, DBNAME, STORNAME, PQTY) VALUES (1, 'TSORDERS', 'DBSALES', 'SG1', 25)",
				"INSERT INTO SYSIBM.SYSTABLEPART(PARTITION, TSNAME, DBNAME, STORNAME, PQTY) VALUES (2, 'TSORDERS', 'DBSALES', 'SG1', 25)",
				"INSERT INTO SYSIBM.SYSTABLEPART(PARTITION, TSNAME, DBNAME, STORNAME, PQTY) VALUES (3, 'TSORDERS', 'DBSALES', 'SG1', 50)",
				// a tablespace of the same name in another database
				"INSERT INTO SYSIBM.SYSTABLEPART(PARTITION, TSNAME, DBNAME, STORNAME, PQTY) VALUES (1, 'TSORDERS', 'NODB', 'SG1', 75)");

		assertNotNull(sd.getOwnerSet().getByName("HR"));
		assertNotNull(sd.getDataBaseSet().getByName("DBSALES"));
		assertNotNull(sd.getTableSpaceSet().getByName("TSORDERS"));
		assertNotNull(sd.getTableSpaceSet().getByName("TSDOCS"));
		// its database was not imported
		assertNull(sd.getTableSpaceSet().getByName("TSLOST"));

		// partition 0 is skipped; 1 and 2 have the same settings and share one template
		assertEquals(3, sd.getPartitionSet().size());
		// These indexes follow partition numbers 1, 2 and 3.
		PartitionDB2 p1 = (PartitionDB2) sd.getPartitionSet().getElement(0);
		PartitionDB2 p2 = (PartitionDB2) sd.getPartitionSet().getElement(1);
		PartitionDB2 p3 = (PartitionDB2) sd.getPartitionSet().getElement(2);
		assertSame(p1.getStorageTemplate(), p2.getStorageTemplate());
		assertNotSame(p1.getStorageTemplate(), p3.getStorageTemplate());
		assertEquals(2, sd.getStorageTemplateSet().size());
	}

	@Test
	public void aStorageGroupWinsOverTheCatalogAndEachKeepsItsOwnTemplate() throws Exception {
		// SG1, CAT1 and CAT2 are modelled before the import.
		AbstractStorageDesignDB2 sd = importFrom("stock", modelled -> {
			modelled.getStorageGroupSet().createElement("SG1");
			modelled.getVCatSet().createElement("CAT1");
			modelled.getVCatSet().createElement("CAT2");
		}, "INSERT INTO SYSIBM.SYSDATABASE(NAME, CREATOR) VALUES ('DBSTOCK', 'HR')",
				"INSERT INTO SYSIBM.SYSTABLESPACE(NAME, CREATOR, DBNAME, PARTITIONS) VALUES ('TSITEMS', 'HR', 'DBSTOCK', 4)",
				"INSERT INTO SYSIBM.SYSTABLEPART(PARTITION, TSNAME, DBNAME, STORNAME, VCATNAME) VALUES (1, 'TSITEMS', 'DBSTOCK', 'SG1', 'CAT1')",
				"INSERT INTO SYSIBM.SYSTABLEPART(PARTITION, TSNAME, DBNAME, STORNAME, VCATNAME) VALUES (2, 'TSITEMS', 'DBSTOCK', 'SG1', 'CAT2')",
				"INSERT INTO SYSIBM.SYSTABLEPART(PARTITION, TSNAME, DBNAME, STORNAME, VCATNAME) VALUES (3, 'TSITEMS', 'DBSTOCK', ' ', 'CAT1')",
				"INSERT INTO SYSIBM.SYSTABLEPART(PARTITION, TSNAME, DBNAME, STORNAME, VCATNAME) VALUES (4, 'TSITEMS', 'DBSTOCK', '', 'CAT2')");

		// Parts 1 and 2 share SG1 and so share a template despite their different catalogs. Part 3
		// has a blank STORNAME and part 4 an empty one, so their catalogs CAT1 and CAT2 decide and
		// each gets its own template, which makes 3 in all.
		Object[] parts = sd.getPartitionSet().toArray();
		assertSame(((PartitionDB2) parts[0]).getStorageTemplate(), ((PartitionDB2) parts[1]).getStorageTemplate());
		assertNotSame(((PartitionDB2) parts[1]).getStorageTemplate(), ((PartitionDB2) parts[2]).getStorageTemplate());
		assertNotSame(((PartitionDB2) parts[2]).getStorageTemplate(), ((PartitionDB2) parts[3]).getStorageTemplate());
		assertEquals(3, sd.getStorageTemplateSet().size());
	}

	@Test
	public void aSynonymGoesOnlyToTheViewOfItsOwnSchema() throws Exception {
		// Each schema has a view named V, and VSYN in S2 points at S2.V.
		AbstractStorageDesignDB2 sd = importFrom("views", nothing -> {},
				"CREATE SCHEMA S1", "CREATE SCHEMA S2",
				"CREATE TABLE S1.T (X INT)", "CREATE VIEW S1.V AS SELECT X FROM S1.T",
				"CREATE TABLE S2.T (X INT)", "CREATE VIEW S2.V AS SELECT X FROM S2.T",
				"INSERT INTO SYSIBM.SYSSYNONYMS(NAME, CREATOR, TBNAME, TBCREATOR) VALUES ('VSYN', 'S2', 'V', 'S2')");

		// There is one proxy per view and a single synonym, not one for each view named V.
		assertEquals(2, sd.getTableViewProxySet().size());
		assertEquals(1, sd.getSynonymSet().size());
	}
}
