/*
 * Tests actions defined in XML that run SQL on a navigator object. One action is parsed from an
 * inline document and run on a table node, and its XML is round-tripped. Two actions found by
 * title among ObjectActionContextMenuListener's actions are run on a table. The selection is a
 * small Element that carries only the object's navigator URL. Dialogs the actions open are
 * answered by daemon threads that poll every 200 ms and press OK or Yes; each test interrupts its
 * thread once the actions return.
 */
package oracle.dbtools.raptor.controls.sqldialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;

import javax.swing.Icon;
import javax.swing.SwingUtilities;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.Context;
import oracle.ide.config.Preferences;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.javatools.data.HashStructure;

import org.junit.Test;
import org.w3c.dom.Document;

public class ObjectActionTest
{
  /**
   * One TABLE item. Its prompt asks for a lowest id, default 2. Its SQL deletes the rows below the
   * bound :0 from the object named by the owner and name placeholders. It also has a confirmation
   * with its own SQL.
   */
  private static final String ACTIONS =
    "<items><item type=\"TABLE\" reloadparent=\"true\"><title>Keep Rows Above</title>" +
    "<prompt><label>Lowest id</label><default>2</default></prompt>" +
    "<sql><![CDATA[delete from #OBJECT_OWNER#.#OBJECT_NAME# where id < :0]]></sql>" +
    "<confirmation><title>Delete</title><prompt>Delete the rows?</prompt><sql>select 1 from dual</sql></confirmation>" +
    "</item></items>";

  /** A navigator node of a table. */
  static class TableNode implements Element, Locatable
  {
    /**
     * The node's only state; both labels are the object name taken from this URL.
     */
    private URL _url;
    TableNode(URL url) { _url = url; }
    public URL getURL() { return _url; }
    public void setURL(URL url) { _url = url; }
    /**
     * A leaf: no children, no icon and no tooltip.
     */
    public boolean mayHaveChildren() { return false; }
    public Iterator getChildren() { return Collections.emptyIterator(); }
    public String getShortLabel() { return DBURLFormatHelper.getName(_url); }
    public String getLongLabel() { return getShortLabel(); }
    public Icon getIcon() { return null; }
    public String getToolTipText() { return null; }
  }

  /**
   * Parses the XML string, as UTF-8 bytes, into a DOM document.
   */
  private static Document parse(String xml) throws Exception
  {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
  }

  /** The named connection, as scott on an embedded database of that sid. */
  private static Connection connect(String name, String sid) throws Exception
  {
    System.setProperty("backend.h2.dir", "mem");
    // The definition is put in the preferences before the connection is opened by this name.
    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure(name);
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:" + sid);
    def.putString("user", "scott");
    def.putString("password", "tiger");
    return Connections.getInstance().getConnection(name);
  }

  @Test
  public void actionFromXmlRunsItsSqlOnTheSelectedObject() throws Exception
  {
    Connection conn = connect("IdeConnections#ACT", "actions");
    conn.createStatement().execute("drop table if exists emp");
    conn.createStatement().execute("create table emp (id number)");
    conn.createStatement().execute("insert into emp values (1)");
    conn.createStatement().execute("insert into emp values (2)");

    List<ObjectAction> actions = ObjectAction.getActions(parse(ACTIONS).getDocumentElement(), null);
    assertEquals(1, actions.size());
    ObjectAction action = actions.get(0);
    assertEquals("Keep Rows Above", action.getTitle());
    // The reloadparent attribute set to true in the XML comes back from getReloadParent.
    assertTrue(action.getReloadParent());

    URL url = DBURLFormatHelper.getURL(DBURLFormatHelper.getURL("sqldev.nav", "IdeConnections#ACT", null, "SCOTT", "TABLE"), "EMP");
    Context context = new Context();
    // The action runs on this selection, a single node for SCOTT.EMP.
    context.setSelection(new Element[] { new TableNode(url) });
    // Started before the action, so the prompt and the confirmation are answered while
    // performAction waits on them.
    Thread user = answerDialogs();
    action.getAction().performAction(context);
    user.interrupt();

    ResultSet rs = conn.createStatement().executeQuery("select id from emp");
    assertTrue(rs.next());
    // With the prompt's default of 2 accepted, the delete of ids below 2 removes row 1, and only
    // row 2 is left.
    assertEquals(2, rs.getInt(1));
    assertTrue(!rs.next());
  }

  /** Where there is a display, answers the prompt and the confirmation with OK/Yes, as a user would. */
  private static Thread answerDialogs()
  {
    // Loops until interrupted: every 200 ms, each showing dialog gets a press queued on the event
    // thread.
    Thread t = new Thread(() -> {
      while (true)
      {
        for (Window w : Window.getWindows())
          if (w instanceof Dialog && w.isShowing())
            SwingUtilities.invokeLater(() -> press(w));
        try { Thread.sleep(200); } catch (InterruptedException e) { return; }
      }
    });
    // A daemon thread, so one left running cannot keep the JVM alive.
    t.setDaemon(true);
    t.start();
    return t;
  }

  /**
   * Depth-first search for the first showing button labelled OK or Yes; it clicks that button and
   * returns true, so at most one button is pressed per call.
   */
  private static boolean press(Container c)
  {
    for (Component k : c.getComponents())
    {
      if (k instanceof JButton && k.isShowing() && ("OK".equals(((JButton)k).getText()) || "Yes".equals(((JButton)k).getText())))
      {
        ((JButton)k).doClick();
        return true;
      }
      if (k instanceof Container && press((Container)k))
        return true;
    }
    return false;
  }

  @Test
  public void toXmlKeepsTheConfirmationSql() throws Exception
  {
    ObjectAction action = ObjectAction.getActions(parse(ACTIONS).getDocumentElement(), null).get(0);
    // Feeds toXML output back through getActions inside an items element; the confirmation SQL,
    // the main SQL and the prompt default have to survive the round trip.
    ObjectAction again = ObjectAction.getActions(parse("<items>" + action.toXML() + "</items>").getDocumentElement(), null).get(0);
    assertEquals("select 1 from dual", again.getConfirmSql());
    assertEquals(action.getSql(), again.getSql());
    assertEquals("2", again.getDefaults().get(0));
  }

  /** Plays the user on each dialog: types the answer into an input field, notes the text shown, presses OK/Yes. */
  private static Thread answer(String input, StringBuffer shown)
  {
    // Same polling as answerDialogs, but each dialog first has every text field set to input.
    // Every label's text is added to shown, one per line, before OK or Yes is pressed; shown is
    // written on the event thread and read on the test thread.
    Thread t = new Thread(() -> {
      while (true)
      {
        for (Window w : Window.getWindows())
          if (w instanceof Dialog && w.isShowing())
            SwingUtilities.invokeLater(() -> {
              for (Component c : all((Container)w))
              {
                if (c instanceof JTextField)
                  ((JTextField)c).setText(input);
                if (c instanceof JLabel)
                  shown.append(((JLabel)c).getText()).append('\n');
              }
              press(w);
            });
        try { Thread.sleep(200); } catch (InterruptedException e) { return; }
      }
    });
    t.setDaemon(true);
    t.start();
    return t;
  }

  /**
   * All components under c, depth-first, each container before its own children.
   */
  private static List<Component> all(Container c)
  {
    List<Component> out = new java.util.ArrayList<Component>();
    for (Component k : c.getComponents())
    {
      out.add(k);
      if (k instanceof Container)
        out.addAll(all((Container)k));
    }
    return out;
  }

  /**
   * Looks an action up by exact title among those ObjectActionContextMenuListener.getActions
   * returns; a title not found fails the test with the title as its message.
   */
  private static ObjectAction shipped(String title)
  {
    for (ObjectAction a : ObjectActionContextMenuListener.getActions())
      if (title.equals(a.getTitle()))
        return a;
    throw new AssertionError(title);
  }

  /** The shipped Comment... stores a text with quotes; Truncate... of a table a key refers to shows the database's error. */
  @Test
  public void shippedCommentTakesQuotesAndAFailedTruncateShowsTheDatabasesError() throws Exception
  {
    Connection conn = connect("IdeConnections#SHIPPED", "shipped");
    conn.createStatement().execute("drop table if exists emp");
    conn.createStatement().execute("drop table if exists dept");
    conn.createStatement().execute("create table dept (id number primary key)");
    // EMP's foreign key to DEPT is what makes the truncate of DEPT fail.
    conn.createStatement().execute("create table emp (id number, dept number references dept(id))");
    // One DEPT row, so a truncate that went through would show as a count of 0.
    conn.createStatement().execute("insert into dept values (1)");
    Context context = new Context();
    context.setSelection(new Element[] { new TableNode(DBURLFormatHelper.getURL(
      DBURLFormatHelper.getURL("sqldev.nav", "IdeConnections#SHIPPED", null, "SCOTT", "TABLE"), "DEPT")) });
    StringBuffer shown = new StringBuffer();
    // The answer holds a single quote and double quotes, so the comment has to reach the database
    // with them intact.
    Thread user = answer("Bob's \"best\" table", shown);
    shipped("Comment...").getAction().performAction(context);
    // Both actions run in turn on the same DEPT selection, answered by the same helper.
    shipped("Truncate...").getAction().performAction(context);
    user.interrupt();

    // The stored comment is read back from the remarks of information_schema.tables.
    ResultSet rs = conn.createStatement().executeQuery("select remarks from information_schema.tables where table_name = 'DEPT'");
    assertTrue(rs.next());
    assertEquals("Bob's \"best\" table", rs.getString(1));
    // The labels gathered from the dialogs have to include the database's error text.
    assertTrue(shown.toString(), shown.toString().contains("Cannot truncate"));
    rs = conn.createStatement().executeQuery("select count(*) from dept");
    assertTrue(rs.next());
    // DEPT still has its one row, so the truncate did not take place.
    assertEquals(1, rs.getInt(1));
  }
}
