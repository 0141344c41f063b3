/*
 * Starts the whole host through Launcher on the Swing thread, with a connection in preferences and
 * a temporary settings directory, then drives the PL/SQL add-in as a user would. Files are opened
 * through NodeFactory or File > Open, a connection is picked, and compile, run and debug are
 * invoked. Results are read from the compiler log, the outline tree, the run log and the node's
 * properties. The class needs a display and is skipped when headless. Swing work goes through
 * invokeAndWait or invokeLater, and an empty invokeAndWait flushes pending events before the UI is
 * read. All tests share one started host and one project file.
 */
package oracle.dbtools.raptor.plsql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileNotFoundException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import backend.Launcher;

import oracle.dbtools.raptor.editors.DbEditor;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.navigator.plsql.Member;
import oracle.dbtools.raptor.navigator.plsql.PlSqlCompilerPage;
import oracle.dbtools.raptor.navigator.plsql.PlSqlNode;
import oracle.dbtools.raptor.newscriptrunner.PLSQL;
import oracle.dbtools.raptor.plsql.structure.OutlineWindow;
import oracle.dbtools.raptor.runner.DBStarterFactory;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Recognizer;
import oracle.ideri.util.Product;
import oracle.javatools.editor.BasicEditorPane;
import oracle.jdeveloper.runner.JRunProcess;

import org.junit.BeforeClass;
import org.junit.Test;

/** The PL/SQL add-in started by the host: PL/SQL files open as PlSqlNodes, compile and run. */
public class PLSQLAddinTest {
  private static final String CONN = "IdeConnections#PLSQL";
  /**
   * A package spec followed by "/" and "show errors", which the node's source reading drops.
   */
  private static final String SOURCE = "CREATE OR REPLACE PACKAGE hr.emp_pkg AS\n"
      + "  g_count NUMBER;\n  PROCEDURE raise_sal(p_id NUMBER);\n  FUNCTION twice(n NUMBER) RETURN NUMBER;\n"
      + "END;\n/\nshow errors\n";

  @BeforeClass
  public static void start() throws Exception {
    // Without a display the tests are skipped, not failed.
    assumeFalse("needs a display (run under xvfb-run)", GraphicsEnvironment.isHeadless());
    System.setProperty("backend.h2.dir", "mem");
    // A fresh settings directory keeps the project file written by openLinkedFile out of real
    // settings, and it is set before the launcher starts.
    System.setProperty("ide.settings.dir", Files.createTempDirectory("plsqladdin").toString());
    Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
        .getOrCreateHashStructure(CONN).putString("url", "jdbc:oracle:thin:@localhost:1521:plsql");
    Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
        .getOrCreateHashStructure(CONN).putString("user", "hr");
    Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
        .getOrCreateHashStructure(CONN).putString("password", "hr");
    final Launcher launcher = new Launcher();
    // Blocks until start returns on the event thread, so the host is up before any test runs.
    SwingUtilities.invokeAndWait(() -> launcher.start(false));
  }

  /**
   * How many times openLinkedFile has written the project file, used to give each write its own
   * timestamp.
   */
  private static int links;

  /** A file of PL/SQL source, linked to the procedure it creates in the connection. */
  private static PlSqlNode openLinkedFile() throws Exception {
    File f = File.createTempFile("emp_pkg", ".pks");
    f.deleteOnExit();
    Files.write(f.toPath(), SOURCE.getBytes(StandardCharsets.UTF_8));
    URL fileUrl = f.toURI().toURL();
    // The database URL appends EMP_PKG to the HR PACKAGE folder URL of the connection, and the
    // link pairs the new file's URL with it.
    URL dbUrl = DBURLFormatHelper.getURL(DBURLFormatHelper.getURL("sqldev.nav", CONN, null, "HR", "PACKAGE"), "EMP_PKG");
    // The project file sits in the system directory and holds a header plus one quoted fileURL and
    // dbURL pair.
    File project = new File(ExtensionRegistry.getExtensionRegistry().getSystemDirectory(Product.getProductID()), "project.qbql");
    Files.write(project.toPath(), ("[fileURL dbURL]\n \"" + fileUrl + "\" \"" + dbUrl + "\"\n").getBytes(StandardCharsets.UTF_8));
    // Each write is dated further back: 1000 ms before now on the first call and 2000 ms on the
    // second, so no two writes share a timestamp.
    project.setLastModified(System.currentTimeMillis() - 1000 * (++links));
    // The node is found or created from the file URL and opened, then a DbEditor is opened on it
    // on the event thread.
    final PlSqlNode node = (PlSqlNode) NodeFactory.findOrCreate(fileUrl);
    node.open();
    final Context context = new Context();
    context.setNode(node);
    SwingUtilities.invokeAndWait(() -> EditorManager.getEditorManager().openEditor(new OpenEditorOptions(context, DbEditor.class)));
    return node;
  }

  private static String logText() throws Exception {
    // Running an empty task and waiting flushes pending events, so the log text read next is
    // current.
    SwingUtilities.invokeAndWait(() -> { });
    return ((JTextPane) ((JScrollPane) PlSqlCompilerPage.getErrorLog().getGUI()).getViewport().getView()).getText();
  }

  /**
   * Depth-first search that returns the component itself if it matches, otherwise the first match
   * among its descendants. Non-containers have no children, and null means no match.
   */
  private static <T extends Component> T find(Component c, Class<T> type) {
    if (type.isInstance(c)) {
      return type.cast(c);
    }
    for (Component child : c instanceof Container ? ((Container) c).getComponents() : new Component[0]) {
      T found = find(child, type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** The showing dialog of that title, once it shows. */
  private static JDialog dialog(String title) throws Exception {
    // Polls up to 100 times at 100 ms, about ten seconds, before failing.
    for (int i = 0; i < 100; i++) {
      for (Window w : Window.getWindows()) {
        if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())) {
          return (JDialog) w;
        }
      }
      Thread.sleep(100);
    }
    throw new AssertionError("no dialog " + title);
  }

  /** A new package body file, opened by File > Open... in the editor the host picks for it. */
  private static DbEditor openByFileOpen() throws Exception {
    final File f = File.createTempFile("emp_pkg", ".pkb");
    f.deleteOnExit();
    Files.write(f.toPath(), ("CREATE OR REPLACE PACKAGE BODY emp_pkg AS\n  PROCEDURE raise_sal(p_id NUMBER) IS\n  BEGIN\n"
        + "    NULL;\n  END;\n  FUNCTION twice(n NUMBER) RETURN NUMBER IS\n  BEGIN\n    RETURN 2 * n;\n  END;\nEND;\n/\n").getBytes(StandardCharsets.UTF_8));
    // invokeLater lets this thread go on to find the Open dialog while the action keeps it up;
    // waiting on the action would hold the test until the dialog closed.
    SwingUtilities.invokeLater(() -> IdeAction.find("File.Open").performAction(Ide.getContext()));
    final JFileChooser chooser = find(dialog("Open"), JFileChooser.class);
    SwingUtilities.invokeAndWait(() -> {
      chooser.setSelectedFile(f);
      chooser.approveSelection();
    });
    // Flushes the events that approving the chooser queued, so the current editor is the one just
    // opened.
    SwingUtilities.invokeAndWait(() -> { });
    return (DbEditor) EditorManager.getEditorManager().getCurrentEditor();
  }

  /** Picks the connection in the editor's picker and puts the text at the start of its second line. */
  private static void pickConnectionAndType(final DbEditor editor, final String text) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      // The connection is chosen in the first combo box inside the editor. The text goes right
      // after the first newline, at the start of the second line, and empty text leaves the source
      // unchanged.
      find(editor.getGUI(), JComboBox.class).setSelectedItem(CONN);
      BasicEditorPane pane = editor.getFocusedEditorPane();
      pane.insert(text, pane.getText().indexOf('\n') + 1);
    });
  }

  @Test
  public void fileOpenEditsTheFileAndCompileSendsWhatIsTyped() throws Exception {
    final DbEditor editor = openByFileOpen();
    final PlSqlNode node = (PlSqlNode) editor.getContext().getNode();
    JTree outline = (JTree) ((JScrollPane) OutlineWindow.getInstance().getGUI()).getViewport().getView();
    // The body declares raise_sal and twice, so the outline root has two children.
    assertEquals(2, ((TreeNode) outline.getModel().getRoot()).getChildCount());
    // no connection until one is picked: compile is disabled
    PLSQLController.getInstance(); // the controller's actions exist once the add-in's menu is used
    // Before a connection is picked, updateAction leaves compile disabled.
    IdeAction compile = IdeAction.find(PLSQLController.COMPILE_COMMAND);
    PLSQLController.updateAction(compile, node);
    assertFalse(compile.isEnabled());

    pickConnectionAndType(editor, "  g_typed NUMBER;\n");
    assertEquals(CONN, node.getConnectionName());
    // Updating and performing the action on the event thread, once a connection is set, enables
    // compile and runs it.
    SwingUtilities.invokeAndWait(() -> {
      PLSQLController.updateAction(compile, node);
      assertTrue(compile.isEnabled());
      compile.performAction(Ide.getContext());
    });
    // H2 refuses the text as typed; the refusal stays in the compiler log
    assertTrue(logText(), logText().contains("Error: ") && logText().contains("g_typed NUMBER"));
    // The typed line was saved to the file, which still ends with its "/".
    String saved = new String(Files.readAllBytes(Paths.get(node.getURL().toURI())), StandardCharsets.UTF_8);
    assertTrue(saved, saved.contains("g_typed NUMBER") && saved.trim().endsWith("/"));
  }

  private static String runLog(JDialog dialog, String expectedBlock) throws Exception {
    // The dialog's text area must show the block about to run. Setting OK as the option pane's
    // value closes the dialog as the button would.
    assertTrue(find(dialog, JTextArea.class).getText(), find(dialog, JTextArea.class).getText().contains(expectedBlock));
    final JOptionPane pane = find(dialog, JOptionPane.class);
    SwingUtilities.invokeAndWait(() -> pane.setValue(Integer.valueOf(JOptionPane.OK_OPTION)));
    JTextPane log = null;
    // Polls up to 100 times at 100 ms, each time flushing events and taking the text pane of the
    // dock's selected tab, until it shows "Disconnecting". The last text is returned even if that
    // word never came.
    for (int i = 0; i < 100 && (log == null || !log.getText().contains("Disconnecting")); i++) {
      Thread.sleep(100);
      SwingUtilities.invokeAndWait(() -> { });
      JTabbedPane dock = Ide.getDockArea();
      log = (JTextPane) ((JScrollPane) dock.getSelectedComponent()).getViewport().getView();
    }
    return log.getText();
  }

  @Test
  public void runAndDebugShowTheBlockAndReportTheDatabaseRefusal() throws Exception {
    DbEditor editor = openByFileOpen();
    pickConnectionAndType(editor, "");
    PLSQLController.getInstance();
    // invokeLater because the action brings up the Run PL/SQL dialog that runLog answers.
    SwingUtilities.invokeLater(() -> IdeAction.find(PLSQLController.RUN_COMMAND).performAction(Ide.getContext()));
    String log = runLog(dialog("Run PL/SQL"), "EMP_PKG");
    assertTrue(log, log.contains("Syntax error") && log.contains("Disconnecting"));
    // the run's end released its connection
    assertFalse(DBStarterFactory.isDebugSessionActive(CONN));

    // Debug is checked like run: the same refusal in the log and no debug session left for the
    // connection.
    SwingUtilities.invokeLater(() -> IdeAction.find(PLSQLController.DEBUG_COMMAND).performAction(Ide.getContext()));
    log = runLog(dialog("Debug PL/SQL"), "EMP_PKG");
    assertTrue(log, log.contains("Syntax error") && log.contains("Disconnecting"));
    assertFalse(DBStarterFactory.isDebugSessionActive(CONN));
  }

  @Test
  public void startUpRegistersPlSqlFilesAndTheStatusDisplay() throws Exception {
    // Each of the six extensions is recognized as a PlSqlNode.
    for (String ext : new String[] { "pls", "plb", "pkb", "pks", "pkh", "klr" }) {
      assertSame(PlSqlNode.class, Recognizer.recognize(new URL("file:/tmp/x." + ext)));
    }
    // Start-up also sets PLSQL.display.
    assertNotNull(PLSQL.display);
  }

  @Test
  public void fileSourceReadsNameOwnerTypeAndOutline() throws Exception {
    // Name, owner, type and connection come from the database URL the project file links to the
    // file.
    PlSqlNode node = openLinkedFile();
    assertEquals("EMP_PKG", node.getName());
    assertEquals("HR", node.getOwner());
    assertEquals("PACKAGE", node.getType());
    assertEquals(CONN, node.getConnectionName());
    // the file's trailing "/" and "show errors" are not part of the source
    assertTrue(node.getSource(), node.getSource().trim().endsWith("END;"));
    // the outline of the active editor lists the members
    JTree outline = (JTree) ((JScrollPane) OutlineWindow.getInstance().getGUI()).getViewport().getView();
    TreeNode root = (TreeNode) outline.getModel().getRoot();
    List<String> names = new ArrayList<String>();
    for (int i = 0; i < root.getChildCount(); i++) {
      // Upper-cased because the members keep the case of the source, where raise_sal and twice are
      // lower case.
      names.add(((Member) ((DefaultMutableTreeNode) root.getChildAt(i)).getUserObject()).name.toUpperCase());
    }
    assertTrue(names.toString(), names.containsAll(Arrays.asList("RAISE_SAL", "TWICE")));
  }

  /** An uppercase SHOW ERRORS ending a file, or a file of one rem line, is read without error. */
  @Test
  public void fileSourceDropsAnUppercaseShowErrorsAndALoneRemLine() throws Exception {
    // Each case pairs file text with its expected trimmed source: an upper-case SHOW ERRORS is
    // dropped along with the "/", and a file of one rem line gives empty source.
    String[][] cases = { { "BEGIN NULL; END;\n/\nSHOW ERRORS", "BEGIN NULL; END;" }, { "rem notes on the schema", "" } };
    for (String[] c : cases) {
      File f = File.createTempFile("block", ".pls");
      f.deleteOnExit();
      Files.write(f.toPath(), c[0].getBytes(StandardCharsets.UTF_8));
      PlSqlNode node = (PlSqlNode) NodeFactory.findOrCreate(f.toURI().toURL());
      node.open();
      assertEquals(c[1], node.getSource().trim());
    }
  }

  @Test
  public void compileCommandSubmitsTheSourceAndLogsTheDatabaseError() throws Exception {
    PlSqlNode node = openLinkedFile();
    Context context = new Context();
    context.setNode(node);
    new PLSQLContextMenu(); // the controller's actions exist once the add-in's menu is used
    PLSQLController controller = PLSQLController.getInstance();
    // handleEvent answers true for compile. The failed submit then marks the node with INVALID set
    // to "true".
    assertTrue(controller.handleEvent(IdeAction.find(PLSQLController.COMPILE_COMMAND), context));
    // H2 compiles no PL/SQL: the submit fails and its message is the compile error
    assertEquals("true", node.getProperty("INVALID"));
    assertTrue(logText(), logText().contains("Error: "));
  }

  @Test
  public void onlyRunnableDatabaseSourcesHaveARunTarget() throws Exception {
    // For the linked file, canStart returns null and adds one message. For a procedure's database
    // URL it returns that node itself.
    DBStarterFactory factory = new DBStarterFactory();
    JRunProcess run = new JRunProcess(new Context());
    List<String> messages = new ArrayList<String>();
    PlSqlNode file = openLinkedFile();
    assertNull(factory.canStart(run, file, messages));
    assertEquals(1, messages.size());

    URL url = DBURLFormatHelper.getURL(DBURLFormatHelper.getURL("sqldev.nav", CONN, null, "HR", "PROCEDURE"), "RAISE_SAL");
    // findOrCreateOrFail builds the node from the procedure's URL, and the FileNotFoundException
    // from open is ignored.
    PlSqlNode proc = (PlSqlNode) NodeFactory.findOrCreateOrFail(PlSqlNode.class, url);
    try {
      proc.open();
    } catch (FileNotFoundException e) {
      // H2 keeps no PL/SQL source; the object's URL still tells what it is
    }
    assertSame(proc, factory.canStart(run, proc, messages));
  }
}
