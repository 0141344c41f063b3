/*
 * Checks the Oracle physical model held in a storage design: its version and how it is looked up,
 * data files, index-using keys and their global partitions, shared segments, value ranges, roles
 * and grants, package sources, and save, reopen and delete on disk. setUp gives each test a
 * relational design rd and its 10g storage design sd. The file-based tests replace both through
 * newDesign so that the design has a name and a temporary folder. reopen reads a saved design back
 * in the order the open steps need.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.RDBMSTypeSet;
import oracle.dbtools.crest.model.metadata.XMLTransformationManager;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.DataBaseOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.StorageDesignOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.RoleOraclev9i;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Oracle physical model objects kept in a storage design: data files, segments, roles,
 * permissions and PL/SQL sources.
 */
public class StorageDesignOracleTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private RelationalDesign rd;
	/**
	 * Either from setUp or from newDesign; every test reaches the physical model through this
	 * field.
	 */
	private StorageDesignOracle sd;

	@Before
	public void setUp() {
		Design design = new Design(ApplicationView.getInstance());
		rd = new RelationalDesign(design);
		design.addRelationalDesign(rd);
		// The default ORACLE_10G site picks the storage design for that version, as the first test
		// checks.
		sd = (StorageDesignOracle) rd.getStorageDesign(design.getRDBMSSiteSet().getDefaultSite(RDBMSTypeSet.ORACLE_10G));
	}

	@Test
	public void siteGivesStorageDesignOfItsVersion() {
		assertTrue(sd instanceof StorageDesignOraclev10g);
		// A second lookup by the design's own site returns the same object, so the storage design
		// is made once for each site.
		assertSame(sd, rd.getStorageDesign(sd.getRDBMSSite()));
	}

	@Test
	public void dataFileBelongsToOneDatabaseOrTablespace() {
		// A data file made by a database starts out owned by it.
		DataBaseOracle db = new DataBaseOraclev10g(sd);
		DataFileOracle df = db.createDataFile();
		assertSame(db, df.getDataBase());
		assertEquals(1, db.getDataFiles().size());

		TableSpaceOracle users = sd.getTableSpaceSet().createTableSpace("USERS");
		// Giving the file a tablespace moves it: the database no longer owns it and lists no
		// files, and the tablespace lists it once.
		df.setTableSpace(users);
		assertNull(df.getDataBase());
		assertTrue(db.getDataFiles().isEmpty());
		assertEquals(1, users.getDataFiles().size());
	}

	@Test
	public void keyUsesNamedIndexOfItsOwnTableAndItsGlobalPartitions() {
		Table emp = rd.createTable();
		Table dept = rd.createTable();
		Index pk = emp.createIndex();
		pk.setIndexState(Index.PRIMARY_CONSTRAINT);
		Index uk = emp.createIndex();
		uk.setIndexState(Index.UNIQUE_CONSTRAINT);
		Index own = emp.createIndex();
		own.setName("EMP_NAME_IX");
		Index other = dept.createIndex();
		other.setName("DEPT_IX");
		// Proxies are made for the two named indexes so that they exist in the storage design
		// before setUsingIndex looks them up by name.
		sd.getProxy(own);
		sd.getProxy(other);

		// This partition is created before any partition list exists; it is attached at the end of
		// the test.
		IndexGlobalPartitionOracle early = (IndexGlobalPartitionOracle) sd.getIndexGlobalPartitionSet().createElement(null);
		PKProxyOracle pkProxy = (PKProxyOracle) sd.getProxy(pk);
		PKProxyOracle ukProxy = (PKProxyOracle) sd.getProxy(uk);
		assertTrue(ukProxy instanceof UniqueOracle);
		// The lookup ignores case and stores the index's own name, so "emp_name_ix" reads back as
		// "EMP_NAME_IX".
		pkProxy.setUsingIndex("emp_name_ix");
		assertEquals("EMP_NAME_IX", pkProxy.getUsingIndex());
		// DEPT_IX belongs to another table, so it is not taken and the using index reads back as
		// empty.
		ukProxy.setUsingIndex("DEPT_IX");
		assertEquals("", ukProxy.getUsingIndex());

		IndexGlobalPartitionsListOracle list = ukProxy.createIndexGlobalPL();
		IndexGlobalPartitionOracle part = (IndexGlobalPartitionOracle) sd.getIndexGlobalPartitionSet().createElement(null);
		// The partition is in the list, but the key does not use the list yet, so it reports no
		// partitions.
		part.setIndexGlobalPartList(list);
		assertEquals(0, ukProxy.getGlobalPartitions().size());
		ukProxy.setIndexGlobalPL(list);
		assertEquals(1, ukProxy.getGlobalPartitions().size());
		// Only the unique key took the list, so the primary key still has none.
		assertEquals(0, pkProxy.getGlobalPartitions().size());

		IndexGlobalPartitionsListOracle pkList = pkProxy.createIndexGlobalPL();
		pkProxy.setIndexGlobalPL(pkList);
		// Here the order is reversed: the key takes the list first, and the older partition joins
		// it afterwards. The count is still 1.
		early.setIndexGlobalPartList(pkList);
		assertEquals("a partition made before the key moves in", 1, pkProxy.getGlobalPartitions().size());
	}

	@Test
	public void equalSegmentsAreShared() {
		SegmentSetOracle segments = sd.getSegmentSet();
		SegmentOracle first = segments.createSegment();
		SegmentOracle same = segments.createSegment();
		// Setting max extents to "unlimited" still leaves the segment equal to the first one.
		same.setSCMaxExtents("unlimited");
		// findEqual returns the segment already in the set that has the same settings, and the
		// duplicate is not kept.
		assertSame(first, segments.findEqual(same));
		assertFalse(segments.contains(same));

		SegmentOracle other = segments.createSegment();
		// PCTFree 20 makes this segment differ from the others, so findEqual returns it and it
		// stays in the set.
		other.setPCTFree(20);
		assertSame(other, segments.findEqual(other));
		assertTrue(segments.contains(other));
	}

	@Test
	public void segmentRejectsOutOfRangeValues() {
		SegmentOracle s = sd.getSegmentSet().createSegment();
		// Each value lies outside what the setters take: PCTFree 100, initrans 0, a negative max
		// extents and an unknown buffer pool. Each reads back as the value asserted below.
		s.setPCTFree(100);
		s.setInitrans(0);
		s.setSCMaxExtents("-3");
		s.setSCBufferPool("FAST");
		assertEquals(10, s.getPCTFree());
		assertEquals(1, s.getInitrans());
		assertEquals(SegmentOracle.UNLIMITED, s.getSCMaxExtents());
		assertEquals("DEFAULT", s.getSCBufferPool());
	}

	@Test
	public void rolesGrantAndKeepTheirPasswordEncoded() {
		RoleOracle role = sd.getRoleSet().createRole("APP_ROLE");
		// The 10g storage design makes roles of the v9i class.
		assertTrue(role instanceof RoleOraclev9i);

		Table emp = rd.createTable();
		// Creating the table is enough to give sd a table proxy with the same name; no getProxy
		// call is made for it.
		TableProxyOracle proxy = sd.getTableProxySet().getByName(emp.getName());
		PermissionsOracle grant = role.createPermission();
		grant.setTable(proxy);
		assertEquals(1, role.getPermissions().size());
		assertSame(grant, role.getPermissions().get(0));

		role.encodePassword("secret");
		// The password is stored encoded, so getPassword differs from the plain text, and
		// decodePassword gives it back.
		assertNotEquals("secret", role.getPassword());
		assertEquals("secret", role.decodePassword());
	}

	@Test
	public void columnGrantGivesPrivilegesOfThatColumnOnly() {
		PermissionsOracle grant = sd.getPermissionsSet().createPermissions();
		// The column list is set while the storage design is flagged as loading. Its format is
		// "column,privileges" pairs separated by "|".
		sd.setLoading(true);
		grant.setColumnList("A,SELECT|B,UPDATE");
		sd.setLoading(false);
		// The lookup ignores case, so "b" finds column B. A column not in the list gives an empty
		// string.
		assertEquals("UPDATE", grant.getPrivs("b"));
		assertEquals("", grant.getPrivs("C"));
	}

	@Test
	public void packageSourceNamesOwnerAndPackage() {
		UserOracle hr = sd.getUserSet().createUser("HR");
		PackageOracle pkg = (PackageOracle) sd.getPackageSet().createElement(null);
		// The owner and name are read from the CREATE statement. "hr" resolves to the HR user made
		// just above.
		pkg.setSource("CREATE OR REPLACE PACKAGE hr.emp_api AS\n  PROCEDURE hire;\nEND;");
		assertSame(hr, pkg.getOwner());
		assertEquals("EMP_API", pkg.getName().toUpperCase());

		pkg.setBodySource("CREATE OR REPLACE PACKAGE BODY hr.emp_api AS\n  PROCEDURE hire IS BEGIN NULL; END;\nEND;");
		// The body is named after the package with " Body" added.
		assertEquals(pkg.getName() + " Body", pkg.getBody().getName());
		pkg.setName("STAFF_API");
		// Renaming the package rewrites its stored source to the new name.
		assertTrue(pkg.getSource().contains("STAFF_API"));
	}

	@Test
	public void physicalModelComesBackWhenTheDesignIsReopened() throws Exception {
		XMLTransformationManager xtm = ApplicationView.getInstance().getXMLTransformationManager();
		Design design = newDesign();
		Table emp = rd.createTable();
		emp.setName("EMP");
		Index ix = emp.createIndex();
		ix.setName("EMP_IX");
		TableSpaceOracle ts = sd.getTableSpaceSet().createTableSpace("USERS_TS");
		ts.setLogging("NO");
		SequenceOracle seq = sd.getSequenceSet().createSequence();
		seq.setName("EMP_SEQ");
		seq.setIncrementBy("5");
		// The table's proxy is tied to the new tablespace, and an index proxy is made, so that
		// both references can be checked after reopening.
		sd.getTableProxySet().getByName("EMP").setTableSpace(ts);
		sd.getProxy(ix);
		assertTrue(xtm.saveDesign(design));

		StorageDesignOracle sd2 = reopen(design);

		// Four storable objects come back from the files of the reopened design.
		assertEquals(4, sd2.getStorableObjects().size());
		TableSpaceOracle ts2 = (TableSpaceOracle) sd2.getStorageObject(ts.getObjectID());
		assertEquals("USERS_TS", ts2.getName());
		assertEquals("NO", ts2.getLogging());
		assertEquals("5", ((SequenceOracle) sd2.getStorageObject(seq.getObjectID())).getIncrementBy());
		// After reopening, the proxy points to the reloaded tablespace object, so the reference
		// was resolved by id.
		assertSame(ts2, sd2.getTableProxySet().getByName("EMP").getTableSpace());
		assertNotNull(sd2.getIndexProxySet().getById(sd.getProxy(ix).getObjectID()));
	}

	@Test
	public void deletedTablesProxyLeavesWithItsFileAndAStrayProxyFileIsNotRead() throws Exception {
		XMLTransformationManager xtm = ApplicationView.getInstance().getXMLTransformationManager();
		Design design = newDesign();
		Table emp = rd.createTable();
		Table old = rd.createTable();
		// Proxy file paths are taken before saving so that the files can be checked on disk
		// afterwards.
		File kept = new File(sd.getProxy(emp).getSegmentedStorageName());
		File removed = new File(sd.getProxy(old).getSegmentedStorageName());
		// Marking the storage design dirty makes the first save write its files.
		sd.setDirty(true);
		assertTrue(xtm.saveDesign(design));
		// The physical model is opened again after the first save, before the table is removed and
		// the design saved a second time.
		xtm.openPhysicalModel(sd);
		old.remove();
		assertTrue(xtm.saveDesign(design));
		assertTrue(kept.exists());
		// The second save deletes the removed table's proxy file and keeps the other one.
		assertFalse(removed.exists());

		// as a checkout without the local lists finds a proxy file of a table no longer there
		java.nio.file.Files.copy(kept.toPath(), removed.toPath());
		// With the stray file copied back and "Objects.local" deleted, the reopened model still
		// has one table proxy, so the file of a table no longer in the design is not read.
		assertTrue(new File(sd.getStoragePath(), "Objects.local").delete());
		StorageDesignOracle sd2 = reopen(design);
		assertEquals(1, sd2.getTableProxySet().size());
	}

	/** a design "shop" in a new folder, with its relational model (rd) and 10g physical model (sd) */
	private Design newDesign() throws Exception {
		// Replaces the fields rd and sd, so any objects a test made through the setUp values
		// belong to another design.
		Design design = new Design(ApplicationView.getInstance());
		design.setName("shop");
		design.setDesignPath(tmp.newFolder().getPath());
		rd = design.addRelationalDesign("Relational_1");
		sd = (StorageDesignOracle) rd.getStorageDesign(design.getRDBMSSiteSet().getDefaultSite(RDBMSTypeSet.ORACLE_10G));
		return design;
	}

	/** the physical model of the saved design, opened again from its files as File > Open does */
	private static StorageDesignOracle reopen(Design design) {
		XMLTransformationManager xtm = ApplicationView.getInstance().getXMLTransformationManager();
		// A new Design pointing at the same folder. Each open step reads what the next one needs:
		// design, relational part, then physical model.
		Design reopened = new Design(ApplicationView.getInstance());
		reopened.setDesignPath(design.getDesignPath());
		assertTrue(xtm.openDesign(reopened, new File(design.getStorageName())));
		RelationalDesign rd2 = (RelationalDesign) reopened.getRelationalDesigns().iterator().next();
		xtm.openDesignPart(rd2);
		// Takes the first storage design, since these tests create only one.
		StorageDesignOracle sd2 = (StorageDesignOracle) rd2.getStorageDesignFactory().getSorageDesigns().iterator().next();
		xtm.openPhysicalModel(sd2);
		return sd2;
	}
}
