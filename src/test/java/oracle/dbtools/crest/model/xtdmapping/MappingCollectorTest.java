/*
 * Checks the design's extended map and a MappingCollector with one mapping from entity CUSTOMER to
 * a table of relational design Rel. The map finds the mapping by the table's id and the logical
 * design's id. getObjectMappedTo returns the other side, still does so after nulifyObjects, and
 * getOtherName gives the name of the other side's design part. The collector keeps one copy of a
 * mapping added twice, moves it to the deleted list once the entity's id is marked, and is empty
 * after removeMappingFor.
 */
package oracle.dbtools.crest.model.xtdmapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.Test;

public class MappingCollectorTest {

	@Test
	public void keepsTheMappingsOfAnObjectPerDesignPart() {
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Rel");
		Entity customer = (Entity) design.getLogicalDesign().getEntitySet().createElement("CUSTOMER");
		Table table = rd.createTable();
		XtdMapping mapping = new XtdMapping(customer, table);
		design.getExtendedMap().addMapping(mapping);

		String logicalId = design.getLogicalDesign().getObjectID();
		assertEquals(1, design.getExtendedMap().getMappingsForDesignPart(table.getObjectID(), logicalId).size());
		assertSame(customer, mapping.getObjectMappedTo(table));
		mapping.nulifyObjects();
		assertSame(table, mapping.getObjectMappedTo(customer));
		assertEquals("Rel", mapping.getOtherName(customer.getObjectID()));

		MappingCollector mc = new MappingCollector(design, table.getObjectID());
		mc.addMapping(mapping);
		mc.addMapping(mapping);
		assertEquals(1, mc.getAllMappings().size());
		mc.setMappingToDeleted(customer.getObjectID());
		assertTrue(mc.getMappingsForDesignPart(rd.getObjectID()).isEmpty());
		assertEquals(1, mc.getDeletedMappingsForDesignPart(rd.getObjectID()).size());
		mc.removeMappingFor(table.getObjectID());
		assertTrue(mc.isEmpty());
	}
}
