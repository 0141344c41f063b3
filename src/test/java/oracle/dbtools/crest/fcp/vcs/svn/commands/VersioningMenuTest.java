/*
 * Works the started host the way a user does. Before each test, a design HR with table EMP is
 * saved to a temporary folder and imported into a new file repository through Versioning > Import
 * Files..., answering the chooser, the two inputs and the notice. Each test then changes the
 * design, waits for the pending changes lists, runs menu, popup or change-list actions, and checks
 * the working copy, the repository (through the svn command line) and the design objects. Swing
 * work runs through edt; clicks that open modal dialogs go through invokeLater, so the test thread
 * can wait for the dialog and answer it.
 */
package oracle.dbtools.crest.fcp.vcs.svn.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;
import static org.junit.Assume.assumeTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import oracle.dbtools.crest.fcp.BrowserDockable;
import oracle.dbtools.crest.fcp.DataModelerAddin;
import oracle.dbtools.crest.fcp.vcs.DataModelerChangeList;
import oracle.dbtools.crest.fcp.vcs.StorableObjectStatus;
import oracle.dbtools.crest.fcp.vcs.VCSTextCompareFrame;
import oracle.dbtools.crest.fcp.vcs.VersioningTreeNode;
import oracle.dbtools.crest.fcp.vcs.svn.SVNChangeListWindow;
import oracle.dbtools.crest.fcp.vcs.svn.SVNClientHelper;
import oracle.dbtools.crest.fcp.vcs.svn.SVNHistoryWindow;
import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.browser.BrowserPanel;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockStation;
import oracle.ide.view.View;
import oracle.jdeveloper.vcs.spi.VCSThreadPool;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.tmatesoft.sqljet.core.SqlJetTransactionMode;
import org.tmatesoft.sqljet.core.table.SqlJetDb;

import backend.Launcher;

/**
 * The version control jobs as a user runs them from the launcher's menus (the host's Versioning
 * menu, the pending changes window and the browser's Versioning submenu) on a design imported into
 * a local repository.
 */
public class VersioningMenuTest {

	/**
	 * Holds the repository, the design folder and the other user's working copy, all new for each
	 * test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The application and the helper are singletons, so every test works on the same host state.
	 */
	private final ApplicationView av = ApplicationView.getInstance();
	private final SVNClientHelper svn = SVNClientHelper.getInstance();
	/**
	 * The trunk path doesn't exist before the import; svn import creates it.
	 */
	private String url;
	private File folder;
	/**
	 * Set in importDesign and replaced by open when a test reopens the design.
	 */
	private Design design;

	/**
	 * Static, so the host starts only once per JVM, even though JUnit calls start again when a
	 * test is rerun.
	 */
	private static boolean started;

	@BeforeClass
	public static void start() throws Exception {
		// Skipped rather than failed without a display, since the tests drive real windows.
		assumeFalse("needs a display (run under xvfb-run)", GraphicsEnvironmentHolder.headless());
		// a failed test run again in the same JVM finds the host started
		if (started) {
			return;
		}
		started = true;
		// Both properties are set before the launcher starts, so the host reads them at startup.
		System.setProperty("ide.product", "datamodeler");
		System.setProperty("ide.settings.dir", Files.createTempDirectory("versioning-menu").toString());
		final Launcher launcher = new Launcher();
		// Blocks until start has returned on the event dispatch thread.
		SwingUtilities.invokeAndWait(() -> launcher.start(true));
	}

	/** A design with the table EMP saved in a folder and imported through Versioning > Import Files... */
	@Before
	public void importDesign() throws Exception {
		// Each test is skipped when /usr/bin/svnadmin can't be run.
		assumeTrue("needs svnadmin (Debian package subversion)", new File("/usr/bin/svnadmin").canExecute());
		File repository = tmp.newFolder("repository");
		run("svnadmin", "create", repository.getPath());
		url = "file://" + repository.getAbsolutePath() + "/trunk";
		folder = tmp.newFolder("designs");
		// The design is built, registered as the current design and saved on the event dispatch
		// thread; dirty checking is switched off only for this save and then restored.
		edt(() -> {
			design = new Design(av);
			design.setName("HR");
			design.setDesignPath(folder.getPath());
			Table emp = design.addRelationalDesign("Relational_1").createTable();
			emp.setName("EMP");
			emp.createColumn("ID");
			emp.createColumn("NAME");
			av.getDesigns().add(design);
			av.setCurrentDesign(design);
			av.getXMLTransformationManager().setCheckDirty(false);
			assertTrue(av.getXMLTransformationManager().saveDesign(design));
			av.getXMLTransformationManager().setCheckDirty(true);
		});
		// The menu item is clicked through invokeLater, so the modal chooser doesn't block this
		// thread, which goes on to find it.
		menu("Versioning", "Import Files...");
		Dialog chooser = waitDialog(d -> find(d, JFileChooser.class) != null);
		edt(() -> {
			find(chooser, JFileChooser.class).setSelectedFile(folder);
			find(chooser, JFileChooser.class).approveSelection();
		});
		// Two input dialogs come in this order: the repository URL, then the import message.
		answerInput(url);
		answerInput("import HR");
		// After the import a notice titled Versioning Properties appears; setting its option
		// pane's value to OK closes it.
		Dialog notice = waitDialog(d -> "Versioning Properties".equals(d.getTitle()));
		edt(() -> find(notice, JOptionPane.class).setValue(JOptionPane.OK_OPTION));
		// The import is over once the design is flagged as versioned and its table file has no
		// local status.
		waitFor(() -> design.isVersioned() && clean(table()));
		// Pointing the outgoing list's scope at the design makes the pending changes lists show
		// this design's files.
		edt(() -> SVNChangeListWindow.getSVNOutgoingChangesChangeList().getScopeComboBox().setSelectedItem(design));
		assertTrue(DataModelerChangeList.getSelectedDesign() == design);
		menu("Versioning", "Pending Changes");
	}

	@After
	public void closeDesign() throws Exception {
		// Every showing window except the main one is disposed, the main window is re-enabled, and
		// any open menu path is cleared, so the next test starts from a bare main window.
		edt(() -> {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w != Ide.getMainWindow()) {
					w.dispose();
				}
			}
			Ide.getMainWindow().setEnabled(true);
			MenuSelectionManager.defaultManager().clearSelectedPath();
			SVNChangeListWindow.removeFromScope(design);
			av.getDesigns().remove(design);
		});
		// a status task of the design still running ends before its repository is deleted: else
		// its error message holds up the version control thread in the next test
		CountDownLatch idle = new CountDownLatch(1);
		// The latch opens only once the pool runs this task.
		VCSThreadPool.getInstance().execute(idle::countDown);
		assertTrue(idle.await(30, TimeUnit.SECONDS));
	}

	@Test
	public void importVersionsTheDesignFilesButNotTheLocalOnes() throws Exception {
		File tableFile = table();
		// The import also wrote the object record onto the table's file, so its name property
		// reads EMP.
		assertEquals("EMP", svn.doGetProperty(tableFile, SVNClientHelper.PROPERTY_NAME));
		assertTrue(svn.isVersioned(new File(design.getStorageName())));
		// The design keeps a ChangeRequests.local file; it exists but isn't versioned, and svn
		// status --no-ignore reports it with I, meaning ignored.
		File local = new File(design.getStoragePath(), "ChangeRequests.local");
		assertTrue(local.exists());
		assertFalse(svn.isVersioned(local));
		assertTrue(run("svn", "status", "--no-ignore", local.getPath()).startsWith("I"));
	}

	@Test
	public void commitSendsTheChangedAndTheNewObjects() throws Exception {
		edt(() -> {
			// One save adds DEPT and renames EMP, so the outgoing list should show A for the new
			// table and M for the changed one.
			design.getRelationalDesign().createTable().setName("DEPT");
			emp().setName("EMPLOYEES");
			assertTrue(av.getXMLTransformationManager().saveDesign(design));
		});
		DataModelerChangeList outgoing = SVNChangeListWindow.getSVNOutgoingChangesChangeList();
		waitListed(outgoing, "DEPT");
		assertEquals("A", listed(outgoing, "DEPT"));
		assertEquals("M", listed(outgoing, "EMPLOYEES"));

		menu("Versioning", "Commit...");
		Dialog commit = waitDialog(d -> "Commit".equals(d.getTitle()));
		// The commit message is typed into the dialog's first text area.
		edt(() -> find(commit, JTextArea.class).setText("rename EMP, add DEPT"));
		click(commit, "OK");

		// Once the table file is clean, the commit has finished.
		waitFor(() -> clean(table()));
		// svn log -v on the URL must list the message typed above.
		assertTrue(run("svn", "log", "-v", url).contains("rename EMP, add DEPT"));
		// The committed table file lies under HR/rel/Relational_1/Table in the repository, named
		// like the local file.
		assertTrue(run("svn", "cat", url + "/HR/rel/Relational_1/Table/" + table().getName()).contains("EMPLOYEES"));
	}

	@Test
	public void commitSendsTheFirstObjectOfAKindWithItsNewFolder() throws Exception {
		// A one-element array, so the lambda run on the event dispatch thread can hand the new
		// view back.
		TableView[] view = new TableView[1];
		edt(() -> {
			view[0] = design.getRelationalDesign().getTableViewSet().createTableView("EMP_VIEW");
			assertTrue(av.getXMLTransformationManager().saveDesign(design));
		});
		waitListed(SVNChangeListWindow.getSVNOutgoingChangesChangeList(), "EMP_VIEW");

		menu("Versioning", "Commit...");
		click(waitDialog(d -> "Commit".equals(d.getTitle())), "OK");

		File file = new File(view[0].getSegmentedStorageName());
		waitFor(() -> clean(file));
		// EMP_VIEW is the first view of the model, so its View folder is new, and the commit has
		// to send the folder along with the file.
		assertTrue(run("svn", "ls", "-R", url).contains("HR/rel/Relational_1/View/" + file.getName()));
	}

	@Test
	public void compareWithBaseShowsTheTextAndTheChangedProperty() throws Exception {
		edt(() -> {
			emp().setName("EMPLOYEES");
			// The column NAME is renamed as well, so the object compare below shows two
			// differences.
			emp().getElementByName("NAME").setName("FULL_NAME");
			assertTrue(av.getXMLTransformationManager().saveDesign(design));
		});
		DataModelerChangeList outgoing = SVNChangeListWindow.getSVNOutgoingChangesChangeList();
		waitListed(outgoing, "EMPLOYEES");

		// The text compare comes first: its right side is the local file, which holds the new
		// name.
		perform(outgoing, "EMPLOYEES", SVNCompareTextLastLocal.ID);
		VCSTextCompareFrame frame = (VCSTextCompareFrame) waitWindow(w -> w instanceof VCSTextCompareFrame);
		assertTrue(frame.getEditor().getRightText().contains("name=\"EMPLOYEES\""));
		edt(frame::close);

		perform(outgoing, "EMPLOYEES", SVNCompareLastLocal.ID);
		Dialog compare = waitDialog(d -> find(d, JTable.class) != null);
		JTable differences = find(compare, JTable.class);
		// Rows are ordered with the column change before the table's name; column 1 holds the
		// path, column 2 the base value and column 3 the local value.
		assertEquals(2, differences.getRowCount());
		assertEquals("/columns[1]/name", differences.getValueAt(0, 1));
		assertEquals("NAME", differences.getValueAt(0, 2));
		assertEquals("FULL_NAME", differences.getValueAt(0, 3));
		assertEquals("/name", differences.getValueAt(1, 1));
		assertEquals("EMP", differences.getValueAt(1, 2));
		assertEquals("EMPLOYEES", differences.getValueAt(1, 3));
		click(compare, "Cancel");
	}

	@Test
	public void revertRestoresTheFileAndTheObject() throws Exception {
		edt(() -> {
			emp().setName("EMPLOYEES");
			emp().createColumn("SALARY");
			assertTrue(av.getXMLTransformationManager().saveDesign(design));
		});
		DataModelerChangeList outgoing = SVNChangeListWindow.getSVNOutgoingChangesChangeList();
		waitListed(outgoing, "EMPLOYEES");

		// The revert action is found by this command id.
		perform(outgoing, "EMPLOYEES", "oracle.jdeveloper.subversion.revert");

		waitFor(() -> clean(table()));
		// Both the file and the in-memory object go back to the base: the name is EMP, and SALARY
		// is gone from the columns.
		assertTrue(read(table()).contains("name=\"EMP\""));
		waitFor(() -> "EMP".equals(emp().getName()));
		assertEquals("[ID, NAME]", columns());
	}

	@Test
	public void updateDesignBringsTheChangeOfAnotherUser() throws Exception {
		// Two commits from the other working copy: the first renames the table, the second its
		// column NAME; the second reuses that working copy's folder.
		commitFromOtherWorkingCopy("EMP", "STAFF");
		commitFromOtherWorkingCopy("NAME", "FULL_NAME");
		DataModelerChangeList incoming = SVNChangeListWindow.getSVNIncomingChangesChangeList();
		// The Incoming Changes tab is selected before the list is polled for EMP.
		tab("Incoming Changes");
		waitListed(incoming, "EMP");

		menu("Versioning", "Update Design");

		waitFor(() -> read(table()).contains("name=\"STAFF\""));
		waitFor(() -> "STAFF".equals(emp().getName()));
		// The update reloads the object, so the renamed column shows up without reopening the
		// design.
		assertEquals("[ID, FULL_NAME]", columns());
	}

	@Test
	public void lockAndUnlockFromTheBrowsersVersioningMenu() throws Exception {
		// Selecting the table in the browser makes it the context for the menu built below.
		selectInBrowser(emp());
		JPopupMenu popup = new JPopupMenu();
		// The Versioning submenu is built into a new popup rather than taken from the browser's
		// own popup.
		JMenu versioning = DataModelerAddin.findOrCreateVersioningMenu(popup);

		clickMenu(versioning, "Lock...");
		Dialog lock = waitDialog(d -> "Lock".equals(d.getTitle()));
		edt(() -> find(lock, JTextArea.class).setText("editing"));
		click(lock, "OK");
		// The lock is taken in the background, so the test polls until svn info on the file shows
		// a lock owner.
		waitFor(() -> svn.doInfo(table()).getLockOwner() != null);
		assertEquals("editing", svn.doInfo(table()).getLockComment());

		clickMenu(versioning, "Unlock...");
		click(waitDialog(d -> "Unlock".equals(d.getTitle())), "OK");
		waitFor(() -> svn.doInfo(table()).getLockOwner() == null);
	}

	@Test
	public void objectPropertiesShowNameStatusAndPath() throws Exception {
		edt(() -> {
			emp().setName("EMPLOYEES");
			assertTrue(av.getXMLTransformationManager().saveDesign(design));
		});
		DataModelerChangeList outgoing = SVNChangeListWindow.getSVNOutgoingChangesChangeList();
		waitListed(outgoing, "EMPLOYEES");

		// The properties command is found by its class name.
		perform(outgoing, "EMPLOYEES", StorableObjectPropertiesCommand.class.getName());

		Dialog properties = waitDialog(d -> "Properties".equals(d.getTitle()));
		String text = String.valueOf(find(properties, JOptionPane.class).getMessage());
		edt(properties::dispose);
		assertTrue(text, text.contains("EMPLOYEES"));
		assertTrue(text, text.contains(": M"));
		// Newlines are removed first, so a path that the message breaks over several lines still
		// matches.
		assertTrue(text, text.replace("\n", "").contains(table().getPath()));
	}

	@Test
	public void historyListsTheRevisionsOfTheObject() throws Exception {
		// history() builds the revisions shown here.
		JTable revisions = find((Container) history().getGUI(), JTable.class);
		List<String> column = new ArrayList<String>();
		for (int i = 0; i < revisions.getRowCount(); i++) {
			column.add(String.valueOf(revisions.getValueAt(i, 0)));
		}
		assertTrue(column.toString(), column.get(0).startsWith("Local"));
		// Any text after Local up to the next comma is dropped, leaving the local row and the
		// revisions 4, 3 and 2, newest first.
		assertEquals("[Local, 4, 3, 2]", column.toString().replaceAll("Local[^,]*", "Local"));
	}

	@Test
	public void historyListsTheChangedObjectsOfARevision() throws Exception {
		Container gui = (Container) history().getGUI();
		JTable revisions = find(gui, JTable.class);
		// Row 1 is the newest committed revision in the list, below the local row.
		edt(() -> revisions.setRowSelectionInterval(1, 1));
		// The second table in the history window lists the objects changed in the selected
		// revision.
		JTable changed = find(gui, JTable.class, t -> t != revisions);
		assertEquals(1, changed.getRowCount());
		assertEquals("M", changed.getValueAt(0, 0));
		StorableObjectStatus status = (StorableObjectStatus) changed.getValueAt(0, 1);
		assertEquals(table(), status.getFilePath());
		// Column 2 names the design part the changed file belongs to.
		assertEquals("Relational_1", changed.getValueAt(0, 2));

		edt(() -> changed.setRowSelectionInterval(0, 0));
		// Right-clicking the changed object's row and choosing Compare opens the object compare
		// for it.
		popup(changed, "Compare");
		Dialog compare = waitDialog(d -> find(d, JTable.class) != null);
		JTable differences = find(compare, JTable.class);
		assertEquals("/name", differences.getValueAt(0, 1));
		assertEquals("STAFF", differences.getValueAt(0, 2));
		assertEquals("EMP", differences.getValueAt(0, 3));
		click(compare, "OK");
	}

	@Test
	public void historyComparesTwoRevisionsAsObjectsAndAsText() throws Exception {
		JTable revisions = find((Container) history().getGUI(), JTable.class);
		// Two revision rows are selected, so Compare works on that pair.
		edt(() -> revisions.setRowSelectionInterval(1, 2));
		popup(revisions, "Compare");
		Dialog compare = waitDialog(d -> find(d, JTable.class) != null);
		JTable differences = find(compare, JTable.class);
		assertEquals(1, differences.getRowCount());
		assertEquals("/name", differences.getValueAt(0, 1));
		assertEquals("STAFF", differences.getValueAt(0, 2));
		assertEquals("EMP", differences.getValueAt(0, 3));
		click(compare, "OK");

		popup(revisions, "Compare As Text");
		VCSTextCompareFrame frame = (VCSTextCompareFrame) waitWindow(w -> w instanceof VCSTextCompareFrame);
		// The text compare's right side holds the name EMP.
		assertTrue(frame.getEditor().getRightText().contains("name=\"EMP\""));
		edt(frame::close);
	}

	@Test
	public void compareWithBaseTakesTheChangeBackIntoTheDesign() throws Exception {
		edt(() -> {
			emp().setName("EMPLOYEES");
			assertTrue(av.getXMLTransformationManager().saveDesign(design));
		});
		DataModelerChangeList outgoing = SVNChangeListWindow.getSVNOutgoingChangesChangeList();
		waitListed(outgoing, "EMPLOYEES");

		perform(outgoing, "EMPLOYEES", SVNCompareLastLocal.ID);
		Dialog compare = waitDialog(d -> find(d, JTable.class) != null);
		// Ticking column 0 of the first difference takes the base value back into the design when
		// OK is pressed.
		edt(() -> find(compare, JTable.class).setValueAt(Boolean.TRUE, 0, 0));
		click(compare, "OK");

		waitFor(() -> "EMP".equals(emp().getName()));
		// The file is rewritten with EMP too, not just the object.
		assertTrue(read(table()).contains("name=\"EMP\""));
	}

	@Test
	public void aTableDeletedInTheBrowserLeavesTheRepositoryWithTheCommit() throws Exception {
		// The table file's path relative to the design folder: the folder path and one separator
		// are cut off.
		String path = table().getPath().substring(folder.getPath().length() + 1);
		selectInBrowser(emp());
		// Edit > Delete acts on the browser selection made just before.
		menu("Edit", "Delete");
		waitFor(() -> design.getRelationalDesign().getTableSet().size() == 0);
		edt(() -> assertTrue(av.getXMLTransformationManager().saveDesign(design)));
		DataModelerChangeList outgoing = SVNChangeListWindow.getSVNOutgoingChangesChangeList();
		waitListed(outgoing, "EMP");
		assertEquals("D", listed(outgoing, "EMP"));

		// Commit Design... commits the whole design, including the removal.
		menu("Versioning", "Commit Design...");
		click(waitDialog(d -> "Commit".equals(d.getTitle())), "OK");

		// The commit is over once svn ls -R no longer lists the table's path.
		waitFor(() -> !run("svn", "ls", "-R", url).contains(path));
	}

	@Test
	public void aReopenedWorkingCopyListsAndCommitsItsChanges() throws Exception {
		// closeDesign is called directly to remove the design; @After calls it again for the
		// design reopened below.
		closeDesign();
		open(new File(folder, "HR.dmd"));
		assertTrue(design.isVersioned());
		// Reopening must put the design back as the scope of the pending changes lists.
		assertTrue(DataModelerChangeList.getSelectedDesign() == design);

		edt(() -> {
			emp().setName("STAFF");
			assertTrue(av.getXMLTransformationManager().saveDesign(design));
		});
		waitListed(SVNChangeListWindow.getSVNOutgoingChangesChangeList(), "STAFF");
		menu("Versioning", "Commit...");
		click(waitDialog(d -> "Commit".equals(d.getTitle())), "OK");

		waitFor(() -> clean(table()));
		assertTrue(run("svn", "cat", url + "/HR/rel/Relational_1/Table/" + table().getName()).contains("STAFF"));
	}

	@Test
	public void cleanUpBreaksAStaleLockOfTheWorkingCopy() throws Exception {
		edt(() -> {
			emp().setName("STAFF");
			assertTrue(av.getXMLTransformationManager().saveDesign(design));
		});
		waitListed(SVNChangeListWindow.getSVNOutgoingChangesChangeList(), "STAFF");
		// what an interrupted operation leaves in the working copy
		SqlJetDb db = SqlJetDb.open(new File(folder, ".svn/wc.db"), true);
		try {
			db.beginTransaction(SqlJetTransactionMode.WRITE);
			db.getTable("WC_LOCK").insert(1, "", -1);
			db.commit();
		} finally {
			db.close();
		}
		assertTrue(run("svn", "status", folder.getPath()).contains("  L "));

		menu("Versioning", "Clean Up");

		// The check looks for the same status column pattern and waits for it to disappear.
		waitFor(() -> !run("svn", "status", folder.getPath()).contains("  L "));
	}

	@Test
	public void revertFromTheBrowserRevertsTheSelectedObject() throws Exception {
		edt(() -> {
			emp().setName("EMPLOYEES");
			assertTrue(av.getXMLTransformationManager().saveDesign(design));
		});
		// The browser selection is the context of Versioning > Revert..., so only EMP is reverted.
		selectInBrowser(emp());

		menu("Versioning", "Revert...");

		waitFor(() -> clean(table()) && "EMP".equals(emp().getName()));
	}

	@Test
	public void aSelectedRowStaysSelectedAcrossRefreshesAndCommitCommitsJustIt() throws Exception {
		edt(() -> {
			design.getRelationalDesign().createTable().setName("DEPT");
			emp().setName("EMPLOYEES");
			assertTrue(av.getXMLTransformationManager().saveDesign(design));
		});
		DataModelerChangeList outgoing = SVNChangeListWindow.getSVNOutgoingChangesChangeList();
		waitListed(outgoing, "DEPT");
		waitListed(outgoing, "EMPLOYEES");
		// The tab is picked by the list's long description.
		tab(outgoing.getLongDescription());
		JTree tree = outgoing.getPanel().getTree();
		edt(() -> {
			select(outgoing, "EMPLOYEES");
			// The change list window's context becomes the IDE context, as a click in the list
			// would set it.
			Ide.setContext(((View) DockStation.getDockStation().findDockable(SVNChangeListWindow.VIEW_ID)).getContext());
		});
		Object before = tree.getModel().getRoot();
		outgoing.refresh();
		// A refresh sets a new root on the tree's model, so a changed root shows that the refresh
		// has happened.
		waitFor(() -> tree.getModel().getRoot() != before);
		// The selection after the refresh is still the EMPLOYEES row.
		edt(() -> assertEquals("EMPLOYEES", ((VersioningTreeNode) tree.getLastSelectedPathComponent()).getStorableObjectStatus().getStorableObjectName()));

		menu("Versioning", "Commit...");
		click(waitDialog(d -> "Commit".equals(d.getTitle())), "OK");

		waitFor(() -> clean(table()));
		// Only EMPLOYEES was committed, so DEPT's file still shows in svn status as added.
		assertTrue(run("svn", "status", folder.getPath()).contains("A       "));
	}

	/** The history window of the table after revisions 2 (import), 3 (another user's rename) and 4. */
	private SVNHistoryWindow history() throws Exception {
		// Another user renames EMP to STAFF and the update brings it in; the local rename to
		// PERSONS then leaves a local change on top of the committed revisions.
		commitFromOtherWorkingCopy("EMP", "STAFF");
		menu("Versioning", "Update Design");
		waitFor(() -> "STAFF".equals(emp().getName()));
		edt(() -> {
			emp().setName("PERSONS");
			assertTrue(av.getXMLTransformationManager().saveDesign(design));
		});
		DataModelerChangeList outgoing = SVNChangeListWindow.getSVNOutgoingChangesChangeList();
		tab("Outgoing Changes");
		waitListed(outgoing, "PERSONS");

		// The history action is found by this id and run on the PERSONS row.
		perform(outgoing, "PERSONS", "oracle.jdeveloper.subversion.oracle.jdeveloper.vcs.action.HISTORY");

		// The history window is a dockable that appears only after the action has run, so the test
		// polls for it, then for more than one row.
		waitFor(() -> DockStation.getDockStation().findDockable(SVNHistoryWindow.VIEW_ID) != null);
		SVNHistoryWindow history = (SVNHistoryWindow) DockStation.getDockStation().findDockable(SVNHistoryWindow.VIEW_ID);
		JTable revisions = find((Container) history.getGUI(), JTable.class);
		waitFor(() -> revisions.getRowCount() > 1);
		return history;
	}

	// ---- the user's steps

	private void commitFromOtherWorkingCopy(String from, String to) throws Exception {
		// The folder is the same on every call, so a second call checks out into the existing
		// working copy.
		File other = new File(tmp.getRoot(), "other");
		run("svn", "checkout", "-q", url, other.getPath());
		// The table file's path relative to the design folder (the leading separator kept) is
		// joined under the other working copy.
		File file = new File(other, table().getPath().substring(folder.getPath().length()));
		// Only the quoted name attribute is replaced, so name="EMP" becomes name="STAFF" and other
		// text stays as it was.
		Files.write(file.toPath(), read(file).replace("name=\"" + from + "\"", "name=\"" + to + "\"").getBytes(StandardCharsets.UTF_8));
		run("svn", "commit", "-q", "-m", "rename", other.getPath());
	}

	/** Selects the object in the list of the pending changes window and runs the action on it. */
	private void perform(DataModelerChangeList list, String name, String command) throws Exception {
		// The list's tab is shown, then the row is selected and the context set over and over
		// until the action reports itself enabled.
		tab(list.getLongDescription());
		IdeAction action = IdeAction.find(command);
		waitFor(() -> {
			boolean[] enabled = new boolean[1];
			edt(() -> {
				select(list, name);
				Ide.setContext(((View) DockStation.getDockStation().findDockable(SVNChangeListWindow.VIEW_ID)).getContext());
				action.updateAction();
				enabled[0] = action.isEnabled();
			});
			return enabled[0];
		});
		// The action runs through invokeLater, so a modal dialog it opens doesn't block the test
		// thread; the row is selected again just before the action runs.
		SwingUtilities.invokeLater(() -> {
			select(list, name);
			action.performAction();
		});
	}

	/**
	 * The tree is expanded to its full depth first; if several rows match, the last one stays
	 * selected.
	 */
	private static void select(DataModelerChangeList list, String name) {
		JTree tree = list.getPanel().getTree();
		for (int i = 0; i < tree.getRowCount(); i++) {
			// getRowCount is read again on every pass, so rows that an expansion reveals get
			// expanded too.
			tree.expandRow(i);
		}
		for (int i = 0; i < tree.getRowCount(); i++) {
			VersioningTreeNode n = (VersioningTreeNode) tree.getPathForRow(i).getLastPathComponent();
			if (n.getStorableObjectStatus() != null && name.equals(n.getStorableObjectStatus().getStorableObjectName())) {
				tree.setSelectionRow(i);
			}
		}
	}

	/** Opens the main menu (its items update) and clicks the item. */
	private static void menu(String menuText, String itemText) throws Exception {
		// A one-element array, so the item found on the event dispatch thread reaches this thread.
		JMenuItem[] item = new JMenuItem[1];
		edt(() -> {
			JMenuBar bar = Ide.getMainWindow().getJMenuBar();
			for (int i = 0; i < bar.getMenuCount(); i++) {
				if (bar.getMenu(i) != null && menuText.equals(bar.getMenu(i).getText())) {
					// If several top-level menus have this text, the last one wins.
					item[0] = itemOf(bar.getMenu(i), itemText);
				}
			}
		});
		assertNotNull(itemText, item[0]);
		waitFor(() -> {
			// The item is looked up again on each poll, through the menu its popup belongs to,
			// after that menu has been selected and deselected.
			edt(() -> item[0] = itemOf((JMenu) ((JPopupMenu) item[0].getParent()).getInvoker(), itemText));
			return item[0].isEnabled();
		});
		// invokeLater, so a dialog opened by the click doesn't block this thread.
		SwingUtilities.invokeLater(item[0]::doClick);
	}

	/** Right-clicks the table and clicks the item of the menu that opens. */
	private static void popup(JTable table, String itemText) throws Exception {
		edt(() -> {
			// A right-button press with the popup-trigger flag set, 5 pixels inside the first cell
			// of the selected row; with no selected row, getSelectedRow gives -1.
			java.awt.Rectangle cell = table.getCellRect(table.getSelectedRow(), 0, true);
			table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
					InputEvent.BUTTON3_DOWN_MASK, cell.x + 5, cell.y + 5, 1, true, MouseEvent.BUTTON3));
		});
		JMenuItem[] item = new JMenuItem[1];
		waitFor(() -> {
			edt(() -> {
				for (Window w : Window.getWindows()) {
					// Every window is searched, since the popup may be shown in a window of its
					// own.
					JPopupMenu menu = find(w, JPopupMenu.class, JPopupMenu::isShowing);
					if (menu != null) {
						item[0] = find(menu, JMenuItem.class, i -> itemText.equals(i.getText()));
					}
				}
			});
			return item[0] != null;
		});
		assertTrue(item[0].isEnabled());
		SwingUtilities.invokeLater(() -> {
			item[0].doClick();
			// Clearing the selected path closes the popup after the click.
			MenuSelectionManager.defaultManager().clearSelectedPath();
		});
	}

	/** Opens the design file through the add-in's File > Open...; it becomes the design of the test. */
	private void open(File file) throws Exception {
		// Runs the add-in's own open command, not the host's File.Open.
		SwingUtilities.invokeLater(IdeAction.find(DataModelerAddin.DM_MENU_OPEN_CMD_ID)::performAction);
		Dialog chooser = waitDialog(d -> find(d, JFileChooser.class) != null);
		edt(() -> {
			find(chooser, JFileChooser.class).setSelectedFile(file);
			find(chooser, JFileChooser.class).approveSelection();
		});
		// The design counts as open once the current design's path is the file's folder.
		waitFor(() -> av.getCurrentDesign() != null && file.getParent().equals(av.getCurrentDesign().getDesignPath()));
		// once the opening has run to its end
		edt(() -> design = av.getCurrentDesign());
	}

	/** Selects the object in the browser, which becomes the context of the commands. */
	private static void selectInBrowser(Object object) throws Exception {
		// The browser dockable is looked up by its view id.
		BrowserDockable browser = (BrowserDockable) DockStation.getDockStation().findDockable(BrowserDockable.VIEW_ID);
		edt(() -> {
			browser.show();
			JTree tree = ((BrowserPanel) browser.getBrowser()).getJTree();
			// Rows are expanded while they are walked, so nested objects come into reach.
			for (int i = 0; i < tree.getRowCount(); i++) {
				tree.expandRow(i);
				if (tree.getPathForRow(i).getLastPathComponent() == object) {
					tree.setSelectionRow(i);
				}
			}
			// A failed assertion here is thrown back to the test by edt.
			assertTrue(tree.getLastSelectedPathComponent() == object);
			Ide.setContext(browser.getContext());
		});
	}

	private static void clickMenu(JMenu menu, String itemText) throws Exception {
		JMenuItem[] item = new JMenuItem[1];
		waitFor(() -> {
			edt(() -> item[0] = itemOf(menu, itemText));
			return item[0] != null && item[0].isEnabled();
		});
		SwingUtilities.invokeLater(item[0]::doClick);
	}

	/**
	 * Returns the first item with this text, or null when there is none.
	 */
	private static JMenuItem itemOf(JMenu menu, String text) {
		// Selecting and then deselecting the menu fires its menu events, so the host can update
		// the items before the lookup reads them.
		menu.setSelected(true);
		menu.setSelected(false);
		for (int j = 0; j < menu.getItemCount(); j++) {
			if (menu.getItem(j) != null && text.equals(menu.getItem(j).getText())) {
				return menu.getItem(j);
			}
		}
		return null;
	}

	private static void tab(String title) throws Exception {
		edt(() -> {
			// The first tabbed pane in the main window that has a tab with this title.
			JTabbedPane tabs = find(Ide.getMainWindow(), JTabbedPane.class, t -> t.indexOfTab(title) >= 0);
			tabs.setSelectedIndex(tabs.indexOfTab(title));
		});
	}

	private static void answerInput(String value) throws Exception {
		// The dialog needs both an option pane and a text field; the value goes into the field and
		// into the pane's input value, and setting OK closes it.
		Dialog d = waitDialog(x -> find(x, JOptionPane.class) != null && find(x, JTextField.class) != null);
		edt(() -> {
			find(d, JTextField.class).setText(value);
			find(d, JOptionPane.class).setInputValue(value);
			find(d, JOptionPane.class).setValue(JOptionPane.OK_OPTION);
		});
	}

	private static void click(Container c, String text) throws Exception {
		// The button is found on the test thread and clicked on the event dispatch thread.
		JButton b = find(c, JButton.class, x -> text.equals(x.getText()));
		edt(b::doClick);
	}

	// ---- what the user sees

	private Table emp() {
		// The first element of the relational model's table set; the tests rely on that being EMP,
		// even after DEPT is added.
		return (Table) design.getRelationalDesign().getTableSet().toArray()[0];
	}

	private String columns() {
		List<String> names = new ArrayList<String>();
		for (Object column : emp().getElementsCollection()) {
			names.add(((ContainedObject) column).getName());
		}
		return names.toString();
	}

	private File table() {
		// The file path comes from the table's segmented storage name.
		return new File(emp().getSegmentedStorageName());
	}

	/** Versioned, with no local change. */
	private boolean clean(File file) {
		// The status call lists only local changes, so an empty list means the file has none.
		return svn.isVersioned(file) && svn.doStatus(file, false).isEmpty();
	}

	/** The short status of the object in the list, or null when it is not listed. */
	private static String listed(DataModelerChangeList list, String name) {
		// The list's statuses are null until it has been filled.
		List<?> statuses = list.getPanel().getStatuses();
		if (statuses != null) {
			for (Object o : statuses.toArray()) {
				StorableObjectStatus s = (StorableObjectStatus) o;
				if (name.equals(s.getStorableObjectName())) {
					return s.getShortStatus();
				}
			}
		}
		return null;
	}

	private static void waitListed(DataModelerChangeList list, String name) throws Exception {
		// The list is refreshed only while the name is missing, with a 300 ms pause before it is
		// checked again; waitFor adds its own 150 ms between polls.
		waitFor(() -> {
			if (listed(list, name) == null) {
				list.refresh();
				Thread.sleep(300);
			}
			return listed(list, name) != null;
		});
	}

	private static Dialog waitDialog(Predicate<Dialog> p) throws Exception {
		// Waits like waitWindow, but only Dialogs are tested against the predicate.
		return (Dialog) waitWindow(w -> w instanceof Dialog && p.test((Dialog) w));
	}

	private static Window waitWindow(Predicate<Window> p) throws Exception {
		Window[] found = new Window[1];
		waitFor(() -> {
			for (Window w : Window.getWindows()) {
				// If several showing windows match, the last one in the list is returned.
				if (w.isShowing() && p.test(w)) {
					found[0] = w;
				}
			}
			return found[0] != null;
		});
		return found[0];
	}

	private interface Check {
		boolean holds() throws Exception;
	}

	/**
	 * Up to 100 checks, 150 ms apart (about 15 seconds plus the checks' own time); a last check
	 * decides, and its failure reports timed out.
	 */
	private static void waitFor(Check check) throws Exception {
		for (int i = 0; i < 100; i++) {
			if (check.holds()) {
				return;
			}
			Thread.sleep(150);
		}
		assertTrue("timed out", check.holds());
	}

	private interface Step {
		void run() throws Exception;
	}

	/**
	 * Runs the step on the event dispatch thread and throws any Exception or Error it raised,
	 * failed assertions included, here in the caller with its own type. It must not be called from
	 * the event dispatch thread itself, where invokeAndWait throws.
	 */
	private static void edt(Step step) throws Exception {
		Exception[] failure = new Exception[1];
		Error[] error = new Error[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				step.run();
			} catch (Exception e) {
				failure[0] = e;
			} catch (Error e) {
				error[0] = e;
			}
		});
		if (failure[0] != null) {
			throw failure[0];
		}
		if (error[0] != null) {
			throw error[0];
		}
	}

	private static <T extends Component> T find(Container c, Class<T> type) {
		return find(c, type, x -> true);
	}

	/**
	 * Searches depth first and tests each component before its children; windows owned by c are
	 * not searched.
	 */
	private static <T extends Component> T find(Container c, Class<T> type, Predicate<T> p) {
		for (Component x : c.getComponents()) {
			if (type.isInstance(x) && p.test(type.cast(x))) {
				return type.cast(x);
			}
			if (x instanceof Container) {
				T t = find((Container) x, type, p);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * Error output is merged into the output, and the output is read before waitFor; the output is
	 * both the failure message and the return value.
	 */
	private static String run(String... command) throws Exception {
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(out, 0, p.waitFor());
		return out;
	}

	private static final class GraphicsEnvironmentHolder {
		/**
		 * Wrapped in a method so the headless check in start reads as one call.
		 */
		static boolean headless() {
			return java.awt.GraphicsEnvironment.isHeadless();
		}
	}

	private static final class SVNCompareLastLocal {
		/**
		 * Command id of the object compare of the local file against its base.
		 */
		static final String ID = "oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNCompareLastLocalCommand";
	}

	private static final class SVNCompareTextLastLocal {
		/**
		 * Command id of the text compare of the local file against its base.
		 */
		static final String ID = "oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNTextCompareLastLocalCommand";
	}
}
