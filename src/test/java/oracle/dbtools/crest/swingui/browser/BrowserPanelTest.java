/*
 * Starts the whole add-in once through the launcher on the event thread, with a fresh settings
 * folder, and tests its browser panel: the labels the navigation tree gives a design's models and
 * object sets, the lazy reading of a physical model in a reopened design, and the items and
 * dialogs of the context menu. The class is skipped when there is no display. The helpers fill the
 * popup menu for a node, click an item without waiting because the dialog it opens is modal, poll
 * for a showing dialog, then type into its fields and press OK. Static fields hold the design, its
 * relational model and its Oracle 10g physical model for every test.
 */
package oracle.dbtools.crest.swingui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import oracle.dbtools.crest.fcp.DataModelerAddin;
import oracle.dbtools.crest.model.ChangeRequest;
import oracle.dbtools.crest.model.NamingOptionsHolder;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.RDBMSTypeSet;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.PlSqlSourceStorageObjectOracle;
import oracle.dbtools.crest.model.design.storage.oracle.RollbackSegmentOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.gui.swing.JPositiveIntegerField;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;

import org.junit.BeforeClass;
import org.junit.Test;

import backend.Launcher;

/** The browser of the started add-in: its tree of a design's objects and the dialogs its context menu opens. */
public class BrowserPanelTest {

	private static Design design;

	private static RelationalDesign rd;

	private static StorageDesign oracle10g;

	@BeforeClass
	public static void start() throws Exception {
		// A false assumption in class setup skips every test in the class rather than failing it.
		assumeFalse("needs a display (run under xvfb-run)", GraphicsEnvironment.isHeadless());
		// A new temporary settings folder on each run, so settings saved by an earlier run are not
		// read back.
		System.setProperty("ide.settings.dir", java.nio.file.Files.createTempDirectory("browser-test").toString());
		final Launcher launcher = new Launcher();
		SwingUtilities.invokeAndWait(() -> {
			launcher.start(false);
			design = ApplicationView.getInstance().getCurrentDesign();
			design.getLogicalDesign().getEntitySet().createElement("Customer");
			// Uses the design's relational model if it has one, and otherwise adds one.
			rd = design.getRelationalDesign() != null ? design.getRelationalDesign() : design.addRelationalDesign("Relational_1");
			rd.getTableViewSet().createElement("V_CUST");
			// The physical model for the design's default Oracle 10g site.
			oracle10g = rd.getStorageDesign(design.getRDBMSSiteSet().getDefaultSite(RDBMSTypeSet.ORACLE_10G));
		});
	}

	/**
	 * Runs the call on the event thread, waits for it and returns its value; an exception thrown
	 * by the call comes out of get() wrapped in an ExecutionException.
	 */
	private static <T> T onEdt(Callable<T> call) throws Exception {
		FutureTask<T> task = new FutureTask<T>(call);
		SwingUtilities.invokeAndWait(task);
		return task.get();
	}

	/**
	 * The labels the tree shows for the node's children, in the tree model's order; asking for
	 * children can also load data, which the reopened-design test relies on.
	 */
	private static List<String> labels(Object node) {
		List<String> labels = new ArrayList<String>();
		for (Object child : NavigationTreeDesign.ModelObjectTreeModel.children(node)) {
			labels.add(NavigationTreeDesign.label(child));
		}
		return labels;
	}

	private static BrowserPanel browser() {
		return ApplicationView.getInstance().getBrowserPanel();
	}

	/** the items of the browser's context menu for the node, submenus' items after their menu's */
	private static List<AbstractButton> popupItems(Object node) throws Exception {
		// The menu is refilled for the node first; top-level items come in menu order, each
		// submenu followed by its own items one level down.
		return onEdt(() -> {
			browser().fillPopupMenu(node);
			List<AbstractButton> items = new ArrayList<AbstractButton>();
			for (MenuElement e : browser().getPopupMenu().getSubElements()) {
				items.add((AbstractButton) e);
				if (e instanceof JMenu) {
					for (Component c : ((JMenu) e).getMenuComponents()) {
						items.add((JMenuItem) c);
					}
				}
			}
			return items;
		});
	}

	private static List<String> texts(List<AbstractButton> items) {
		List<String> texts = new ArrayList<String>();
		for (AbstractButton b : items) {
			texts.add(b.getText());
		}
		return texts;
	}

	/** clicks the context menu item of the node (later, as a modal dialog may open) and returns the dialog it opens */
	private static JDialog clickForDialog(Object node, String item) throws Exception {
		// Expands the tree down to the node before its context menu is built.
		SwingUtilities.invokeAndWait(() -> browser().expandToPath(browser().getNavigationTreeDesign().find(node)));
		for (AbstractButton b : popupItems(node)) {
			if (b.getText().equals(item)) {
				// Clicked later, because a modal dialog opened inside invokeAndWait would block it
				// until the dialog closed.
				SwingUtilities.invokeLater(b::doClick);
				// Polls up to 100 times, 100 ms apart, and returns the first showing JDialog among
				// all windows.
				for (int i = 0; i < 100; i++) {
					Thread.sleep(100);
					JDialog dialog = onEdt(() -> {
						for (Window w : Window.getWindows()) {
							if (w instanceof JDialog && w.isShowing()) {
								return (JDialog) w;
							}
						}
						return null;
					});
					if (dialog != null) {
						return dialog;
					}
				}
			}
		}
		// Reached when no item has that text or no dialog showed within the wait; the message
		// lists the items that were offered.
		throw new AssertionError("no dialog from " + item + " in " + texts(popupItems(node)));
	}

	/**
	 * Depth-first over every descendant in component order, so get(0) on the result is the first
	 * match in that order.
	 */
	private static <T extends Component> List<T> find(Container c, Class<T> type, List<T> found) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				find((Container) child, type, found);
			}
		}
		return found;
	}

	/** types into the first text field and the text area (if any), then presses OK */
	private static void editAndConfirm(JDialog dialog, String name, String comment) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// Only the first text field gets the name; every text area gets the comment, and the
			// first OK button found is clicked, after which the return ends the search.
			find(dialog.getContentPane(), JTextField.class, new ArrayList<JTextField>()).get(0).setText(name);
			for (JTextArea area : find(dialog.getContentPane(), JTextArea.class, new ArrayList<JTextArea>())) {
				area.setText(comment);
			}
			for (AbstractButton b : find(dialog.getContentPane(), AbstractButton.class, new ArrayList<AbstractButton>())) {
				if ("OK".equals(b.getText())) {
					b.doClick();
					return;
				}
			}
		});
		// An empty task on the event thread returns only after the events the OK click queued have
		// run.
		onEdt(() -> null);
	}

	@Test
	public void theTreeListsTheModelsAndTheirObjectsBySet() throws Exception {
		onEdt(() -> {
			// The design's children in this exact order: the logical model, the relational one,
			// data types and change requests.
			assertEquals("[Logical, " + rd.getName() + ", DataTypes, Change Requests]", labels(design).toString());
			assertEquals("[Entities, Entity Views]", labels(design.getLogicalDesign()).toString());
			assertTrue(labels(rd).containsAll(java.util.Arrays.asList("Tables", "Table Views", "Oracle Database 10g")));
			List<String> physical = labels(oracle10g);
			assertTrue(physical.toString(), physical.containsAll(java.util.Arrays.asList("Stored Procedures", "Indexes", "Permissions", "Undo Tablespaces", "Levels")));
			return null;
		});
	}

	@Test
	public void aPhysicalModelOfAReopenedDesignIsReadWhenItsNodeIsOpened() throws Exception {
		onEdt(() -> {
			oracle.dbtools.crest.model.metadata.XMLTransformationManager xtm = ApplicationView.getInstance().getXMLTransformationManager();
			Design saved = new Design(ApplicationView.getInstance());
			saved.setName("closed");
			// Saving needs a path; a temporary folder keeps the test's files apart.
			saved.setDesignPath(java.nio.file.Files.createTempDirectory("browser").toString());
			RelationalDesign r = saved.addRelationalDesign("Relational_1");
			StorageDesignOracle s = (StorageDesignOracle) r.getStorageDesign(saved.getRDBMSSiteSet().getDefaultSite(RDBMSTypeSet.ORACLE_10G));
			s.getSequenceSet().createSequence().setName("EMP_SEQ");
			assertTrue(xtm.saveDesign(saved));

			Design reopened = new Design(ApplicationView.getInstance());
			reopened.setDesignPath(saved.getDesignPath());
			assertTrue(xtm.openDesign(reopened, new java.io.File(saved.getStorageName())));
			RelationalDesign r2 = (RelationalDesign) reopened.getRelationalDesigns().iterator().next();
			// Opens the relational model itself; its physical model stays unread, which the next
			// asserts show.
			xtm.openDesignPart(r2);
			StorageDesignOracle s2 = (StorageDesignOracle) r2.getStorageDesignFactory().getSorageDesigns().iterator().next();
			assertFalse(s2.isOpen());
			assertNull(s2.getSequenceSet().getByName("EMP_SEQ"));
			// Walking the physical model's children in the tree is what reads it, so the sequence
			// saved earlier appears.
			labels(s2);
			assertNotNull(s2.getSequenceSet().getByName("EMP_SEQ"));
			return null;
		});
	}

	@Test
	public void aChangeRequestMadeWithNewIsEditedInItsDialog() throws Exception {
		JDialog dialog = clickForDialog(design.getChangeRequestSet(), "New");
		editAndConfirm(dialog, "Review keys", "");
		assertNotNull(design.getChangeRequestSet().getByName("Review keys"));
		assertTrue(design.getChangeRequestSet().getByName("Review keys") instanceof ChangeRequest);
	}

	@Test
	public void aStorageObjectsDialogWritesItsNameAndCommentBack() throws Exception {
		StorageDesignOracle sd = (StorageDesignOracle) oracle10g;
		JDialog dialog = clickForDialog(sd.getRollbackSegmentSet(), "New");
		// The comment is typed into the dialog's text area and must reach the new rollback
		// segment.
		editAndConfirm(dialog, "RBS_MAIN", "for batch jobs");
		RollbackSegmentOracle segment = (RollbackSegmentOracle) sd.getRollbackSegmentSet().getByName("RBS_MAIN");
		assertNotNull(segment);
		assertEquals("for batch jobs", segment.getComment());
	}

	@Test
	public void aRelationalModelOffersOnlyThePhysicalModelsNotYetOpen() throws Exception {
		// The relational model offers a new physical model for Oracle9i, but not for Oracle
		// Database 10g, whose physical model is already open.
		List<String> items = texts(popupItems(rd));
		assertTrue(items.toString(), items.contains("New Physical Model") && items.contains("Oracle9i"));
		assertFalse(items.toString(), items.contains("Oracle Database 10g"));
		// a site of a type without a physical model is not offered
		assertFalse(items.toString(), items.contains("DB2/390 7"));
		// The first object set of the physical model offers no Properties item; tablespaces can be
		// made with New, while table proxies cannot.
		assertFalse(texts(popupItems(oracle10g.getStorageObjectSets().get(0))).contains("Properties..."));
		assertTrue(texts(popupItems(((StorageDesignOracle) oracle10g).getTableSpaceSet())).contains("New"));
		assertFalse(texts(popupItems(((StorageDesignOracle) oracle10g).getTableProxySet())).contains("New"));
		assertTrue(texts(popupItems(oracle10g)).containsAll(java.util.Arrays.asList("Table Template...", "Index Template...")));
	}

	@Test
	public void aNewStoredProcedureOpensItsSourceInTheEditorAndSavingPutsTheEditBack() throws Exception {
		StorageDesignOracle sd = (StorageDesignOracle) oracle10g;
		SwingUtilities.invokeAndWait(() -> { // as an earlier try left it
			// Closes the editors left open and removes the procedure an earlier try made, so New
			// creates it afresh and exactly one editor is found below.
			EditorManager.getEditorManager().closeEditors(DataModelerAddin.findAllEditors(sd));
			sd.getStoredProcedureSet().remove(sd.getStoredProcedureSet().getByName("RAISE_PAY"));
		});
		JDialog dialog = clickForDialog(sd.getStoredProcedureSet(), "New");
		editAndConfirm(dialog, "RAISE_PAY", "");
		PlSqlSourceStorageObjectOracle procedure = (PlSqlSourceStorageObjectOracle) sd.getStoredProcedureSet().getByName("RAISE_PAY");
		List<Editor> editors = onEdt(() -> DataModelerAddin.findAllEditors(sd));
		assertEquals(1, editors.size());
		CodeEditor editor = (CodeEditor) editors.get(0);
		// The source the new procedure starts with is its name in an empty CREATE OR REPLACE
		// template.
		assertEquals("CREATE OR REPLACE PROCEDURE RAISE_PAY AS \n\nEND;", editor.getText());
		SwingUtilities.invokeAndWait(() -> {
			editor.getFocusedEditorPane().setText("CREATE OR REPLACE PROCEDURE RAISE_PAY AS BEGIN NULL; END;");
			// Saving the editors writes the edited text back into the procedure's source, which is
			// checked below.
			DataModelerAddin.saveAllEditors(sd);
		});
		assertEquals("CREATE OR REPLACE PROCEDURE RAISE_PAY AS BEGIN NULL; END;", procedure.getSource());
	}

	@Test
	public void aModelsNamingOptionsAreEditedInItsPropertiesDialog() throws Exception {
		JDialog dialog = clickForDialog(rd, "Properties...");
		SwingUtilities.invokeAndWait(() -> {
			// Sets the first positive-integer field to 25; unlike editAndConfirm, every OK button
			// found is clicked, since there is no return.
			find(dialog.getContentPane(), JPositiveIntegerField.class, new ArrayList<JPositiveIntegerField>()).get(0).setText("25");
			for (AbstractButton b : find(dialog.getContentPane(), AbstractButton.class, new ArrayList<AbstractButton>())) {
				if ("OK".equals(b.getText())) {
					b.doClick();
				}
			}
		});
		// The first naming option holder is the one for tables, and it now holds 25 as its maximum
		// name length.
		NamingOptionsHolder tables = (NamingOptionsHolder) rd.getNamingOptionsHolderList().get(0);
		assertEquals(Table.class, tables.getClassName());
		assertEquals(25, tables.getMaxNameLength());
	}
}
