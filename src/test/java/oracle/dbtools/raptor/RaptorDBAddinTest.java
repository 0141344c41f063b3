package oracle.dbtools.raptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.concurrent.Callable;

import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import oracle.dbtools.raptor.controls.DBConnectionComboBox;
import oracle.dbtools.raptor.editors.DbEditor;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.config.Preferences;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.javatools.data.HashStructure;
import oracle.javatools.editor.BasicEditorPane;

import org.junit.BeforeClass;
import org.junit.Test;

import backend.Launcher;

/** A worksheet opened with a connection's SQL: its code editor and the query builder tab over the text. */
public class RaptorDBAddinTest
{
  private static final String CONN = "IdeConnections#QBTAB";
  /** the same schema under another name, picked for a file */
  private static final String FILE_CONN = "IdeConnections#QBFILE";

  private static void waitFor(Callable<Boolean> condition) throws Exception
  {
    for (int i = 0; i < 200 && !condition.call(); i++)
      Thread.sleep(50);
    assertTrue(condition.call());
  }

  private static <T extends Component> T find(Container c, Class<T> type, String name)
  {
    for (Component child : c.getComponents())
    {
      if (type.isInstance(child) && (name == null || name.equals(child.getName())))
        return type.cast(child);
      if (child instanceof Container && find((Container)child, type, name) != null)
        return find((Container)child, type, name);
    }
    return null;
  }

  /** The launcher, once a JVM, with a named connection holding EMP and DEPT. */
  @BeforeClass
  public static void start() throws Exception
  {
    assumeFalse("needs a display (run under xvfb-run)", GraphicsEnvironment.isHeadless());
    if (IdeAction.find("File.Open") != null) // a test run again finds the host started
      return;
    System.setProperty("ide.settings.dir", Files.createTempDirectory("qbtab").toString());
    System.setProperty("backend.h2.dir", "mem");
    Class.forName("oracle.jdbc.OracleDriver");
    Connection setup = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:qbtab", "qb", "qb");
    setup.createStatement().execute("create table dept (id number primary key, name varchar2(20))");
    setup.createStatement().execute("create table emp (id number, name varchar2(20), dept_id number references dept(id))");
    for (String name : new String[] { CONN, FILE_CONN })
    {
      HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
        .getOrCreateHashStructure(name);
      def.putString("url", "jdbc:oracle:thin:@localhost:1521:qbtab");
      def.putString("user", "qb");
      def.putString("password", "qb");
    }
    final Launcher launcher = new Launcher();
    SwingUtilities.invokeAndWait(() -> launcher.start(true));
  }

  @Test
  public void theQueryBuilderTabShowsTheTypedJoinOnAConnectionNotYetOpenAndWritesItsChanges() throws Exception
  {
    Connections.getInstance().disconnect(CONN); // as an earlier try left it
    // Quick DDL's Save to Worksheet: the text in a .sql file, opened in the database editor
    SwingUtilities.invokeAndWait(() -> RaptorDBAddin.getSqlOpener().openNewEditor("CREATE TABLE \"QB\".\"EMP\" (\"ID\" NUMBER);", CONN));
    final CodeEditor editor = (CodeEditor)EditorManager.getEditorManager().getCurrentEditor();
    final JTabbedPane tabs = find((Container)editor.getGUI(), JTabbedPane.class, null);
    assertFalse(Connections.getInstance().isConnectionOpen(CONN));

    // the user types a join, then looks at it in the query builder
    SwingUtilities.invokeAndWait(() -> {
      editor.getFocusedEditorPane().setText("select e.name, d.name from emp e, dept d where e.dept_id = d.id");
      tabs.setSelectedIndex(tabs.indexOfTab("Query Builder"));
    });
    waitFor(() -> find(tabs, JCheckBox.class, "d.NAME") != null);
    assertTrue(find(tabs, JCheckBox.class, "e.NAME").isSelected());

    // a column checked in the builder is added to the text
    SwingUtilities.invokeAndWait(() -> find(tabs, JCheckBox.class, "e.ID").doClick());
    waitFor(() -> editor.getText().contains("e.ID"));
  }

  /** A .sql file opened with File > Open...: the editor's menu on its text, its query builder on the connection picked. */
  @Test
  public void aSqlFileOpenedFromTheFileMenuHasItsMenuAndBuildsOnTheConnectionPicked() throws Exception
  {
    final File file = File.createTempFile("join", ".sql");
    file.deleteOnExit();
    Files.write(file.toPath(), "select e.name, d.name from emp e, dept d where e.dept_id = d.id".getBytes(StandardCharsets.UTF_8));
    final DbEditor[] editor = new DbEditor[1];
    SwingUtilities.invokeAndWait(() -> {
      editor[0] = (DbEditor)Launcher.open(file);
      // a right click in the text
      BasicEditorPane text = editor[0].getFocusedEditorPane();
      text.dispatchEvent(new MouseEvent(text, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, true, MouseEvent.BUTTON3));
      JPopupMenu menu = (JPopupMenu)MenuSelectionManager.defaultManager().getSelectedPath()[0];
      assertEquals("Debug", ((JMenuItem)menu.getComponent(0)).getText());
      MenuSelectionManager.defaultManager().clearSelectedPath();
    });

    // the builder shown before a connection is picked reads the tables once one is
    final JTabbedPane tabs = find((Container)editor[0].getGUI(), JTabbedPane.class, null);
    SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(tabs.indexOfTab("Query Builder")));
    SwingUtilities.invokeAndWait(() -> find((Container)editor[0].getGUI(), DBConnectionComboBox.class, null).getJComboBox().setSelectedItem(FILE_CONN));
    waitFor(() -> find(tabs, JCheckBox.class, "d.NAME") != null);
    assertTrue(find(tabs, JCheckBox.class, "e.NAME").isSelected());
  }
}
