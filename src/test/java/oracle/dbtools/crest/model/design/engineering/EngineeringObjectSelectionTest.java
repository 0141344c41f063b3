/*
 * Builds entity EMPLOYEE with NAME and SALARY and maps it to a table, listing only NAME in the
 * mapping. The entity and its attributes are wrapped in selection nodes, and the children's
 * initial selection is read from the mapping. After the selections are flipped, applying them from
 * the entity node writes them back to the mapping's forward flag and attribute list, and to each
 * object's engineering flag.
 */
package oracle.dbtools.crest.model.design.engineering;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.logical.Attribute;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.xtdmapping.XtdMapping;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.Test;

/**
 * The selection of what engineering takes: applied to the mappings and to the objects.
 */
public class EngineeringObjectSelectionTest {

	@Test
	public void selectionIsAppliedToTheMappingAndTheContainersMappedElements() {
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		Entity emp = (Entity) design.getLogicalDesign().getEntitySet().createElement("EMPLOYEE");
		Attribute name = new Attribute(emp);
		name.setName("NAME");
		emp.addElement(name);
		Attribute salary = new Attribute(emp);
		salary.setName("SALARY");
		emp.addElement(salary);
		Table table = rd.createTable();
		XtdMapping mapping = new XtdMapping(emp, table);
		// Only NAME's id goes into the mapping's attribute list, so only its node starts out
		// selected.
		mapping.attributes.add(name.getObjectID());

		EngineeringObjectSelection entityNode = new EngineeringObjectSelection(emp, mapping);
		EngineeringObjectSelection nameNode = new EngineeringObjectSelection(name, null, mapping);
		EngineeringObjectSelection salaryNode = new EngineeringObjectSelection(salary, null, mapping);
		entityNode.addChild(nameNode);
		entityNode.addChild(salaryNode);
		assertTrue("read from the container mapping", nameNode.isSelected());
		assertFalse(salaryNode.isSelected());

		entityNode.setSelected(false);
		nameNode.setSelected(false);
		salaryNode.setSelected(true);
		// Applied from the parent node, the selection reaches both children as well.
		entityNode.applySelectionToEngineering();

		assertFalse(mapping.isFwEngineer());
		assertTrue("the reverse direction is left alone", mapping.isRevEngineer());
		assertFalse(mapping.attributes.contains(name.getObjectID()));
		assertTrue(mapping.attributes.contains(salary.getObjectID()));
		assertFalse(emp.getShouldEngineer());
		assertFalse(name.getShouldEngineer());
		assertTrue(salary.getShouldEngineer());
	}
}
