/*
 * Round-trips a small design through the XML transformation manager. build makes a design in a
 * temporary folder with one entity holding one attribute and one table holding one column, and
 * saveDesign writes it. open reads the design file into a new Design and then reads its logical
 * part and each relational part one by one. The tests check that names and object ids come back
 * after plain and compressed saves, that a removed table's file goes away on the next save, and
 * that a Save As leaves the first folder readable. Further tests check that parts open without
 * their Objects.local lists and that rereading one table's file restores its saved columns in
 * place.
 */
package oracle.dbtools.crest.model.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Iterator;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.logical.Attribute;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XMLTransformationManagerTest {

	/**
	 * Each test gets fresh folders that are deleted afterwards, so a save never meets files
	 * written by another test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final ApplicationView av = ApplicationView.getInstance();

	/**
	 * The manager's check-dirty flag is state shared with every other user of the application
	 * view, so a test that turns it off has to turn it back on.
	 */
	private final XMLTransformationManager xtm = av.getXMLTransformationManager();

	/**
	 * Nothing is written here: the design only learns its folder, and the compressed flag decides
	 * which file name the later save uses, which open has to match.
	 */
	private Design build(File folder, boolean compressed) {
		Design d = new Design(av);
		d.setName("shop");
		d.setDesignPath(folder.getPath());
		d.setCompressedDesign(compressed);
		Entity e = (Entity) d.getLogicalDesign().getEntitySet().createElement("Customer");
		// The attribute is created with its entity but becomes one of the entity's elements only
		// through addElement.
		Attribute a = new Attribute(e);
		a.setName("Name");
		e.addElement(a);
		RelationalDesign rd = d.addRelationalDesign("Relational_1");
		Table t = rd.createTable();
		t.setName("CUSTOMER");
		t.createColumn("NAME");
		return d;
	}

	private Design open(File folder, Design saved) {
		Design d = new Design(av);
		d.setDesignPath(folder.getPath());
		// The flag is copied before openDesign because the reader has to agree with the kind of
		// file that is named.
		d.setCompressedDesign(saved.isCompressedDesign());
		// a compressed design's file is written with a z at the end (.dmdz)
		assertTrue(xtm.openDesign(d, new File(saved.getStorageName() + (saved.isCompressedDesign() ? "z" : ""))));
		// openDesign reads only the design file, and without these calls the entity and table sets
		// would stay empty.
		xtm.openDesignPart(d.getLogicalDesign());
		for (Iterator it = d.getRelationalDesigns().iterator(); it.hasNext();) {
			xtm.openDesignPart((DesignPart) it.next());
		}
		return d;
	}

	/**
	 * Every object is looked up by name after the reopen, and the relational design's object id
	 * must match the saved one, which shows that ids are read back rather than made anew.
	 */
	private void roundTrip(boolean compressed) throws Exception {
		File folder = tmp.newFolder();
		Design saved = build(folder, compressed);
		assertTrue(xtm.saveDesign(saved));
		Design d = open(folder, saved);
		assertEquals("shop", d.getName());
		Entity e = (Entity) d.getLogicalDesign().getEntitySet().getByName("Customer");
		assertNotNull(e);
		// getElements()[0] is enough because build gives each container exactly one element.
		assertEquals("Name", e.getElements()[0].getName());
		Table t = (Table) d.getRelationalDesign().getTableSet().getByName("CUSTOMER");
		assertNotNull(t);
		assertEquals("NAME", t.getElements()[0].getName());
		assertEquals(saved.getRelationalDesign().getObjectID(), d.getRelationalDesign().getObjectID());
	}

	@Test
	public void savedDesignOpensWithTheSameObjects() throws Exception {
		roundTrip(false);
	}

	@Test
	public void compressedDesignOpensWithTheSameObjects() throws Exception {
		roundTrip(true);
	}

	@Test
	public void removedObjectsFileIsDeletedOnTheNextSave() throws Exception {
		File folder = tmp.newFolder();
		Design d = build(folder, false);
		assertTrue(xtm.saveDesign(d));
		Table t = (Table) d.getRelationalDesign().getTableSet().getByName("CUSTOMER");
		// Each table has its own file under getStorageName, and the first save writes it.
		File file = new File(t.getStorageName());
		assertTrue(file.exists());
		t.remove();
		// The second save deletes the removed table's file, and the reopened design has no
		// CUSTOMER, so the lists and the files agree.
		assertTrue(xtm.saveDesign(d));
		assertFalse(file.exists());
		assertNull(open(folder, d).getRelationalDesign().getTableSet().getByName("CUSTOMER"));
	}

	@Test
	public void saveToAnotherFolderLeavesTheFirstCopyWhole() throws Exception {
		File first = tmp.newFolder();
		Design d = build(first, false);
		assertTrue(xtm.saveDesign(d));
		File file = new File(d.getRelationalDesign().getTableSet().getByName("CUSTOMER").getStorageName());
		// as Save As does
		d.setDesignPath(tmp.newFolder().getPath());
		// With dirty checks on, objects unchanged since the first save might be skipped in the new
		// folder; finally restores the flag even if the save fails.
		xtm.setCheckDirty(false);
		try {
			assertTrue(xtm.saveDesign(d));
		} finally {
			xtm.setCheckDirty(true);
		}
		assertTrue(file.exists());
		assertNotNull(open(first, d).getRelationalDesign().getTableSet().getByName("CUSTOMER"));
	}

	@Test
	public void designWithoutItsLocalListsOpensWithTheObjectsOfItsFolders() throws Exception {
		File folder = tmp.newFolder();
		Design saved = build(folder, false);
		assertTrue(xtm.saveDesign(saved));
		// as a fresh checkout has them: the local lists are not versioned
		assertTrue(new File(saved.getLogicalDesign().getStoragePath(), "Objects.local").delete());
		assertTrue(new File(saved.getRelationalDesign().getStoragePath(), "Objects.local").delete());

		Design d = open(folder, saved);
		assertNotNull(d.getLogicalDesign().getEntitySet().getByName("Customer"));
		assertEquals("NAME", ((Table) d.getRelationalDesign().getTableSet().getByName("CUSTOMER")).getElements()[0].getName());
	}

	@Test
	public void rereadingATablesFileRefreshesItsColumnsInPlace() throws Exception {
		File folder = tmp.newFolder();
		Design d = build(folder, false);
		Table t = (Table) d.getRelationalDesign().getTableSet().getByName("CUSTOMER");
		// The saved state is NAME plus PHONE with size 20; the three changes below are made only
		// in memory.
		t.createColumn("PHONE").setSize("20");
		Column name = (Column) t.getElementByName("NAME");
		assertTrue(xtm.saveDesign(d));
		// changed after the save, as a revert or update finds it
		name.setName("FULL_NAME");
		((Column) t.getElementByName("PHONE")).setSize("30");
		t.createColumn("FAX");

		// Rereading the saved file brings the table back to 2 columns: NAME is renamed back, PHONE
		// returns to size 20, and FAX is dropped because the file lacks it.
		assertTrue(xtm.transformFromXMLToObject(t, new File(t.getStorageName()), false));
		assertEquals(2, t.getElements().length);
		// assertSame shows the column object is updated rather than replaced, so other references
		// to it stay valid.
		assertSame(name, t.getElements()[0]);
		assertEquals("NAME", name.getName());
		assertEquals("PHONE", t.getElements()[1].getName());
		assertEquals("20", t.getElements()[1].getSize());
		assertNull(t.getElementByName("FAX"));
	}
}
