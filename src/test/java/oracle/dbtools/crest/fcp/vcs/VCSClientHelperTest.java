/*
 * Runs SVNClientHelper against a new repository that svnadmin creates for each test and the svn
 * command line checks out. setUp writes a design folder HR holding a table file and a .local file,
 * plus HR.dmd at the working copy's root. The tests then add, commit, lock, revert, update, read
 * logs and remove through the helper, and check statuses, properties and file contents. One group
 * of checks covers the record that packs an object's id, class, parent and name into one versioned
 * property. svnadmin and svn must be on the PATH.
 */
package oracle.dbtools.crest.fcp.vcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.fcp.vcs.svn.SVNClientHelper;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.metadata.XMLTransformationManager;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.DesignPartView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.tigris.subversion.svnclientadapter.ISVNLogMessage;
import org.tigris.subversion.svnclientadapter.ISVNStatus;
import org.tigris.subversion.svnclientadapter.SVNRevision;
import org.tigris.subversion.svnclientadapter.SVNStatusKind;

/**
 * Versioning of design files in a working copy of a local repository (made with svnadmin).
 */
public class VCSClientHelperTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * One helper from getInstance serves every test; each test gets its own repository and working
	 * copy.
	 */
	private final SVNClientHelper helper = SVNClientHelper.getInstance();

	private String repositoryUrl;
	private File wc;
	private File designFolder;
	private File table;

	@Before
	public void setUp() throws Exception {
		File repository = tmp.newFolder("repository");
		run("svnadmin", "create", repository.getPath());
		// The absolute path makes this a file URL that both svn and the helper can check out and
		// commit to.
		repositoryUrl = "file://" + repository.getAbsolutePath();
		wc = checkout("wc");
		// HR and its subfolders stay unversioned until a test adds them.
		designFolder = new File(wc, "HR");
		// mkdirs creates rel/1/table under HR; none of these folders is versioned yet.
		table = new File(designFolder, "rel/1/table/T1.xml");
		table.getParentFile().mkdirs();
		write(table, "<table name=\"EMP\"/>");
		write(new File(designFolder, "rel/1/table/T1.local"), "local");
		write(new File(wc, "HR.dmd"), "<design/>");
	}

	@Test
	public void addsDesignFilesWithTheirFoldersButNotLocalFiles() throws Exception {
		// The checkout makes wc versioned, so the topmost unversioned ancestor of
		// HR/rel/1/table/T1.xml is HR.
		assertEquals(designFolder, helper.findFirstNotAddedParent(table));

		// Adding HR adds its versioned subfolders and files, but leaves the .local file
		// unversioned, as the assertions below show.
		helper.doAdd(designFolder);

		assertTrue(helper.isVersioned(table));
		assertTrue(helper.isVersioned(table.getParentFile()));
		assertFalse(helper.isVersioned(new File(table.getParentFile(), "T1.local")));
		// ADDED because the file has been scheduled for adding but not yet committed.
		assertEquals(SVNStatusKind.ADDED, helper.doStatus(table, false).get(0).getTextStatus());
	}

	@Test
	public void savedDesignIsAddedWithTheRecordOfEachObject() throws Exception {
		ApplicationView av = ApplicationView.getInstance();
		Design design = new Design(av);
		design.setName("SALES");
		design.setDesignPath(wc.getPath());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		Table t = rd.createTable();
		t.setName("ORDERS");
		// Each part is flagged as loaded and given a main view before the design is saved.
		DesignPart[] parts = { design.getBusinessInfoDesign(), design.getDataTypesDesign(), design.getLogicalDesign(), rd, design.getProcessModel() };
		for (DesignPart part : parts) {
			part.setLoaded(true);
			part.setMainView(DesignPartView.createView(part, part.getName(), true));
		}
		XMLTransformationManager xml = av.getXMLTransformationManager();
		xml.setCheckDirty(false);
		// Writes the design's files into the working copy.
		assertTrue(xml.saveDesign(design));
		// the design file is under version control, as after an import
		helper.doAdd(new File(design.getStorageName()));
		design.setVersioned(true);

		// Writes the object records onto the design's files; the table's file then carries its
		// name ORDERS and its parent's id.
		helper.saveProperties(design);

		File tableFile = new File(t.getSegmentedStorageName());
		assertTrue(helper.isVersioned(tableFile));
		assertEquals("ORDERS", helper.doGetProperty(tableFile, VCSClientHelper.PROPERTY_NAME));
		assertEquals(rd.getObjectID(), helper.doGetProperty(tableFile, VCSClientHelper.PROPERTY_PARENT_ID));
		// Picks the table file's status among the design's statuses; it maps to Table and shows A,
		// since nothing has been committed.
		StorableObjectStatus status = helper.getStatuses(design, false).stream()
				.filter(st -> st.getFilePath().equals(tableFile)).findFirst().get();
		assertEquals(Table.class, status.getObjectClass());
		assertEquals("A", status.getShortStatus());
	}

	@Test
	public void storesAndReadsTheObjectRecord() throws Exception {
		helper.doAdd(designFolder);
		// Fields are joined with ::: and nulls become empty, so T1, oracle.Table, three nulls and
		// EMP give T1, :::, oracle.Table, four ::: in a row (twelve colons) and EMP.
		String record = helper.generateProperty(new String[] {"T1", "oracle.Table", null, null, null, "EMP"});
		assertEquals("T1:::oracle.Table::::::::::::EMP", record);

		helper.doSetProperty(table, VCSClientHelper.DM_PROPERTIES, record);

		assertEquals("EMP", helper.doGetProperty(table, VCSClientHelper.PROPERTY_NAME));
		// The null parent was stored as an empty field, so it reads back as an empty string, not
		// null.
		assertEquals("", helper.doGetProperty(table, VCSClientHelper.PROPERTY_PARENT_ID));
		assertEquals("T1", helper.doGetProperty(table, VCSClientHelper.PROPERTY_ID));
	}

	@Test
	public void readsTheOldFourFieldRecord() {
		// An older record with four fields: id, class, parent and name.
		String old = "T1:::oracle.Table:::P1:::EMP";
		assertEquals("EMP", helper.getProperty(old, VCSClientHelper.PROPERTY_NAME));
		assertEquals("P1", helper.getProperty(old, VCSClientHelper.PROPERTY_PARENT_ID));
		// The four-field form has no target id, so the lookup gives null; a null record likewise
		// gives null for any field.
		assertNull(helper.getProperty(old, VCSClientHelper.PROPERTY_TARGET_ID));
		assertNull(helper.getProperty(null, VCSClientHelper.PROPERTY_ID));
	}

	@Test
	public void commitKeepsTheLockWhenAsked() throws Exception {
		helper.doAdd(designFolder);
		// The first commit creates revision 1 in the new repository.
		helper.doCommit(new File[] {designFolder}, "add design", true, false);
		helper.doLock(new File[] {table}, false, "editing");
		write(table, "<table name=\"EMPLOYEES\"/>");

		// This commit passes its two flags the other way round; afterwards the file is NORMAL and
		// still has a lock owner.
		helper.doCommit(new File[] {table}, "rename", false, true);

		ISVNStatus status = helper.doStatus(table, false).get(0);
		assertEquals(SVNStatusKind.NORMAL, status.getTextStatus());
		assertNotNull(status.getLockOwner());
		// Revision 2: the repository starts at 0, the commit adding the design makes 1, and this
		// commit makes 2.
		assertEquals(2, helper.getRevision(table));
	}

	@Test
	public void revertRestoresTheBaseAndUpdateBringsOtherCommits() throws Exception {
		helper.doAdd(designFolder);
		helper.doCommit(new File[] {designFolder}, "add design", true, false);
		// A second checkout of the same repository plays another user's working copy.
		File other = checkout("other");
		File otherTable = new File(other, "HR/rel/1/table/T1.xml");

		write(table, "<table name=\"DEPT\"/>");
		// BASE still holds the committed text, even though the file now says DEPT.
		assertEquals("<table name=\"EMP\"/>", read(helper.doGetRevision(table, SVNRevision.BASE)));
		helper.doRevert(new File[] {table}, false);
		assertEquals("<table name=\"EMP\"/>", new String(Files.readAllBytes(table.toPath()), StandardCharsets.UTF_8));

		write(otherTable, "<table name=\"STAFF\"/>");
		helper.doCommit(new File[] {otherTable}, "staff", false, false);
		// The update brings in the commit made from the second working copy.
		helper.doUpdate(new File[] {table}, true);
		assertEquals("<table name=\"STAFF\"/>", new String(Files.readAllBytes(table.toPath()), StandardCharsets.UTF_8));
		assertEquals("<table name=\"STAFF\"/>", read(helper.doGetRevision(table, SVNRevision.HEAD)));
	}

	@Test
	public void logListsTheRevisionsOfAFile() throws Exception {
		helper.doAdd(designFolder);
		helper.doCommit(new File[] {designFolder}, "add design", true, false);
		write(table, "<table name=\"DEPT\"/>");
		helper.doCommit(new File[] {table}, "dept", false, false);

		// No start or end revision and at most 10 entries; the two commits that touched the file
		// give two messages.
		List<ISVNLogMessage> log = helper.doGetLogMessages(table, null, null, false, 10);

		List<String> messages = new ArrayList<String>();
		for (ISVNLogMessage m : log) {
			messages.add(m.getMessage());
		}
		assertTrue(messages.contains("add design"));
		assertTrue(messages.contains("dept"));
		assertEquals(2, messages.size());
	}

	@Test
	public void removedFileIsDeleted() throws Exception {
		helper.doAdd(designFolder);
		helper.doCommit(new File[] {designFolder}, "add design", true, false);
		List<String> paths = new ArrayList<String>();
		paths.add(table.getPath());
		// gone.xml was never created; the table is deleted all the same.
		paths.add(new File(wc, "gone.xml").getPath());

		helper.doRemove(paths);

		assertTrue(helper.isDeleted(table));
	}

	private File checkout(String name) throws Exception {
		File dir = new File(tmp.getRoot(), name);
		run("svn", "checkout", "-q", repositoryUrl, dir.getPath());
		return dir;
	}

	/**
	 * Error output is merged into the output, which is read in full before waitFor, so svn cannot
	 * block on a full pipe and its text becomes the message of a failed exit-code check.
	 */
	private static void run(String... command) throws Exception {
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		String out = read(p.getInputStream());
		assertEquals(out, 0, p.waitFor());
	}

	private static void write(File file, String text) throws IOException {
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The stream is closed whether or not reading succeeds.
	 */
	private static String read(InputStream in) throws IOException {
		try {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} finally {
			in.close();
		}
	}
}
