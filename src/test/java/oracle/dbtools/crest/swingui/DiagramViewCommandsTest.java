/*
 * Drives the running add-in's menu commands on the logical diagram of the start-up design: zoom
 * and fit, align and equal size, export to image, PDF and SVG, the view details level, and
 * engineering between the logical and relational models. Class setup starts the IDE, shows its
 * main window and builds three entities and a relation on the event thread, and static fields keep
 * their views for every test. Before each test the boxes go back to fixed places and a click on
 * empty space clears the selection; after each, leftover dialogs are closed and the scale reset.
 * Files the export commands write are polled until they can be read.
 */
package oracle.dbtools.crest.swingui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static oracle.dbtools.crest.swingui.CommandsTestSupport.choose;
import static oracle.dbtools.crest.swingui.CommandsTestSupport.dialog;
import static oracle.dbtools.crest.swingui.CommandsTestSupport.onEdt;
import static oracle.dbtools.crest.swingui.CommandsTestSupport.performLater;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.dbtools.crest.fcp.DMDiagramEditor;
import oracle.dbtools.crest.fcp.DataModelerAddin;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.logical.Attribute;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.design.logical.Relation;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.swingui.diagram.WorkSpace;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

import com.itextpdf.text.pdf.PdfReader;

/**
 * The diagram's zoom, alignment, export and view details commands, picked from the add-in's
 * menus on the logical diagram of the start-up design, and the Design menu's engineering.
 */
public class DiagramViewCommandsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The diagram shared by all tests; it is set once, so the early return in start can find it.
	 */
	private static DesignPartView dpv;

	/**
	 * The boxes of Customer, Order and Invoice in that diagram; only Customer has an attribute,
	 * which makes its box the larger one in the equal size test.
	 */
	private static TopView customer, order, invoice;

	@BeforeClass
	public static void start() throws Exception {
		System.setProperty("ide.product", "datamodeler");
		CommandsTestSupport.start("viewcmds-test");
		if (dpv != null) {
			return; // a test run again finds the diagram of the first try
		}
		SwingUtilities.invokeAndWait(() -> {
			Ide.getMainWindow().setSize(1000, 700);
			Ide.getMainWindow().setVisible(true);
			LogicalDesign ld = ApplicationView.getInstance().getCurrentDesign().getLogicalDesign();
			Entity c = (Entity) ld.getEntitySet().createElement("Customer");
			c.createAttribute().setName("CUSTOMER_NAME");
			Entity o = (Entity) ld.getEntitySet().createElement("Order");
			Relation places = (Relation) ld.getRelationSet().createElement("places");
			places.setSourceEntity(c);
			places.setTargetEntity(o);
			Entity i = (Entity) ld.getEntitySet().createElement("Invoice");
			dpv = ld.getMainView();
			// Opening the view in an editor makes it the current diagram, which the next line
			// checks and which the menu commands act on.
			DMDiagramEditor.openNewDiagram(dpv);
			assertSame(dpv, ApplicationView.getInstance().getCurrentDPV());
			customer = dpv.getViewFor(c);
			order = dpv.getViewFor(o);
			invoice = dpv.getViewFor(i);
		});
	}

	/** each test starts with the boxes apart and none selected */
	@Before
	public void placeBoxes() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			customer.setBounds(new Rectangle(40, 60, 0, 0));
			order.setBounds(new Rectangle(300, 200, 0, 0));
			invoice.setBounds(new Rectangle(20, 400, 0, 0));
			WorkSpace ws = dpv.getWorkSpace();
			// Paints at once so the boxes are drawn before the click that follows.
			ws.paintImmediately(ws.getVisibleRect());
			// A press at (5, 5) is clear of all three boxes, whose corners are at (40, 60), (300,
			// 200) and (20, 400), so it leaves nothing selected.
			ws.dispatchEvent(new MouseEvent(ws, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 5, 5, 1, false,
					MouseEvent.BUTTON1));
			assertEquals(0, ws.getSelectionCells().length);
		});
	}

	/** closes what a failed test left open; the diagram is back at its actual size */
	@After
	public void closeDialogs() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			CommandsTestSupport.disposeDialogs();
			// The zoom test changes the scale; putting it back to 1 keeps the click coordinates of
			// later tests equal to the model coordinates.
			dpv.getWorkSpace().setScale(1);
		});
	}

	/** picks the command as its menu item does, and waits until it is done */
	private static void perform(int commandId) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			IdeAction.find(commandId).updateAction();
			IdeAction.find(commandId).performAction();
		});
	}

	/**
	 * Presses 5 units inside the box's top-left corner, scaled to screen pixels: with order at
	 * (300, 200) and scale 1.5625, (305 × 1.5625, 205 × 1.5625) truncates to (476, 320). Tests
	 * call it inside invokeAndWait, because it dispatches the event directly.
	 */
	private static void click(TopView view, int modifiers) {
		WorkSpace ws = dpv.getWorkSpace();
		Rectangle b = view.getBounds();
		int x = (int) ((b.x + 5) * ws.getScale());
		int y = (int) ((b.y + 5) * ws.getScale());
		ws.dispatchEvent(new MouseEvent(ws, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), modifiers, x, y, 1, false,
				MouseEvent.BUTTON1));
	}

	/** picks the export command and answers its file chooser with the file */
	private static void export(int commandId, File file) throws Exception {
		// Started without waiting, so this thread stays free to answer the file chooser the
		// command opens.
		performLater(commandId);
		choose("Save", file);
	}

	/** the file's content once the command has written it */
	private static <T> T read(Callable<T> reader) throws Exception {
		// Calls the reader every 100 ms and returns its first non-null value; exceptions such as a
		// file that is not written yet are swallowed until the 52nd try (i = 51, about five
		// seconds), which rethrows or returns whatever it got, even null.
		for (int i = 0;; i++) {
			try {
				T value = reader.call();
				if (value != null || i > 50) {
					return value;
				}
			} catch (Exception e) {
				if (i > 50) {
					throw e;
				}
			}
			Thread.sleep(100);
		}
	}

	@Test
	public void zoomScalesTheDiagramClicksFollowItAndFitShowsEveryBox() throws Exception {
		WorkSpace ws = dpv.getWorkSpace();
		perform(DataModelerAddin.DM_MENU_ZOOM_IN_CMD_ID);
		perform(DataModelerAddin.DM_MENU_ZOOM_IN_CMD_ID);
		// Two zoom-ins from scale 1 give 1.25 × 1.25 = 1.5625; the one zoom-out below brings it
		// back to 1.25.
		assertEquals(1.5625, ws.getScale(), 1e-9);
		SwingUtilities.invokeAndWait(() -> {
			// a click on the zoomed box selects it
			click(order, 0);
			assertEquals(1, ws.getSelectionCells().length);
			assertSame(order, ((oracle.dbtools.crest.swingui.diagram.DiagramCell) ws.getSelectionCells()[0]).getTopView());
			// Moving order far out to (1500, 1100) makes the diagram larger than the window, so
			// fit has to shrink it below 1.
			order.setBounds(new Rectangle(1500, 1100, 0, 0));
		});
		perform(DataModelerAddin.DM_MENU_ZOOM_OUT_CMD_ID);
		assertEquals(1.25, ws.getScale(), 1e-9);

		perform(DataModelerAddin.DM_MENU_FIT_SCREEN_CMD_ID);
		onEdt(() -> {
			Dimension size = ws.getDiagramSize();
			Rectangle visible = ws.getVisibleRect();
			assertTrue(ws.getScale() < 1);
			// The scaled diagram fits inside the visible area in both directions, and the next
			// line checks it fills at least one of them to within a pixel, so fit takes the
			// largest scale that still fits.
			assertTrue(size.width * ws.getScale() <= visible.width + 1e-6 && size.height * ws.getScale() <= visible.height + 1e-6);
			assertTrue(size.width * ws.getScale() > visible.width - 1 || size.height * ws.getScale() > visible.height - 1);
			return null;
		});
		perform(DataModelerAddin.DM_MENU_ACTUAL_SIZE_CMD_ID);
		assertEquals(1, ws.getScale(), 0);
	}

	@Test
	public void alignAndEqualSizeChangeOnlyTheSelectedBoxes() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			click(customer, 0);
			// Shift adds order to the selection that the plain click on customer started.
			click(order, InputEvent.SHIFT_DOWN_MASK);
			dpv.setDirty(false);
		});
		perform(DataModelerAddin.DM_MENU_ALIGN_LEFT_CMD_ID);
		perform(DataModelerAddin.DM_MENU_ALIGN_TOP_CMD_ID);
		// Order takes customer's left and top, (40, 60); invoice was not selected and stays at
		// (20, 400).
		assertEquals(new Rectangle(40, 60, 0, 0), order.getBounds());
		assertEquals(new Rectangle(20, 400, 0, 0), invoice.getBounds());
		assertTrue(dpv.isDirty());

		perform(DataModelerAddin.DM_MENU_EQUAL_WIDTH_CMD_ID);
		perform(DataModelerAddin.DM_MENU_EQUAL_HEIGHT_CMD_ID);
		// the boxes take the size of the larger one: the customer with its attribute
		assertTrue(customer.getBounds().width > 0 && customer.getBounds().height > 0);
		assertEquals(customer.getBounds(), order.getBounds());
		assertEquals(new Rectangle(20, 400, 0, 0), invoice.getBounds());
	}

	@Test
	public void exportsWriteTheDiagramAsImagePdfAndSvgAndReportWhatFails() throws Exception {
		SwingUtilities.invokeAndWait(() -> { // the three boxes only: the engineering test, or an earlier try of it, added one
			for (Object e : dpv.getDesign().getLogicalDesign().getEntitySet().toArray()) {
				if (e != customer.getModel() && e != order.getModel() && e != invoice.getModel()) {
					((Entity) e).remove();
				}
			}
		});
		Dimension size = onEdt(() -> dpv.getWorkSpace().getDiagramSize());
		// a name without a known extension gets the first one
		export(DataModelerAddin.DM_MENU_PRINT_TO_IMAGE_CMD_ID, new File(tmp.getRoot(), "diagram"));
		// The chooser was given "diagram" with no extension, and the image is read from
		// "diagram.png"; its pixel size must equal the diagram size.
		BufferedImage image = read(() -> ImageIO.read(new File(tmp.getRoot(), "diagram.png")));
		assertEquals(size, new Dimension(image.getWidth(), image.getHeight()));

		File pdf = new File(tmp.getRoot(), "diagram.pdf");
		export(DataModelerAddin.DM_MENU_PRINT_TO_PDF_CMD_ID, pdf);
		PdfReader reader = read(() -> new PdfReader(pdf.getPath()));
		assertEquals(1, reader.getNumberOfPages());
		// The single PDF page is exactly as wide as the diagram.
		assertEquals(size.width, reader.getPageSize(1).getWidth(), 0);
		reader.close();

		File svg = new File(tmp.getRoot(), "diagram.svg");
		export(DataModelerAddin.DM_MENU_PRINT_TO_SVG_CMD_ID, svg);
		Document doc = read(() -> DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(svg));
		// One rect for each of the three entity boxes left after the cleanup above.
		assertEquals(3, doc.getElementsByTagName("rect").getLength());
		assertTrue(doc.getDocumentElement().getTextContent().contains("CUSTOMER_NAME"));

		// The "missing" folder does not exist, so writing fails and the command reports it in a
		// dialog titled "To PDF File".
		export(DataModelerAddin.DM_MENU_PRINT_TO_PDF_CMD_ID, new File(tmp.getRoot(), "missing/diagram.pdf"));
		assertNotNull(dialog("To PDF File", Component.class));
	}

	/** picks the level of View > View Details */
	private static void viewDetails(String level) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// Clicks every item whose text equals the level; if none matches, nothing happens and
			// nothing is reported.
			javax.swing.JMenu menu = ApplicationView.getInstance().getController().getViewDetails().getMenu();
			for (int i = 0; i < menu.getItemCount(); i++) {
				if (level.equals(menu.getItem(i).getText())) {
					menu.getItem(i).doClick();
				}
			}
		});
	}

	@Test
	public void namesOnlyDrawsTheBoxesWithoutTheirAttributes() throws Exception {
		File svg = new File(tmp.getRoot(), "names.svg");
		viewDetails("Names Only");
		try {
			export(DataModelerAddin.DM_MENU_PRINT_TO_SVG_CMD_ID, svg);
			String text = read(() -> DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(svg)).getDocumentElement().getTextContent();
			assertTrue(text, text.contains("Customer"));
			assertFalse(text, text.contains("CUSTOMER_NAME"));
		} finally {
			// Restored in finally so later exports still draw attribute names, which the export
			// test looks for.
			viewDetails("All Details");
		}
	}

	@Test
	public void engineeringCarriesTheDataTypesBothWays() throws Exception {
		Design design = ApplicationView.getInstance().getCurrentDesign();
		// A table with a VARCHAR column of size 40 is built on the event thread and then
		// engineered into the logical model.
		Column column = onEdt(() -> {
			Table table = design.getRelationalDesign().createTable();
			table.setName("ENG_T");
			Column c = table.createColumn("ENG_C");
			c.setLogicalDatatype(design.getLogicalDatatypeSet().getLogTypeByName("VARCHAR"));
			c.setSize("40");
			return c;
		});
		perform(DataModelerAddin.DM_MENU_ENGINEER_TO_LOGICAL_MODEL_CMD_ID);
		// Finds the entity by the name the design's own transform gives the table, then the
		// attribute by the column's transformed name, so the lookup follows whatever naming rules
		// the design applies.
		Attribute attribute = onEdt(() -> (Attribute) ((Entity) design.getLogicalDesign().getEntitySet()
				.getByName(design.transformNameFromRelationalToLogical(column.getContainer())))
				.getElementByName(design.transformNameFromRelationalToLogical(column)));
		assertEquals("VARCHAR", onEdt(() -> attribute.getLogicalDatatype().getName()));
		assertEquals("40", onEdt(() -> attribute.getSize()));

		Attribute amount = onEdt(() -> {
			// A NUMERIC attribute of precision 10 on Customer checks the way back, from logical to
			// relational.
			Attribute a = ((Entity) customer.getModel()).createAttribute();
			a.setName("AMOUNT");
			a.setLogicalDatatype(design.getLogicalDatatypeSet().getLogTypeByName("NUMERIC"));
			a.setPrecision("10");
			return a;
		});
		perform(DataModelerAddin.DM_MENU_ENGINEER_TO_RELATIONAL_MODEL_CMD_ID);
		Column engineered = onEdt(() -> (Column) ((Table) design.getRelationalDesign().getTableSet()
				.getByName(design.transformNameFromLogicalToRelational(amount.getContainer())))
				.getElementByName(design.transformNameFromLogicalToRelational(amount)));
		assertEquals("NUMERIC", onEdt(() -> engineered.getLogicalDatatype().getName()));
		assertEquals("10", onEdt(() -> engineered.getPrecision()));
	}
}
