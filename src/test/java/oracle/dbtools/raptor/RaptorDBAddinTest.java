package oracle.dbtools.raptor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.concurrent.Callable;

import javax.swing.JCheckBox;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.config.Preferences;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.javatools.data.HashStructure;

import org.junit.Test;

import backend.Launcher;

/** A worksheet opened with a connection's SQL: its code editor and the query builder tab over the text. */
public class RaptorDBAddinTest
{
  private static final String CONN = "IdeConnections#QBTAB";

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

  @Test
  public void theQueryBuilderTabShowsTheTypedJoinOnAConnectionNotYetOpenAndWritesItsChanges() throws Exception
  {
    assumeFalse("needs a display (run under xvfb-run)", GraphicsEnvironment.isHeadless());
    System.setProperty("ide.settings.dir", Files.createTempDirectory("qbtab").toString());
    System.setProperty("backend.h2.dir", "mem");
    Class.forName("oracle.jdbc.OracleDriver");
    Connection setup = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:qbtab", "qb", "qb");
    setup.createStatement().execute("drop table if exists emp, dept");
    setup.createStatement().execute("create table dept (id number primary key, name varchar2(20))");
    setup.createStatement().execute("create table emp (id number, name varchar2(20), dept_id number references dept(id))");
    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure(CONN);
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:qbtab");
    def.putString("user", "qb");
    def.putString("password", "qb");
    if (IdeAction.find("File.Open") == null) // started once a JVM: a test run again finds the host started
    {
      final Launcher launcher = new Launcher();
      SwingUtilities.invokeAndWait(() -> launcher.start(true));
    }
    Connections.getInstance().disconnect(CONN); // as an earlier try left it

    // Quick DDL's Save to Worksheet: the text in a .sql file, opened in the code editor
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
}
