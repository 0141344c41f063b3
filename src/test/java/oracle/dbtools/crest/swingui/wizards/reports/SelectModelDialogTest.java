/*
 * Drives the Select Model dialog against a reporting repository held in an in-memory database.
 * `repository` creates the DMRS tables through the Oracle driver and inserts the given rows, and
 * `reportsDialog` builds the parent dialog on the event thread. `open` shows the Select Model
 * dialog asynchronously and polls for its window, and `find` locates buttons and tables by their
 * localized text. Every Swing read or click runs inside `invokeAndWait`, so the assertions see the
 * state the event thread left behind.
 */
package oracle.dbtools.crest.swingui.wizards.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.jdbc.OracleDriver;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Select Model dialog of the Reports dialog's reporting repository tab, over a repository
 * in the H2 stand-in behind the Oracle driver.
 */
public class SelectModelDialogTest {

	@BeforeClass
	public static void inMemory() {
		// Runs before any connection in this class is made, so every repository the tests build
		// lives in memory.
		System.setProperty("backend.h2.dir", "mem");
	}

	/** A repository with the published designs the inserts give, and its connection. */
	private static DBMConnection repository(String sid, String... inserts) throws Exception {
		DBMConnection con = new DBMConnection();
		// Appending `System.nanoTime` to the SID gives each call a URL no earlier call used, so
		// the CREATE TABLE statements below do not meet tables made by another test.
		con.put("connection_url", "jdbc:oracle:thin:@localhost:1521:" + sid + System.nanoTime());
		con.setUserName("rs");
		con.setPassword("rs");
		Properties p = new Properties();
		p.put("user", "rs");
		p.put("password", "rs");
		// This JDBC connection only seeds the data and is closed before returning; the dialog gets
		// the returned `DBMConnection`, which holds the same URL and credentials.
		Connection c = new OracleDriver().connect(con.getUrl(), p);
		Statement s = c.createStatement();
		// The inserts passed in use VALUES without a column list, so they must follow the column
		// order of these tables.
		s.execute("CREATE TABLE DMRS_DESIGNS (Design_ID VARCHAR2 (70), Design_OVID VARCHAR2 (36), Design_Name VARCHAR2 (256), Date_Published TIMESTAMP, Version_Comments VARCHAR2 (4000))");
		s.execute("CREATE TABLE DMRS_MODELS (Design_OVID VARCHAR2 (36), Model_Type VARCHAR2 (30), Model_Name VARCHAR2 (256), Model_OVID VARCHAR2 (36))");
		s.execute("CREATE TABLE DMRS_TABLES (OVID VARCHAR2 (36), Table_Name VARCHAR2 (256), Model_OVID VARCHAR2 (36))");
		s.execute("CREATE TABLE DMRS_ENTITIES (OVID VARCHAR2 (36), Entity_Name VARCHAR2 (256), Model_OVID VARCHAR2 (36))");
		for (String insert : inserts) {
			s.execute(insert);
		}
		c.close();
		return con;
	}

	/** Opens the dialog as the Select Model button does and returns it once shown. */
	private static SelectModelDialog open(final ReportsGenerationDialog parent, final DBMConnection con) throws Exception {
		// The windows open before the call are remembered, so a Select Model dialog left by an
		// earlier test is never taken for the new one.
		List<Window> before = Arrays.asList(Window.getWindows());
		// The dialog is shown with `invokeLater`, not `invokeAndWait`, because `invokeAndWait`
		// would not return while a modal dialog stayed open; the loop below waits for the window
		// instead.
		SwingUtilities.invokeLater(() -> SelectModelDialog.showDialog(null, con, parent));
		// Polls up to 200 times, 50 ms apart, giving the dialog about ten seconds to appear and be
		// showing.
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof SelectModelDialog && w.isShowing() && !before.contains(w)) {
					return (SelectModelDialog) w;
				}
			}
			Thread.sleep(50);
		}
		// `fail` throws `AssertionError`, so the null return below is never reached.
		fail("Select Model dialog not shown");
		return null;
	}

	/**
	 * Depth-first search for the first component of the given type whose text equals the message
	 * for `key`: a `JTable` matches on its first column header, and anything else is cast to
	 * `AbstractButton` and matches on its label. The type must therefore be `JTable` or an
	 * `AbstractButton`. Returns null when nothing matches.
	 */
	private static <T extends Component> T find(Container c, Class<T> type, String key) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child) && Messages.getString(key).equals(child instanceof JTable
					? ((JTable) child).getColumnName(0) : ((AbstractButton) child).getText())) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type, key);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static ReportsGenerationDialog reportsDialog() throws Exception {
		final ReportsGenerationDialog[] dialog = new ReportsGenerationDialog[1];
		// The parent dialog is built on the event thread, and the one-element array carries it out
		// of the lambda.
		SwingUtilities.invokeAndWait(() -> dialog[0] = new ReportsGenerationDialog(ApplicationView.getInstance()));
		return dialog[0];
	}

	@Test
	public void okWithoutIncludeAllOnAModelWithoutTablesClosesTheDialog() throws Exception {
		DBMConnection con = repository("smdempty",
				"INSERT INTO DMRS_DESIGNS VALUES ('D1', 'V1', 'HR', TIMESTAMP '2024-01-20 10:00:00', NULL)",
				"INSERT INTO DMRS_MODELS VALUES ('V1', 'Relational', 'Empty', 'M1')");
		ReportsGenerationDialog parent = reportsDialog();
		// With Include All off, OK must still close the dialog when the chosen model has no
		// tables.
		SwingUtilities.invokeAndWait(() -> parent.getcbIncludeAll().setSelected(false));
		final SelectModelDialog dialog = open(parent, con);
		SwingUtilities.invokeAndWait(() -> find(dialog.getContentPane(), AbstractButton.class, "SelectDesignsDialog.OK").doClick());
		// `dispose` makes a window undisplayable while `setVisible(false)` does not, so this
		// checks that OK disposed the dialog.
		assertFalse(dialog.isDisplayable());
	}

	@Test
	public void theHighlightedVersionIsTheOneWhoseModelsAreShownAndTaken() throws Exception {
		// the repository gives the older version first, the list of versions (by date text) the other
		DBMConnection con = repository("smdversions",
				"INSERT INTO DMRS_DESIGNS VALUES ('D1', 'V1', 'HR', TIMESTAMP '2023-12-20 10:00:00', NULL)",
				"INSERT INTO DMRS_DESIGNS VALUES ('D1', 'V2', 'HR', TIMESTAMP '2024-01-05 10:00:00', NULL)",
				"INSERT INTO DMRS_MODELS VALUES ('V1', 'Relational', 'Of the 20th', 'M1')",
				"INSERT INTO DMRS_MODELS VALUES ('V2', 'Relational', 'Of the 5th', 'M2')");
		ReportsGenerationDialog parent = reportsDialog();
		final SelectModelDialog dialog = open(parent, con);
		// Values are read on the event thread and stored here, so the assertions can run on the
		// test thread after the click.
		final Object[] shown = new Object[2];
		SwingUtilities.invokeAndWait(() -> {
			JTable versions = find(dialog.getContentPane(), JTable.class, "SelectDesignsDialog.Date");
			shown[0] = versions.getValueAt(versions.getSelectedRow(), 0);
			shown[1] = find(dialog.getContentPane(), JTable.class, "SelectDesignsDialog.ModelName").getValueAt(0, 0);
			find(dialog.getContentPane(), AbstractButton.class, "SelectDesignsDialog.OK").doClick();
		});
		// Compared as text, "05.01.2024" comes before "20.12.2023", so the newer version is the
		// one expected as the selected row.
		assertEquals("05.01.2024 10:00:00", shown[0]);
		assertEquals("Of the 5th", shown[1]);
		// The chosen model's OVID reaches the parent, which ties the highlighted version V2 to its
		// model M2.
		assertEquals("M2", parent.getSelectedObjectOvid());
	}
}
