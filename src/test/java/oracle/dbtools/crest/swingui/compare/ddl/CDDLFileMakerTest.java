/*
 * Builds a small relational model and a compare tree over it, runs CDDLFileMaker.generate on the
 * tree, and checks the DDL text and the generator's static statement counters. The tree holds
 * deleted nodes made by deleted() and one new check constraint node. EMP appears twice: once as a
 * plain parent node and once as a deleted node that is then unselected, so the test also shows
 * that selection decides whether a drop is written.
 */
package oracle.dbtools.crest.swingui.compare.ddl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.compare.CompareObjectSelection;
import oracle.dbtools.crest.model.design.constraint.TableLevelConstraint;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.Test;

/**
 * DDL for the differences chosen in a compare tree: drops of objects missing from the model and
 * new check constraints.
 */
public class CDDLFileMakerTest {

	/** a node of an object deleted from the model: its object is kept by the correspondent node */
	private static CompareObjectSelection deleted(CompareObjectSelection parent, ModelIDObject dbObject) {
		CompareObjectSelection node = new CompareObjectSelection(dbObject.getName());
		node.setCorrespondentNode(new CompareObjectSelection(dbObject));
		// Both the deleted state and the selection are set here, so every node from this helper is
		// a selected drop until a caller clears the selection, as the second EMP node does.
		node.setStatus(ModelIdObjectSelection.STATE_DELETED);
		node.setSelected(true);
		parent.addChild(node);
		return node;
	}

	@Test
	public void dropsDeletedObjectsAndAddsNewCheckConstraint() {
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = new RelationalDesign(design);
		design.addRelationalDesign(rd);
		Table emp = rd.createTable();
		emp.setName("EMP");
		Column sal = emp.createColumn("SAL");
		Index bySal = emp.createIndex();
		bySal.setName("EMP_SAL_IDX");
		bySal.add(sal);
		Table old = rd.createTable();
		old.setName("OLD_EMP");
		TableLevelConstraint check = new TableLevelConstraint(emp, "SAL > 0");
		check.setName("EMP_SAL_CK");

		CompareObjectSelection root = new CompareObjectSelection("Model");
		deleted(root, old);
		CompareObjectSelection empNode = new CompareObjectSelection(emp);
		root.addChild(empNode);
		deleted(empNode, sal);
		deleted(empNode, bySal);
		CompareObjectSelection checkNode = new CompareObjectSelection(check);
		checkNode.setStatus(ModelIdObjectSelection.STATE_NEW);
		checkNode.setSelected(true);
		empNode.addChild(checkNode);
		// The assertion against "DROP TABLE EMP " later shows that this unselected deleted node
		// yields no drop.
		CompareObjectSelection unselected = deleted(root, emp);
		unselected.setSelected(false);

		String ddl = new CDDLFileMaker().generate(root, true);

		// The expected strings carry the generator's exact spacing, a blank before the newline and
		// the semicolon on its own line, so any change of layout breaks these checks.
		assertTrue(ddl, ddl.contains("DROP TABLE OLD_EMP CASCADE CONSTRAINTS \n;"));
		assertTrue(ddl, ddl.contains("ALTER TABLE EMP DROP COLUMN SAL CASCADE CONSTRAINTS \n;"));
		assertTrue(ddl, ddl.contains("DROP INDEX EMP_SAL_IDX \n;"));
		assertTrue(ddl, ddl.contains("ALTER TABLE EMP ADD CONSTRAINT EMP_SAL_CK \n    CHECK (SAL > 0)"));
		assertTrue(ddl, ddl.contains("INITIALLY IMMEDIATE"));
		assertFalse(ddl, ddl.contains("DROP TABLE EMP "));
		// The counters are static and read after generate. OLD_EMP gives the one DROP TABLE and
		// the index gives the one DROP INDEX. The two ALTER TABLE statements are the drop of
		// column SAL and the added check constraint.
		assertEquals(1, CDDLFileMaker.getDropTableCount());
		assertEquals(1, CDDLFileMaker.getDropIndexCount());
		assertEquals(2, CDDLFileMaker.getAlterTableCount());
	}
}
