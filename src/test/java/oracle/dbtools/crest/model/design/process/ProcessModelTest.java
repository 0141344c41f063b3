/*
 * Checks how a process in a data flow diagram reports the entities carried by its flows, and how
 * an entity's impact tree lists those processes. One diagram, "Sales", holds two processes; "Check
 * credit" is a sub process of "Take order". Two flows run between them. The inbound flow carries
 * Customer with op "r". The outbound flow carries Order with "CU" and Customer with "U". The
 * counts below come from those three entity and flow pairs.
 */
package oracle.dbtools.crest.model.design.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.impact.ImpA_Entity;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.Test;

public class ProcessModelTest {

	@Test
	public void processesSeeTheEntitiesOfTheirFlows() {
		Design design = new Design(ApplicationView.getInstance());
		Entity customer = (Entity) design.getLogicalDesign().getEntitySet().createElement("Customer");
		Entity order = (Entity) design.getLogicalDesign().getEntitySet().createElement("Order");
		DataFlowDesign dfd = design.getProcessModel().addDataFlowDesign(null);
		dfd.setName("Sales");
		Process take = (Process) dfd.getProcessSet().createElement("Take order");
		Process check = (Process) dfd.getProcessSet().createElement("Check credit");
		check.setParentProcess(take);
		// Seen from "Take order" this flow is inbound, as the isInbound assertion below shows; it
		// carries Customer for read only.
		Flow in = new Flow(dfd, check, take);
		in.addProcessedEntity(customer, "r");
		dfd.getFlowSet().add(in);
		// Seen from "Take order" this flow is outbound; it carries Order for create and update and
		// Customer for update.
		Flow out = new Flow(dfd, take, check);
		out.addProcessedEntity(order, "CU");
		out.addProcessedEntity(customer, "U");
		dfd.getFlowSet().add(out);

		// Three entries, one for each entity on each flow: Customer on the inbound flow, and Order
		// and Customer on the outbound one.
		List all = take.getProcessedEntitiesAndFlows(false);
		assertEquals(3, all.size());
		// Filtered to Customer, two entries are left, one from each flow. The inbound, read-only
		// one comes first.
		List forCustomer = take.getProcessedEntitiesAndFlows(false, customer);
		assertEquals(2, forCustomer.size());
		Process.ProcessedObject first = (Process.ProcessedObject) forCustomer.get(0);
		assertTrue(first.isInbound());
		assertTrue(first.isOpRead());
		assertFalse(first.isOpUpdate());
		// Order appears only on the outbound flow, so its single entry carries the ops from "CU":
		// create and update, not delete.
		Process.ProcessedObject created = (Process.ProcessedObject) take.getProcessedEntitiesAndFlows(false, order).get(0);
		assertFalse(created.isInbound());
		assertTrue(created.isOpCreate() && created.isOpUpdate() && !created.isOpDelete());
		assertSame(out, created.getFlow());
		// the sub process's flows count for its parent only when asked for
		assertEquals(3, check.getProcessedEntitiesAndFlows(false).size());
		// "Sales" is not nested in another diagram, so its top-level diagram is itself.
		assertSame(dfd, dfd.getTopLevelDataFlowDesign());

		// the impact tree of the entity lists the process under the diagram
		ImpA_Entity impact = new ImpA_Entity(customer, null, true);
		// Searches the entity's top-level groups for one whose first child has a first child named
		// "Sales"; that diagram node holds the processes.
		ModelIdObjectSelection processes = null;
		for (int i = 0; i < impact.getNumberOfChildren(); i++) {
			ModelIdObjectSelection c = (ModelIdObjectSelection) impact.getChild(i);
			if (c.getNumberOfChildren() > 0 && ((ModelIdObjectSelection) c.getChild(0)).getNumberOfChildren() > 0
					&& "Sales".equals(((ModelIdObjectSelection) c.getChild(0)).getChild(0).getName())) {
				processes = (ModelIdObjectSelection) ((ModelIdObjectSelection) c.getChild(0)).getChild(0);
			}
		}
		assertTrue(processes != null);
		// both processes receive the customer, listed by name
		assertSame(check, ((ModelIdObjectSelection) processes.getChild(0)).getObject());
		assertSame(take, ((ModelIdObjectSelection) processes.getChild(1)).getObject());
	}
}
