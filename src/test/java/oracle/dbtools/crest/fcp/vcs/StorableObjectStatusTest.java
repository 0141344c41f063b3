/*
 * Builds designs in a temporary folder and passes the storage file of one of their objects, with
 * an svn status letter, to SVNStorableObjectStatus.parse. The checks cover which design part,
 * object and class the resulting status points to. The cases are a table's file, the file of a
 * table's proxy in an opened physical model, and a path naming a model that the design doesn't
 * contain.
 */
package oracle.dbtools.crest.fcp.vcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;

import oracle.dbtools.crest.fcp.vcs.svn.SVNStorableObjectStatus;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.RDBMSTypeSet;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * What a changed file of a design's folder stands for, as the pending changes list shows it.
 */
public class StorableObjectStatusTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * A new design named HR for each test, rooted in that test's temporary folder, so every
	 * storage name falls under that folder.
	 */
	private Design design() {
		Design design = new Design(ApplicationView.getInstance());
		design.setName("HR");
		design.setDesignPath(tmp.getRoot().getPath());
		return design;
	}

	@Test
	public void fileOfATableStandsForTheTableOfItsModel() {
		Design design = design();
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		Table table = rd.createTable();

		StorableObjectStatus status = SVNStorableObjectStatus.parse(design, new File(table.getStorageName()), "M");

		assertSame(rd, status.getDesignPart());
		assertSame(table, status.getStorableObject());
		assertEquals(Table.class, status.getObjectClass());
	}

	@Test
	public void fileOfATablesProxyStandsBelowItsPhysicalModelApartFromTheTable() {
		Design design = design();
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		Table table = rd.createTable();
		StorageDesign sd = rd.getStorageDesign(design.getRDBMSSiteSet().getDefaultSite(RDBMSTypeSet.ORACLE_10G));
		// The physical model is opened before parsing; the proxy's status is then resolved within
		// it.
		sd.setOpen(true);

		StorableObjectStatus tableStatus = SVNStorableObjectStatus.parse(design, new File(table.getStorageName()), "D");
		// The proxy's file is named by its segmented storage name, not by getStorageName as used
		// for the table.
		StorableObjectStatus proxyStatus = SVNStorableObjectStatus.parse(design, new File(sd.getProxy(table).getSegmentedStorageName()), "D");

		assertSame(sd.getProxy(table), proxyStatus.getStorableObject());
		// The proxy's path is the table's path, a backslash and the physical model's name, so the
		// pending changes list shows it one level below the table.
		assertEquals(tableStatus.getPathString() + "\\" + sd.getName(), proxyStatus.getPathString());
	}

	@Test
	public void fileOfAModelThatIsNotInTheDesignNamesNoPart() {
		Design design = design();
		// Names a model, Other, that was never created in this design, so parse finds no part and
		// no object for it.
		File file = new File(design.getStoragePath(), "rel/Other/Table/T1.xml");

		StorableObjectStatus status = SVNStorableObjectStatus.parse(design, file, "A");

		assertNull(status.getDesignPart());
		assertNull(status.getStorableObject());
	}
}
