package oracle.dbtools.raptor.plsql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileNotFoundException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JScrollPane;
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
import oracle.ide.config.Preferences;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Recognizer;
import oracle.ideri.util.Product;
import oracle.jdeveloper.runner.JRunProcess;

import org.junit.BeforeClass;
import org.junit.Test;

/** The PL/SQL add-in started by the host: PL/SQL files open as PlSqlNodes, compile and run. */
public class PLSQLAddinTest {
  private static final String CONN = "IdeConnections#PLSQL";
  private static final String SOURCE = "CREATE OR REPLACE PACKAGE hr.emp_pkg AS\n"
      + "  g_count NUMBER;\n  PROCEDURE raise_sal(p_id NUMBER);\n  FUNCTION twice(n NUMBER) RETURN NUMBER;\n"
      + "END;\n/\nshow errors\n";

  @BeforeClass
  public static void start() throws Exception {
    assumeFalse("needs a display (run under xvfb-run)", GraphicsEnvironment.isHeadless());
    System.setProperty("backend.h2.dir", "mem");
    System.setProperty("ide.settings.dir", System.getProperty("java.io.tmpdir") + "/plsqladdin-test");
    Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
        .getOrCreateHashStructure(CONN).putString("url", "jdbc:oracle:thin:@localhost:1521:plsql");
    Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
        .getOrCreateHashStructure(CONN).putString("user", "hr");
    Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
        .getOrCreateHashStructure(CONN).putString("password", "hr");
    final Launcher launcher = new Launcher();
    SwingUtilities.invokeAndWait(() -> launcher.start(false));
  }

  private static int links;

  /** A file of PL/SQL source, linked to the procedure it creates in the connection. */
  private static PlSqlNode openLinkedFile() throws Exception {
    File f = File.createTempFile("emp_pkg", ".pks");
    f.deleteOnExit();
    Files.write(f.toPath(), SOURCE.getBytes(StandardCharsets.UTF_8));
    URL fileUrl = f.toURI().toURL();
    URL dbUrl = DBURLFormatHelper.getURL(DBURLFormatHelper.getURL("sqldev.nav", CONN, null, "HR", "PACKAGE"), "EMP_PKG");
    File project = new File(ExtensionRegistry.getExtensionRegistry().getSystemDirectory(Product.getProductID()), "project.qbql");
    Files.write(project.toPath(), ("[fileURL dbURL]\n \"" + fileUrl + "\" \"" + dbUrl + "\"\n").getBytes(StandardCharsets.UTF_8));
    project.setLastModified(System.currentTimeMillis() - 1000 * (++links));
    final PlSqlNode node = (PlSqlNode) NodeFactory.findOrCreate(fileUrl);
    node.open();
    final Context context = new Context();
    context.setNode(node);
    SwingUtilities.invokeAndWait(() -> EditorManager.getEditorManager().openEditor(new OpenEditorOptions(context, DbEditor.class)));
    return node;
  }

  private static String logText() throws Exception {
    SwingUtilities.invokeAndWait(() -> { });
    return ((JTextPane) ((JScrollPane) PlSqlCompilerPage.getErrorLog().getGUI()).getViewport().getView()).getText();
  }

  @Test
  public void startUpRegistersPlSqlFilesAndTheStatusDisplay() throws Exception {
    for (String ext : new String[] { "pls", "plb", "pkb", "pks", "pkh", "klr" }) {
      assertSame(PlSqlNode.class, Recognizer.recognize(new URL("file:/tmp/x." + ext)));
    }
    assertNotNull(PLSQL.display);
  }

  @Test
  public void fileSourceReadsNameOwnerTypeAndOutline() throws Exception {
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
      names.add(((Member) ((DefaultMutableTreeNode) root.getChildAt(i)).getUserObject()).name.toUpperCase());
    }
    assertTrue(names.toString(), names.containsAll(Arrays.asList("RAISE_SAL", "TWICE")));
  }

  @Test
  public void compileCommandSubmitsTheSourceAndLogsTheDatabaseError() throws Exception {
    PlSqlNode node = openLinkedFile();
    Context context = new Context();
    context.setNode(node);
    new PLSQLContextMenu(); // the controller's actions exist once the add-in's menu is used
    PLSQLController controller = PLSQLController.getInstance();
    assertTrue(controller.handleEvent(IdeAction.find(PLSQLController.COMPILE_COMMAND), context));
    // H2 compiles no PL/SQL: the submit fails and its message is the compile error
    assertEquals("true", node.getProperty("INVALID"));
    assertTrue(logText(), logText().contains("Error: "));
  }

  @Test
  public void onlyRunnableDatabaseSourcesHaveARunTarget() throws Exception {
    DBStarterFactory factory = new DBStarterFactory();
    JRunProcess run = new JRunProcess(new Context());
    List<String> messages = new ArrayList<String>();
    PlSqlNode file = openLinkedFile();
    assertNull(factory.canStart(run, file, messages));
    assertEquals(1, messages.size());

    URL url = DBURLFormatHelper.getURL(DBURLFormatHelper.getURL("sqldev.nav", CONN, null, "HR", "PROCEDURE"), "RAISE_SAL");
    PlSqlNode proc = (PlSqlNode) NodeFactory.findOrCreateOrFail(PlSqlNode.class, url);
    try {
      proc.open();
    } catch (FileNotFoundException e) {
      // H2 keeps no PL/SQL source; the object's URL still tells what it is
    }
    assertSame(proc, factory.canStart(run, proc, messages));
  }
}
