/*
 * Starts the IDE host once per JVM, with a connection named shop that is taken from the backend.db
 * system properties. It then drives the connections navigator the way a user would. The EMP and
 * DEPT tables are created first, and the tree is expanded level by level while the test waits for
 * each asynchronous load. Then EMP's right-click menu is read, and Quick DDL > Save to Worksheet
 * is clicked. edt runs each Swing access on the event thread, and waitFor polls until a condition
 * holds.
 */
package oracle.dbtools.raptor.navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.explorer.TNode;

import org.junit.Test;

import backend.Launcher;

/** The connections navigator of the launcher, on the connection of the system properties. */
public class DatabaseNavigatorManagerTest
{
  private static <T> T edt(Callable<T> c) throws Exception
  {
    AtomicReference<T> out = new AtomicReference<T>();
    AtomicReference<Exception> err = new AtomicReference<Exception>();
    // The callable's exception is caught inside the runnable and thrown again on the calling
    // thread, so it keeps its own type instead of being wrapped by invokeAndWait.
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        out.set(c.call());
      }
      catch (Exception e)
      {
        err.set(e);
      }
    });
    if (err.get() != null)
      throw err.get();
    return out.get();
  }

  private static void waitFor(Callable<Boolean> condition) throws Exception
  {
    // Polls up to 200 times, 50 ms apart, which is about ten seconds. The final call's result is
    // asserted, so a timeout fails the test.
    for (int i = 0; i < 200 && !condition.call(); i++)
      Thread.sleep(50);
    assertTrue(condition.call());
  }

  private static TNode child(TNode parent, String label)
  {
    for (int i = 0; i < parent.getChildCount(); i++)
    {
      TNode child = (TNode)parent.getChildAt(i);
      if (label.equals(child.getData().getShortLabel()))
        return child;
    }
    // null means no child has that exact short label yet.
    return null;
  }

  private static List<String> labels(TNode parent)
  {
    List<String> labels = new ArrayList<String>();
    for (int i = 0; i < parent.getChildCount(); i++)
      labels.add(((TNode)parent.getChildAt(i)).getData().getShortLabel());
    return labels;
  }

  /** Expands the child of that label, as a click on its handle does, and waits for its children to load. */
  private static TNode expand(JTree tree, TNode parent, String label) throws Exception
  {
    // The child may not exist until the parent has loaded, so the test waits for it before
    // building its path.
    waitFor(() -> edt(() -> child(parent, label) != null));
    TNode node = edt(() -> child(parent, label));
    edt(() -> {
      tree.expandPath(new TreePath(node.getPath()));
      return null;
    });
    // The node counts as loaded once it has children and none of them is the Loading...
    // placeholder.
    waitFor(() -> edt(() -> node.getChildCount() > 0 && !labels(node).contains("Loading...")));
    return node;
  }

  private static List<String> texts(MenuElement menu)
  {
    List<String> texts = new ArrayList<String>();
    for (MenuElement e : menu.getSubElements())
      texts.add(((JMenuItem)e).getText());
    return texts;
  }

  @Test
  public void theDefaultConnectionShowsItsTablesWithTheirColumnsAndMenus() throws Exception
  {
    // The test is skipped without a display, because it builds the real Swing host.
    assumeFalse("needs a display (run under xvfb-run)", GraphicsEnvironment.isHeadless());
    System.setProperty("ide.settings.dir", Files.createTempDirectory("nav").toString());
    System.setProperty("backend.db.url", "jdbc:oracle:thin:@localhost:1521:navtest");
    System.setProperty("backend.db.user", "shop");
    System.setProperty("backend.db.password", "shop");
    Connection conn = Connections.getInstance().getConnection("shop");
    conn.createStatement().execute("drop table if exists emp, dept");
    conn.createStatement().execute("create table dept (id number primary key, name varchar2(20))");
    conn.createStatement().execute("create table emp (id number primary key, name varchar2(20), dept_id number references dept(id))");
    Connections.getInstance().disconnect("shop");

    if (IdeAction.find("File.Open") == null) // started once a JVM: a test run again finds the host started
    {
      final Launcher launcher = new Launcher();
      SwingUtilities.invokeAndWait(() -> launcher.start(true));
    }
    final JTree tree = DatabaseNavigatorManager.getInstance().getNavigatorWindow().getTreeExplorer().getGUI();
    TNode root = DatabaseNavigatorManager.getInstance().getNavigatorWindow().getTreeExplorer().getRoot();
    // The root shows only the connection defined by the system properties.
    assertEquals(List.of("shop"), edt(() -> labels(root)));

    TNode shop = expand(tree, root, "shop");
    assertEquals(List.of("Tables", "Views", "PL/SQL", "Other Users"), edt(() -> labels(shop)));
    TNode tables = expand(tree, shop, "Tables");
    // The tables are sorted because their order is not fixed, but the columns below are expected
    // in the order they were created.
    assertEquals(List.of("DEPT", "EMP"), edt(() -> { List<String> l = labels(tables); l.sort(null); return l; }));
    TNode emp = expand(tree, tables, "EMP");
    TNode columns = expand(tree, emp, "Columns");
    assertEquals(List.of("ID", "NAME", "DEPT_ID"), edt(() -> labels(columns)));

    // a right click on EMP: Quick DDL, Export and the object actions
    MenuElement popup = edt(() -> {
      Rectangle r = tree.getPathBounds(new TreePath(emp.getPath()));
      // A right-button press, marked as a popup trigger, is sent 5 pixels inside EMP's row. The
      // first element of the selected menu path is then the popup that opened.
      tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), MouseEvent.BUTTON3_DOWN_MASK,
                                        r.x + 5, r.y + 5, 1, true, MouseEvent.BUTTON3));
      return MenuSelectionManager.defaultManager().getSelectedPath()[0];
    });
    List<String> items = texts(popup);
    // containsAll lets the menu hold other items besides these four.
    assertTrue(items.toString(), items.containsAll(List.of("Quick DDL", "Export", "Open", "Truncate...")));

    // Quick DDL > Save to Worksheet opens the table's DDL in a code editor
    edt(() -> {
      for (MenuElement e : popup.getSubElements())
      {
        if (e instanceof JMenu && "Quick DDL".equals(((JMenu)e).getText()))
        {
          for (Component item : ((JMenu)e).getMenuComponents())
          {
            if ("Save to Worksheet".equals(((JMenuItem)item).getText()))
              ((JMenuItem)item).doClick();
          }
        }
      }
      return null;
    });
    // The worksheet editor opens after the click, so the test waits until the current editor is a
    // code editor.
    waitFor(() -> edt(() -> EditorManager.getEditorManager().getCurrentEditor() instanceof CodeEditor));
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    assertTrue(new File(editor.getContext().getNode().getURL().toURI()).getName().startsWith("worksheet_shop"));
    // The DDL quotes both the schema and the table name.
    assertTrue(((CodeEditor)editor).getText(), ((CodeEditor)editor).getText().contains("CREATE TABLE \"SHOP\".\"EMP\""));
  }
}
