/*
 * Checks the impact-analysis tree built for a relational table, column and primary key that are
 * mapped to a logical entity and attribute. Each node's children are grouped: the first group
 * holds mappings, and the column's second group holds keys. The test walks from an attribute node
 * back to its column to show that the tree ends there and does not expand again.
 */
package oracle.dbtools.crest.model.design.impact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import oracle.dbtools.crest.model.LongNameObjectSelection;
import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.logical.Attribute;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.xtdmapping.XtdMapping;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.Test;

/**
 * The impact-analysis tree: mappings and dependants of a table, a column and a key.
 */
public class ImpactAnalysisTest {

	/**
	 * Casts the i-th child to ModelIdObjectSelection, since getChild is read here only for its
	 * tree-node API.
	 */
	private static ModelIdObjectSelection child(ModelIdObjectSelection node, int i) {
		return (ModelIdObjectSelection) node.getChild(i);
	}

	/**
	 * The mappings are registered in the design's extended map before any node is built, so the
	 * nodes find them when they are constructed.
	 */
	@Test
	public void tableColumnAndKeyNodesListTheirMappingsAndAStopOnCycles() {
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		Entity emp = (Entity) design.getLogicalDesign().getEntitySet().createElement("EMPLOYEE");
		Attribute empNo = new Attribute(emp);
		empNo.setName("EMP_NO");
		emp.addElement(empNo);
		Table table = rd.createTable();
		table.setName("EMP");
		Column id = table.createColumn("ID");
		Index pk = table.createIndex();
		pk.add(id);
		pk.makePK();
		design.getExtendedMap().addMapping(new XtdMapping(emp, table));
		design.getExtendedMap().addMapping(new XtdMapping(empNo, id));

		// Child 0 of a table node is its mapping group; with one XtdMapping registered for the
		// table, that group has exactly one child, the EMPLOYEE entity.
		ImpA_Table tableNode = new ImpA_Table(table, null, true);
		ModelIdObjectSelection mappings = child(tableNode, 0);
		assertEquals(1, mappings.getNumberOfChildren());
		assertSame(emp, child(mappings, 0).getObject());

		// Child 0 of a column node is its attribute group and child 1 its key group; the ID column
		// belongs to the index made PK, so a key node appears there.
		ImpA_Column columnNode = new ImpA_Column(id, null, true);
		ModelIdObjectSelection attributes = child(columnNode, 0);
		ImpA_Attribute attributeNode = (ImpA_Attribute) child(attributes, 0);
		assertSame(empNo, attributeNode.getObject());
		ModelIdObjectSelection keys = child(columnNode, 1);
		ImpA_PK_UK keyNode = (ImpA_PK_UK) child(keys, 0);
		// The key node's label is prefixed "(PK) " because makePK was called on the index.
		assertTrue(keyNode.toString().startsWith("(PK) "));

		// the attribute leads back to the column: a plain leaf, not a node that expands again
		attributeNode.load();
		// Two levels down from the attribute is the relational group, and two more levels down is
		// the column it maps to.
		ModelIdObjectSelection relational = child(child(attributeNode, 0), 0);
		ModelIdObjectSelection back = child(child(relational, 0), 0);
		assertSame(id, back.getObject());
		// The column is reached as a plain LongNameObjectSelection and not as an ImpA_Column, so
		// the EMP_NO and ID mapping cycle stops after one step.
		assertTrue(back instanceof LongNameObjectSelection && !(back instanceof ImpA_Column));
	}
}
