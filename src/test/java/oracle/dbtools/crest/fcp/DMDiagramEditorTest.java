/*
 * Starts the host as the data modeler once per JVM, then drives it through the main window's menus
 * on the event thread. The tests check that a design's diagrams open in DMDiagramEditor tabs and
 * that a diagram keeps its entities and positions through save and reopen. They also check that
 * the selected tab decides which diagram the commands act on, and that a logical sub view takes
 * what is created while it is current. After each test, every design is closed and a fresh one is
 * made current. This matters because later tests start from getCurrentDesign.
 */
package oracle.dbtools.crest.fcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObjectCollection;
import oracle.dbtools.crest.model.design.logical.EntityView;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.placeholder.DesignPartViewPlaceHolder;
import oracle.dbtools.crest.swingui.logical.DPVLogicalSubView;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.DesignPartView;
import oracle.dbtools.crest.swingui.TopView;
import oracle.dbtools.crest.swingui.diagram.logical.EntityDiagramCell;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import backend.Launcher;

/**
 * The diagram editor of the data-modelling add-in, started by the host as the stand-alone data
 * modeler: the new design's diagrams open in editor tabs and follow the design.
 */
public class DMDiagramEditorTest {

	/**
	 * Without a display the whole class is skipped.
	 */
	@BeforeClass
	public static void start() throws Exception {
		assumeFalse("needs a display (run under xvfb-run)", GraphicsEnvironment.isHeadless());
		// These properties are set before Launcher.start, which is the point where they can take
		// effect.
		System.setProperty("ide.product", "datamodeler");
		System.setProperty("backend.h2.dir", "mem");
		System.setProperty("ide.settings.dir", Files.createTempDirectory("dmdiagram-settings").toString());
		// An existing File.Open action shows the host is already running in this JVM, and starting
		// it a second time is skipped.
		if (IdeAction.find("File.Open") == null) { // started once a JVM: a test run again finds the host started
			final Launcher launcher = new Launcher();
			SwingUtilities.invokeAndWait(() -> launcher.start(false));
		}
	}

	/** a new design with its main diagrams open is current again, as at start-up: the test saved, closed or reopened the one it had */
	@After
	public void newDesign() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			ApplicationView av = ApplicationView.getInstance();
			// File > Close All runs first, so tabs and designs left by the test are gone before
			// the fresh design is added.
			click("File", "Close All");
			Design design = new Design(av);
			// The new design is read with the system init before its relational design is added
			// and it is made current. openMainDiagrams then gives it open diagram tabs, which the
			// next test looks for.
			av.getPersistenceManager().readSystemInit(design);
			design.addRelationalDesign("Relational_1");
			av.getDesigns().add(design);
			av.setCurrentDesign(design);
			av.openMainDiagrams();
		});
	}

	/**
	 * Gathers the design part view shown by each open DMDiagramEditor. A diagram counts as open
	 * only if one of its editors is in this list.
	 */
	private static List<DesignPartView> openDiagrams() {
		List<DesignPartView> views = new ArrayList<DesignPartView>();
		for (Editor editor : EditorManager.getEditorManager().getAllEditors()) {
			if (editor instanceof DMDiagramEditor) {
				views.add(((DMDiagramEditor) editor).getDesignPartView());
			}
		}
		return views;
	}

	/** Picks the menu item at the path of labels from the main window's menubar. */
	private static void click(String... path) {
		// Walks down the menu tree one label at a time and clicks the item reached last. A JMenu
		// is searched through its popup's sub elements, and within one level the first item whose
		// text matches is used. For example, click("File", "Save") goes from the menubar to the
		// File menu, then to Save in its popup. A missing label fails the assert with that label
		// as the message.
		javax.swing.MenuElement menu = Ide.getMainWindow().getJMenuBar();
		for (String label : path) {
			javax.swing.MenuElement found = null;
			for (javax.swing.MenuElement e : menu instanceof JMenu ? ((JMenu) menu).getPopupMenu().getSubElements() : menu.getSubElements()) {
				if (found == null && e instanceof JMenuItem && label.equals(((JMenuItem) e).getText())) {
					found = e;
				}
			}
			assertNotNull(label, found);
			menu = found;
		}
		((JMenuItem) menu).doClick();
	}

	private static TopView entityView(DesignPartView dpv, String name) {
		// The match is on the TopView's toString among the workspace's root cells. The result is
		// null when no entity cell matches.
		for (Object cell : dpv.getWorkSpace().getRoots()) {
			if (cell instanceof EntityDiagramCell && name.equals(((EntityDiagramCell) cell).getTopView().toString())) {
				return ((EntityDiagramCell) cell).getTopView();
			}
		}
		return null;
	}

	@Test
	public void newDesignsDiagramShowsEngineeredEntityAndKeepsItThroughSaveAndOpen() throws Exception {
		final File folder = Files.createTempDirectory("dmdiagram").toFile();
		SwingUtilities.invokeAndWait(() -> {
			ApplicationView av = ApplicationView.getInstance();
			Design design = av.getCurrentDesign();
			// A fresh design opens both its logical and relational main diagrams.
			DesignPartView logical = design.getLogicalDesign().getMainView();
			assertTrue(openDiagrams().contains(logical));
			assertTrue(openDiagrams().contains(design.getRelationalDesign().getMainView()));

			Table table = design.getRelationalDesign().createTable();
			table.setName("CUSTOMER");
			table.createColumn("NAME");
			// Engineering to logical must put an entity named like the table, CUSTOMER, on the
			// logical main diagram.
			click("Design", "Engineer to Logical Model");
			TopView view = entityView(logical, "CUSTOMER");
			assertNotNull(view);
			// Only the location, 310 by 140, is compared after reopening; the zero size is never
			// checked.
			view.setBounds(new java.awt.Rectangle(310, 140, 0, 0));

			// Edit > Select All in the diagram's editor selects its cells
			DMDiagramEditor.openNewDiagram(logical);
			click("Edit", "Select All");
			// The entity's model, not its view, must be among the logical diagram's selected
			// objects.
			assertTrue(java.util.Arrays.asList(logical.getSelectedObjects()).contains(view.getModel()));

			// where Save As would put the new design
			design.setName("shop");
			design.setDesignPath(folder.getPath());
			design.setDirty(true);
			click("File", "Save");
			click("File", "Close");
			assertFalse(openDiagrams().contains(logical));
			// Save wrote the design as shop.dmd under the folder path and name set above, which is
			// the file opened here.
			av.getController().open(new File(folder, "shop.dmd"));

			Design reopened = av.getCurrentDesign();
			DesignPartView diagram = reopened.getLogicalDesign().getMainView();
			assertTrue(openDiagrams().contains(diagram));
			// The reopened main diagram must have its own editor open and keep the entity at the
			// same location.
			assertEquals(new java.awt.Point(310, 140), entityView(diagram, "CUSTOMER").getBounds().getLocation());
		});
	}

	@Test
	public void aClickOnAnotherDiagramsTabMakesTheCommandsActOnIt() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			LogicalDesign ld = ApplicationView.getInstance().getCurrentDesign().getLogicalDesign();
			DesignPartView logical = ld.getMainView();
			DesignPartView other = ld.createDesignPartSubView();
			Editor logicalEditor = DMDiagramEditor.openNewDiagram(logical);
			DMDiagramEditor.openNewDiagram(other);
			// The other diagram's scale is taken before the zoom so that it can be shown unchanged
			// afterwards.
			double otherScale = other.getWorkSpace().getScale();
			Ide.getEditorArea().setSelectedComponent(logicalEditor.getGUI());
			// Selecting a tab in the editor area must make its diagram the current DPV.
			assertSame(logical, ApplicationView.getInstance().getCurrentDPV());
			double logicalScale = logical.getWorkSpace().getScale();
			click("View", "Zoom In");
			// Zoom In must enlarge only the selected diagram.
			assertTrue(logical.getWorkSpace().getScale() > logicalScale);
			assertEquals(otherScale, other.getWorkSpace().getScale(), 0);
			// The zoom is undone with View > Actual Size before the test ends.
			click("View", "Actual Size");
		});
	}

	@Test
	public void logicalSubViewTakesWhatIsAddedWhileItIsCurrentAndReopensInItsTab() throws Exception {
		final File folder = Files.createTempDirectory("dmsubview").toFile();
		SwingUtilities.invokeAndWait(() -> {
			ApplicationView av = ApplicationView.getInstance();
			Design design = av.getCurrentDesign();
			LogicalDesign ld = design.getLogicalDesign();
			DesignPartView sub = ld.createDesignPartSubView();
			assertTrue(sub instanceof DPVLogicalSubView);
			sub.setName("Sales");
			DMDiagramEditor.openNewDiagram(sub);
			// Opening the sub view's editor makes it the current DPV, so elements created next go
			// to it.
			assertSame(sub, av.getCurrentDPV());

			Entity invoice = (Entity) ld.getEntitySet().createElement("Invoice");
			EntityView summary = (EntityView) ld.getEntityViewSet().createElement("Summary");
			DPVLogicalSubView subView = (DPVLogicalSubView) sub;
			// The one new entity gives one entity view, and each of the sub view's first two
			// children holds one element. The entity also appears on the main view.
			assertEquals(1, subView.getTVEnities().size());
			assertEquals(1, ((DesignObjectCollection) subView.getChild(0)).size());
			assertEquals(1, ((DesignObjectCollection) subView.getChild(1)).size());
			assertNotNull(ld.getMainView().getViewFor(invoice));
			// an entity view removed from the model leaves the sub view's list of views
			summary.remove();
			// Removing the entity view from the model must empty the sub view's second child.
			assertEquals(0, ((DesignObjectCollection) subView.getChild(1)).size());

			// objects added while another diagram is current stay out of the sub view
			av.editorChanged(ld.getMainView());
			Entity payment = (Entity) ld.getEntitySet().createElement("Payment");
			assertNull(sub.getViewFor(payment));
			assertNotNull(ld.getMainView().getViewFor(payment));

			design.setName("sales");
			design.setDesignPath(folder.getPath());
			design.setDirty(true);
			click("File", "Save");
			av.getController().open(new File(folder, "sales.dmd"));
			LogicalDesign reopened = av.getCurrentDesign().getLogicalDesign();
			// The first sub view of the reopened logical design must come back as a
			// DPVLogicalSubView with its name and an open tab.
			DesignPartView again = ((DesignPartViewPlaceHolder) reopened.getDesignSubviews().iterator().next()).getDesignPartView();
			assertTrue(again instanceof DPVLogicalSubView);
			assertEquals("Sales", again.getName());
			assertTrue(openDiagrams().contains(again));
			// Only Invoice was added while the sub view was current, so Payment must not be in its
			// list.
			assertEquals("[Invoice]", ((DPVLogicalSubView) again).getTVEnities().toString());
		});
	}
}
