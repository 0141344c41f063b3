/*
 * Checks how a relational model goes to disk and back. A helper builds DEPT and EMP, linked by a
 * foreign key, with an index on EMP.NAME. A save and reopen through the XML transformation manager
 * must log nothing severe and must rebuild those links. The stored object list and the type order
 * are checked without saving. All tests share the application view and its manager.
 */
package oracle.dbtools.crest.model.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.metadata.XMLTransformationManager;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DesignPartTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final ApplicationView av = ApplicationView.getInstance();

	/**
	 * Taken from the application view; both saveDesign and openDesign go through it.
	 */
	private final XMLTransformationManager xtm = av.getXMLTransformationManager();

	/** DEPT (primary key ID) and EMP, whose DEPT_ID refers to it, with an index on EMP.NAME */
	private RelationalDesign build(Design d, int moreTables) {
		RelationalDesign rd = d.addRelationalDesign("Relational_1");
		Table dept = rd.createTable();
		dept.setName("DEPT");
		Index pk = dept.createIndex();
		pk.setIndexState(Index.PRIMARY_CONSTRAINT);
		pk.add(dept.createColumn("ID"));
		Table emp = rd.createTable();
		emp.setName("EMP");
		Column name = emp.createColumn("NAME");
		// The new DEPT_ID column goes straight into the foreign key's local index.
		emp.addFK(pk).getLocalFKIndex().add(emp.createColumn("DEPT_ID"));
		emp.createIndex().add(name);
		// Extra empty tables let a test see where the foreign key falls relative to many tables.
		for (int i = 0; i < moreTables; i++) {
			rd.createTable();
		}
		return rd;
	}

	@Test
	public void reopenedModelHasItsForeignKeyAndIndexWithTheirTablesAndColumns() throws Exception {
		File folder = tmp.newFolder();
		Design d = new Design(av);
		d.setName("hr");
		d.setDesignPath(folder.getPath());
		build(d, 0);
		// The stored name of d, under the design path set above, is the file reopened below.
		assertTrue(xtm.saveDesign(d));

		final List<String> errors = new ArrayList<String>();
		// Collects messages of level SEVERE or higher from the manager's logger while the design
		// opens.
		Handler handler = new Handler() {
			public void publish(LogRecord r) {
				if (r.getLevel().intValue() >= Level.SEVERE.intValue()) {
					errors.add(r.getMessage());
				}
			}

			public void flush() {
			}

			public void close() {
			}
		};
		Logger log = Logger.getLogger(XMLTransformationManager.class.getName());
		log.addHandler(handler);
		Design o = new Design(av);
		o.setDesignPath(folder.getPath());
		try {
			assertTrue(xtm.openDesign(o, new File(d.getStorageName())));
			// The relational model is loaded by a separate openDesignPart call after the design
			// itself is open.
			xtm.openDesignPart(o.getRelationalDesign());
		} finally {
			// Removed in finally, so a failed open does not leave the handler attached to the
			// logger.
			log.removeHandler(handler);
		}
		assertEquals(new ArrayList<String>(), errors);
		RelationalDesign rd = o.getRelationalDesign();
		Table emp = (Table) rd.getTableSet().getByName("EMP");
		assertEquals(1, rd.getFKIndexAssociationSet().size());
		FKIndexAssociation fk = emp.getFKAssociations()[0];
		assertSame(rd.getTableSet().getByName("DEPT"), fk.getRemoteTable());
		assertEquals("ID", fk.getRemoteIndex().getElements()[0].getName());
		assertEquals("DEPT_ID", fk.getLocalFKIndex().getElements()[0].getName());
		assertEquals(1, emp.getIndexes().size());
		// After reopening, the index on NAME is found under the name EMP_IDX2.
		assertEquals("NAME", emp.getIndexByName("EMP_IDX2").getElements()[0].getName());
	}

	@Test
	public void storableObjectsLeaveOutKeysAndPutForeignKeysAfterTheTables() {
		Design d = new Design(av);
		RelationalDesign rd = build(d, 8);
		List objects = new ArrayList(rd.getStorableDesignObjects());
		// Two built tables plus eight more, and one foreign key, make eleven objects. Neither the
		// DEPT primary key nor the EMP index is among them.
		assertEquals(11, objects.size());
		assertTrue(objects.get(10) instanceof FKIndexAssociation);
		for (Object obj : objects) {
			assertFalse(obj instanceof Index);
		}
	}

	@Test
	public void orderedTypesPutForeignKeysAfterTheTablesByTypeOrClassName() {
		RelationalDesign rd = new Design(av).addRelationalDesign("Relational_1");
		// Whatever the input order, tables and views come first, then ForeignKey and
		// FKIndexAssociation.
		assertEquals(Arrays.asList("Table", "View", "ForeignKey", "FKIndexAssociation"),
				rd.getOrderedTypes(new ArrayList<String>(Arrays.asList("ForeignKey", "Table", "FKIndexAssociation", "View"))));
	}
}
