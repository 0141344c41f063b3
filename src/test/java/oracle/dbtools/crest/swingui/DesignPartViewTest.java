/*
 * Tests, on a fresh design, that a diagram view keeps one box for each model object as entities
 * and foreign keys are added and removed, that a foreign key's connector joins the boxes of its
 * two tables, and that the workspace's mouse listeners select and drag boxes. Mouse input goes
 * straight to the workspace's registered listeners, not through the event queue, so no window
 * needs to be shown.
 */
package oracle.dbtools.crest.swingui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.swingui.diagram.WorkSpace;

import org.junit.Test;

/** How a diagram follows its model and what its workspace does with the mouse. */
public class DesignPartViewTest {

	/**
	 * JUnit makes a new instance for each test method, so each test gets its own design built on
	 * the application singleton.
	 */
	private final Design design = new Design(ApplicationView.getInstance());

	@Test
	public void mainDiagramShowsTheModelsObjectsAndFollowsItsAddsAndRemoves() {
		Entity before = (Entity) design.getLogicalDesign().getEntitySet().createElement("Customer");
		DesignPartView main = design.getLogicalDesign().getMainView();
		assertNotNull(main.getViewFor(before));
		Entity after = (Entity) design.getLogicalDesign().getEntitySet().createElement("Order");
		TopView view = main.getViewFor(after);
		assertNotNull(view.getCellView());
		// each new box gets a place of its own
		assertFalse(main.getViewFor(before).getBounds().getLocation().equals(view.getBounds().getLocation()));
		after.remove();
		assertNull(main.getViewFor(after));
		// After "Order" is removed only "Customer" is left, so exactly one root remains.
		assertEquals(1, main.getWorkSpace().getRoots().length);
		// a sub view starts empty and takes nothing while another diagram is current
		DesignPartView sub = design.getLogicalDesign().createDesignPartSubView();
		design.getLogicalDesign().getEntitySet().createElement("Invoice");
		assertEquals(0, sub.getWorkSpace().getRoots().length);
	}

	@Test
	public void foreignKeyJoinsTheViewsOfItsTablesAndKeepsOneView() {
		RelationalDesign rd = design.addRelationalDesign("Relational_1");
		Table customer = rd.createTable();
		customer.setName("CUSTOMER");
		Index pk = customer.createIndex();
		pk.setPK(true);
		pk.add(customer.createColumn("ID"));
		Table orders = rd.createTable();
		orders.setName("ORDERS");
		FKIndexAssociation fk = orders.addFK(pk);
		DesignPartView main = rd.getMainView();
		// The view the diagram holds for a foreign key is a connector, hence the cast.
		TVConnector line = (TVConnector) main.getViewFor(fk);
		assertSame(main.getViewFor(fk.getSourceObject()), line.getSourceTopView());
		assertSame(main.getViewFor(fk.getTargetObject()), line.getTargetTopView());
		// reading the diagram file asks for the view again: the same one is given
		assertSame(line, main.createTopViewForGlobal(fk));
		// Still one connector and two table boxes after the second request, which shows that it
		// added no duplicate.
		assertEquals(1, main.getConnectorViews().size());
		assertEquals(2, main.getContainerViews().size());
	}

	@Test
	public void clickSelectsTheBoxUnderTheMouseAndDragMovesIt() {
		Entity entity = (Entity) design.getLogicalDesign().getEntitySet().createElement("Customer");
		DesignPartView main = design.getLogicalDesign().getMainView();
		TopView view = main.getViewFor(entity);
		// The box is placed with its corner at (100, 50); it is painted once below before any
		// clicks, so a press at (105, 55), 5 pixels inside the corner, lands on it.
		view.setBounds(new Rectangle(100, 50, 0, 0));
		WorkSpace ws = main.getWorkSpace();
		ws.setSize(600, 400);
		ws.paint(new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB).getGraphics());
		// Clears the flag so the final assertion shows that the drag, and not the setup, marked
		// the diagram changed.
		main.setDirty(false);

		press(ws, MouseEvent.MOUSE_PRESSED, 10, 10);
		assertEquals(0, main.getSelectedObjects().length);
		// (10, 10) above is away from the box and selected nothing; this press falls inside it.
		press(ws, MouseEvent.MOUSE_PRESSED, 105, 55);
		assertArrayEquals(new Object[] { entity }, main.getSelectedObjects());
		press(ws, MouseEvent.MOUSE_DRAGGED, 125, 85);
		// Dragging from (105, 55) to (125, 85) is a move of (20, 30), so the corner goes from
		// (100, 50) to (120, 80).
		assertEquals(new Point(120, 80), view.getBounds().getLocation());
		assertTrue(main.isDirty());
	}

	/**
	 * Builds a button-1 event with one click and no modifiers at (x, y) and hands it to every
	 * listener of the matching kind: a MOUSE_DRAGGED id goes to each motion listener's
	 * mouseDragged, and any other id to each mouse listener's mousePressed.
	 */
	private static void press(WorkSpace ws, int id, int x, int y) {
		MouseEvent e = new MouseEvent(ws, id, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1);
		if (id == MouseEvent.MOUSE_DRAGGED) {
			for (java.awt.event.MouseMotionListener l : ws.getMouseMotionListeners()) {
				l.mouseDragged(e);
			}
		} else {
			for (java.awt.event.MouseListener l : ws.getMouseListeners()) {
				l.mousePressed(e);
			}
		}
	}
}
