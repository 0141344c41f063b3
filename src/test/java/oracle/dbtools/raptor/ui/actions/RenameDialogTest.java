/*
 * Drives the navigator's rename action from start to finish against a database reached through a
 * named IDE connection. Each test defines a connection in the preferences and creates its tables.
 * It then opens the rename dialog, either from the context menu or directly, while a background
 * thread from user plays the person at the keyboard by polling the open windows. That thread
 * reports through the shared static flag s_cancelled, so only one user thread may run at a time,
 * and each test reads the flag only after joining it. Results are checked afterwards by counting
 * tables in the SCOTT schema.
 */
package oracle.dbtools.raptor.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.concurrent.CountDownLatch;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.dbtools.raptor.controls.sqldialog.ObjectActionContextMenuListener;
import oracle.dbtools.raptor.navigator.impl.ObjectNode;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.Context;
import oracle.ide.config.Preferences;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.javatools.data.HashStructure;

import org.junit.Test;

public class RenameDialogTest
{
  /**
   * Used by the context-menu test; connect turns the part after '#' into the database id of the
   * URL.
   */
  private static final String CONN = "IdeConnections#ACTD";
  /** Whether the user had to cancel the dialog because it stayed open after a failure. */
  private static volatile boolean s_cancelled;

  /**
   * Searches depth first and returns the first component of the type whose label matches, or null.
   * A button matches on its text and any other component on its component name. So find(w,
   * JTextComponent.class, "NEW_NAME") finds the field named NEW_NAME, and find(w,
   * AbstractButton.class, "OK") finds the OK button. A null text matches any component of the
   * type.
   */
  private static <T extends Component> T find(Container c, Class<T> type, String text)
  {
    for (Component child : c.getComponents())
    {
      if (type.isInstance(child) && (text == null || text.equals(child instanceof AbstractButton ? ((AbstractButton)child).getText() : child.getName())))
        return type.cast(child);
      if (child instanceof Container)
      {
        T found = find((Container)child, type, text);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /**
   * Plays the user: types the new name and presses OK, then closes the message that follows; when
   * the dialog is still open after the message (the SQL failed), presses Cancel.
   */
  private static Thread user(final String newName)
  {
    s_cancelled = false;
    Thread t = new Thread(() -> {
      try
      {
        boolean typed = false;
        boolean messageClosed = false;
        // Polls every 50 ms for at most 200 rounds, about 10 seconds, then ends; the caller
        // notices this only through its own join and isAlive checks.
        for (int i = 0; i < 200; i++)
        {
          Thread.sleep(50);
          boolean dialogOpen = false;
          for (Window w : Window.getWindows())
          {
            if (!w.isShowing())
              continue;
            // The rename dialog is answered once with OK. It is answered a second time, with
            // Cancel, only if it is still showing after the message has been closed, which is how
            // a failed rename shows itself.
            if (w instanceof JEWTDialog)
            {
              dialogOpen = true;
              if (!typed || messageClosed)
              {
                String button = typed ? "Cancel" : "OK";
                typed = true;
                // Both steps run on the event dispatch thread, as Swing requires; before Cancel
                // the name is typed again as well.
                SwingUtilities.invokeLater(() -> {
                  find((Container)w, JTextComponent.class, "NEW_NAME").setText(newName);
                  find((Container)w, AbstractButton.class, button).doClick();
                });
                if (button.equals("Cancel"))
                {
                  s_cancelled = true;
                  return;
                }
              }
            }
            else if (w instanceof JDialog && find((Container)w, JOptionPane.class, null) != null)
            {
              // A dialog holding a JOptionPane is taken as the message that follows OK;
              // invokeAndWait makes sure it is gone before messageClosed is set.
              SwingUtilities.invokeAndWait(w::dispose);
              messageClosed = true;
            }
          }
          // This is the success path: the message was closed and no rename dialog is showing any
          // more, so s_cancelled stays false.
          if (typed && messageClosed && !dialogOpen)
            return;
        }
      }
      catch (Exception e)
      {
        // Ends only this thread; the test sees the outcome only through s_cancelled and the
        // database.
        throw new RuntimeException(e);
      }
    });
    t.start();
    return t;
  }

  private static Connection connect(String name) throws Exception
  {
    System.setProperty("backend.h2.dir", "mem");
    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure(name);
    // For "IdeConnections#ACTD", the text after '#' in lower case gives a URL ending ":actd", so
    // each connection name used here gets a distinct URL.
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:" + name.substring(name.indexOf('#') + 1).toLowerCase());
    def.putString("user", "scott");
    def.putString("password", "tiger");
    return Connections.getInstance().getConnection(name);
  }

  private static Context select(String conn, String type, String name)
  {
    URL url = DBURLFormatHelper.getURL(DBURLFormatHelper.getURL("sqldev.nav", conn, null, "SCOTT", type), name);
    Context context = new Context();
    context.setSelection(new Element[] { new ObjectNode(url, null) });
    return context;
  }

  private static int tables(Connection conn, String name) throws Exception
  {
    // The name is compared as given, so callers pass it in upper case, the form in which unquoted
    // names such as old_t are stored. The result is 1 when the table exists and 0 when it does
    // not.
    ResultSet rs = conn.createStatement().executeQuery("select count(*) from all_tables where owner = 'SCOTT' and table_name = '" + name + "'");
    rs.next();
    return rs.getInt(1);
  }

  @Test
  public void renameFromTheContextMenuRunsItsSql() throws Exception
  {
    Connection conn = connect(CONN);
    // Dropping both names first lets every run start from the same state.
    conn.createStatement().execute("drop table if exists old_t, new_t");
    conn.createStatement().execute("create table old_t (id number)");

    Context context = select(CONN, "TABLE", "OLD_T");
    // The listener is registered before the menu is shown, so it can add the table actions to it.
    ContextMenu.registerListener(new ObjectActionContextMenuListener());
    JFrame frame = new JFrame();
    frame.setVisible(true);
    ContextMenu menu = new ContextMenu();
    menu.show(context, frame, 0, 0);
    JMenuItem rename = find(menu.getGUI(false), JMenuItem.class, "Rename...");
    assertNotNull(rename);
    assertNotNull(find(menu.getGUI(false), JMenuItem.class, "Truncate..."));
    menu.getGUI(false).setVisible(false);
    // the table actions are not offered on a view
    menu.show(select(CONN, "VIEW", "V"), frame, 0, 0);
    assertNull(find(menu.getGUI(false), JMenuItem.class, "Rename..."));
    menu.getGUI(false).setVisible(false);

    // Started before the action, so the thread is already polling when the dialog opens from
    // inside performAction.
    Thread user = user("NEW_T");
    ((IdeAction)rename.getAction()).performAction(context);
    // Ten seconds are allowed; a thread still alive afterwards means the dialog was not answered
    // as expected.
    user.join(10000);
    assertTrue(!user.isAlive());
    frame.dispose();
    // Not cancelled means the dialog closed by itself after the message.
    assertTrue(!s_cancelled);
    assertEquals(1, tables(conn, "NEW_T"));
  }

  @Test
  public void failingSqlKeepsTheDialogOpenAndChangesNothing() throws Exception
  {
    Connection conn = connect("IdeConnections#ACTF");
    conn.createStatement().execute("drop table if exists a_t, b_t");
    conn.createStatement().execute("create table a_t (id number)");
    conn.createStatement().execute("create table b_t (id number)");

    RenameDialog dialog = new RenameDialog();
    dialog.setDBObject(new oracle.dbtools.raptor.utils.DBObject(select("IdeConnections#ACTF", "TABLE", "A_T").getElement()));
    // B_T already exists, so renaming A_T to it fails, and the dialog stays open until the user
    // thread cancels it.
    Thread user = user("B_T");
    dialog.launch();
    user.join(10000);
    assertTrue(!user.isAlive());
    assertTrue(s_cancelled);
    assertEquals(1, tables(conn, "A_T"));
    assertEquals(1, tables(conn, "B_T"));
    // the connection was given back: it can be locked again
    assertTrue(Connections.getInstance().lock(conn));
    Connections.getInstance().unlock(conn);
  }

  @Test
  public void aConnectionHeldElsewhereKeepsTheDialogOpen() throws Exception
  {
    final Connection conn = connect("IdeConnections#ACTL");
    conn.createStatement().execute("drop table if exists l_t, m_t");
    conn.createStatement().execute("create table l_t (id number)");
    final CountDownLatch held = new CountDownLatch(1);
    final CountDownLatch release = new CountDownLatch(1);
    // Holds the connection's lock from another thread until release is counted down, so the dialog
    // cannot take it while the user answers.
    Thread holder = new Thread(() -> {
      Connections.getInstance().lock(conn);
      held.countDown();
      try
      {
        release.await();
      }
      catch (InterruptedException e)
      {
      }
      Connections.getInstance().unlock(conn);
    });
    holder.start();
    // Waiting on held makes sure the lock is taken before the dialog is launched.
    held.await();

    RenameDialog dialog = new RenameDialog();
    dialog.setDBObject(new oracle.dbtools.raptor.utils.DBObject(select("IdeConnections#ACTL", "TABLE", "L_T").getElement()));
    Thread user = user("M_T");
    dialog.launch();
    user.join(10000);
    // The lock is released only once the user thread is done; the holder is then joined so it does
    // not outlive the test.
    release.countDown();
    holder.join();
    assertTrue(!user.isAlive());
    assertTrue(s_cancelled);
    assertEquals(1, tables(conn, "L_T"));
  }
}
