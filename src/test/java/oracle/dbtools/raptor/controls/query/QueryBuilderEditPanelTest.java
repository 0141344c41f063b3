/*
 * Drives the query builder panel against real tables. SQL text is pushed into the panel and its
 * diagram is read back through the named check boxes of the table boxes. Changes made in the
 * diagram or by a drop are read back from the text area. Each check goes through waitFor's
 * polling, since the result may come later than the call that causes it. A helper thread plays the
 * user when the panel shows a dialog, and each test disposes of the panel at the end.
 */
package oracle.dbtools.raptor.controls.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.net.URL;
import java.sql.Connection;
import java.util.concurrent.Callable;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import com.adbs.querybuilder.QueryBuilder;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.dbtools.raptor.controls.DatabaseElementTransferable;
import oracle.dbtools.raptor.navigator.impl.ObjectNode;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.TextLockableUI;
import oracle.ide.config.Preferences;
import oracle.javatools.data.HashStructure;

import org.jdesktop.jxlayer.JXLayer;
import org.junit.Test;

public class QueryBuilderEditPanelTest
{
  private static final String CONN = "IdeConnections#QB";

  /**
   * Polls up to 200 times at 50 ms, about ten seconds, then asserts the condition once more, so a
   * timeout fails the test.
   */
  private static void waitFor(Callable<Boolean> condition) throws Exception
  {
    for (int i = 0; i < 200 && !condition.call(); i++)
      Thread.sleep(50);
    assertTrue(condition.call());
  }

  /**
   * Depth-first search for the first check box with the given component name; the tests look up
   * column boxes by names of the form alias.COLUMN, such as e.ID.
   */
  private static JCheckBox checkBox(Container c, String name)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof JCheckBox && name.equals(child.getName()))
        return (JCheckBox)child;
      if (child instanceof Container)
      {
        JCheckBox found = checkBox((Container)child, name);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /**
   * Registers the named connection in the preferences and opens it. The sid is the part after '#',
   * in lower case, so IdeConnections#QBE gives qbe.
   */
  private static Connection connect(String name) throws Exception
  {
    System.setProperty("backend.h2.dir", "mem");
    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure(name);
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:" + name.substring(name.indexOf('#') + 1).toLowerCase());
    def.putString("user", "qb");
    def.putString("password", "qb");
    return Connections.getInstance().getConnection(name);
  }

  @Test
  public void textThatIsNoQueryIsShownAndThePanelWaitsForAQuery() throws Exception
  {
    connect("IdeConnections#QBE").createStatement().execute("drop table if exists t");
    connect("IdeConnections#QBE").createStatement().execute("create table t (id number)");
    // The starting text is a DELETE, not a query, so the panel has to report it rather than draw
    // it.
    final JTextArea text = new JTextArea("delete from t");
    QueryBuilderEditPanel panel = new QueryBuilderEditPanel(text);
    panel.setConnection("IdeConnections#QBE");
    final JXLayer<?> gui = panel.getGUI();
    final String[] shown = new String[1];
    // Plays the user: watches for a showing JEWTDialog that holds a text area and records its
    // message. On the event thread it then corrects the text to a query and closes the dialog.
    Thread user = new Thread(() -> {
      try
      {
        // Up to 200 checks at 50 ms, ending once a message has been seen.
        for (int i = 0; i < 200 && shown[0] == null; i++)
        {
          Thread.sleep(50);
          for (Window w : Window.getWindows())
          {
            JTextArea message = w.isShowing() && w instanceof JEWTDialog ? find((Container)w, JTextArea.class) : null;
            if (message != null)
            {
              shown[0] = message.getText();
              // the user corrects the text, then closes the message
              SwingUtilities.invokeLater(() -> {
                text.setText("select id from t");
                ((JEWTDialog)w).closeDialog(false);
              });
            }
          }
        }
      }
      catch (InterruptedException e)
      {
      }
    });
    // The helper is started before setSQL, so it is already watching when the message appears.
    user.start();
    panel.setSQL(text.getText());
    // Waits at most ten seconds for the helper to finish.
    user.join(10000);
    assertTrue(shown[0], shown[0].contains("delete from t"));
    // After the message, the layer's lock has to be lifted and the corrected query's column box
    // for t.ID has to appear.
    waitFor(() -> !((TextLockableUI)gui.getUI()).isLocked());
    waitFor(() -> checkBox(gui, "t.ID") != null);
    panel.dispose();
  }

  /**
   * Returns the first component of the given type, depth-first, or null; used to find the message
   * text area inside a dialog.
   */
  private static <T> T find(Container c, Class<T> type)
  {
    for (Component child : c.getComponents())
    {
      if (type.isInstance(child))
        return type.cast(child);
      if (child instanceof Container && find((Container)child, type) != null)
        return find((Container)child, type);
    }
    return null;
  }

  @Test
  public void textAndDiagramFollowEachOther() throws Exception
  {
    Connection conn = connect(CONN);
    conn.createStatement().execute("drop table if exists emp, dept");
    conn.createStatement().execute("create table dept (id number primary key, name varchar2(20))");
    // EMP.DEPT_ID references DEPT.ID; the drop below relies on this key for its join.
    conn.createStatement().execute("create table emp (id number, name varchar2(20), dept_id number references dept(id))");

    final JTextArea text = new JTextArea("select e.name from emp e");
    final QueryBuilderEditPanel panel = new QueryBuilderEditPanel(text);
    panel.setConnection(CONN);
    final JXLayer<?> gui = panel.getGUI();
    panel.setSQL(text.getText());

    // typed SQL -> diagram: EMP's box shows its columns, NAME checked
    waitFor(() -> checkBox(gui, "e.ID") != null);
    assertTrue(checkBox(gui, "e.NAME").isSelected());
    assertTrue(!checkBox(gui, "e.ID").isSelected());

    // diagram -> SQL: checking ID adds it to the editor's text
    SwingUtilities.invokeAndWait(() -> checkBox(gui, "e.ID").doClick());
    waitFor(() -> text.getText().contains("e.ID"));
    // The builder rewrites the whole statement: the typed select item keeps its case, and the new
    // column is added as e.ID.
    assertEquals("SELECT e.name, e.ID\nFROM emp e", text.getText());

    // a navigator table dropped on the builder joins by its foreign key
    URL dept = DBURLFormatHelper.getURL(DBURLFormatHelper.getURL("sqldev.nav", CONN, null, "QB", "TABLE"), "DEPT");
    final Transferable dragged = new DatabaseElementTransferable(new ObjectNode(dept, null));
    // The drop listener is made directly on the builder view. Its drop gets an event whose
    // transferable is always the dragged node, so no real drag is needed.
    QueryBuilderEditPanel.QueryBuilderDropTargetListener drop =
      new QueryBuilderEditPanel.QueryBuilderDropTargetListener((QueryBuilder)gui.getView());
    drop.drop(new DropTargetDropEvent(new DropTarget(gui, drop).getDropTargetContext(), new Point(), DnDConstants.ACTION_COPY,
                                      DnDConstants.ACTION_COPY)
    {
      public Transferable getTransferable()
      {
        return dragged;
      }
    });
    waitFor(() -> text.getText().contains("DEPT"));
    // The dropped table is added with its schema and no alias, and the foreign key supplies the
    // WHERE join.
    assertEquals("SELECT e.name, e.ID\nFROM emp e, QB.DEPT\nWHERE e.DEPT_ID = QB.DEPT.ID", text.getText());
    panel.dispose();
  }
}
