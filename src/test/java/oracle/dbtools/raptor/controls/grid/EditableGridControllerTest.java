/*
 * Drives a table's editable grid inside the launched host, on an in-memory SCOTT schema. start
 * registers the connection and starts the launcher once per JVM. createTable rebuilds EMP with
 * three committed rows before each test, and open performs a drill link and takes the grid from
 * the current editor. edt runs work on the event thread and rethrows its exception on the caller's
 * thread. click presses the toolbar button bound to an action, and rows and stored render the grid
 * and the table as text for comparison. answerDialog and closeDialog use a Swing timer to wait for
 * the next modal dialog and deal with it.
 */
package oracle.dbtools.raptor.controls.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.Toolbar;
import oracle.ide.editor.EditorManager;
import oracle.javatools.data.HashStructure;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import backend.Launcher;
import backend.TableDataEditor;

/** The editable grid of a table, opened from the launcher by a drill link and driven by its toolbar. */
public class EditableGridControllerTest
{
  private static final String CONN = "IdeConnections#GRIDED";
  /**
   * Opened in start and used to seed and read EMP outside the grid.
   */
  private static Connection s_conn;

  @BeforeClass
  public static void start() throws Exception
  {
    assumeFalse("needs a display (run under xvfb-run)", GraphicsEnvironment.isHeadless());
    System.setProperty("backend.h2.dir", "mem");
    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure(CONN);
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:grided");
    def.putString("user", "scott");
    def.putString("password", "tiger");
    // The host registers the insert action, so finding it means the launcher has already run in
    // this JVM and must not start again.
    if (IdeAction.find("raptor.dataeditor.insert") == null)
    {
      final Launcher launcher = new Launcher();
      SwingUtilities.invokeAndWait(() -> launcher.start(false));
    }
    s_conn = Connections.getInstance().getConnection(CONN);
  }

  @Before
  public void createTable() throws Exception
  {
    // Each test starts from the same three rows. They are committed so that stored() sees exactly
    // these rows until a grid commit changes them.
    s_conn.createStatement().execute("drop table if exists emp");
    s_conn.createStatement().execute("create table emp(empno number(4) primary key, ename varchar2(10), sal number(6))");
    s_conn.createStatement().execute("insert into emp values (7369, 'SMITH', 800)");
    s_conn.createStatement().execute("insert into emp values (7499, 'ALLEN', 1600)");
    s_conn.createStatement().execute("insert into emp values (7839, 'KING', 5000)");
    s_conn.commit();
  }

  private static <T> T edt(Callable<T> c) throws Exception
  {
    AtomicReference<T> out = new AtomicReference<T>();
    AtomicReference<Exception> err = new AtomicReference<Exception>();
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        // Checked exceptions from the callable are kept and rethrown on the calling thread as they
        // are, instead of arriving wrapped by invokeAndWait.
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

  /** Opens EMP as the navigator's drill link does: the host's table viewer with the grid. */
  private static EditableResultSetTable open() throws Exception
  {
    return open("EMP");
  }

  private static EditableResultSetTable open(String table) throws Exception
  {
    return edt(() -> {
      DefaultDrillLink link = new DefaultDrillLink();
      link.setConnName(CONN);
      // The schema name SCOTT goes in the arguments together with the table, matching the
      // connection's user.
      link.setArgs(new String[] { "SCOTT", "TABLE", table });
      link.performDrill();
      return ((TableDataEditor)EditorManager.getEditorManager().getCurrentEditor()).getGrid();
    });
  }

  private static Toolbar toolbar(EditableResultSetTable grid)
  {
    // The first component of the grid view's GUI is taken to be the toolbar.
    return (Toolbar)((Container)grid.getView().getGUI()).getComponent(0);
  }

  /** Clicks the grid toolbar's button of the action. */
  private static void click(EditableResultSetTable grid, IdeAction action) throws Exception
  {
    edt(() -> {
      for (Component c : toolbar(grid).getComponents())
      {
        // Buttons are matched by their action object, not by their text, so the shared IdeAction
        // constants find them in any grid.
        if (c instanceof AbstractButton && ((AbstractButton)c).getAction() == action)
        {
          ((AbstractButton)c).doClick();
          return null;
        }
      }
      // This is not an Exception, so edt does not catch it. invokeAndWait reports it wrapped
      // instead, and the test still fails.
      throw new AssertionError("no button for " + action);
    });
  }

  private static String rows(EditableResultSetTable grid) throws Exception
  {
    return edt(() -> {
      List<String> rows = new ArrayList<String>();
      for (int r = 0; r < grid.getRowCount(); r++)
        rows.add(grid.getValueAt(r, 0) + " " + grid.getValueAt(r, 1) + " " + grid.getValueAt(r, 2));
      return rows.toString();
    });
  }

  private static String stored() throws Exception
  {
    List<String> rows = new ArrayList<String>();
    // Sorting by empno keeps the text in a fixed order for comparison with the expected strings.
    ResultSet rs = s_conn.createStatement().executeQuery("select empno, ename, sal from emp order by empno");
    while (rs.next())
      rows.add(rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3));
    return rows.toString();
  }

  /** Answers the next modal dialog: the sort dialog with the column's order, or closes it. */
  private static void answerDialog(String column, int order)
  {
    // A timer repeating every 300 ms on the event thread checks for a showing modal dialog. It
    // must be started before the action that opens the dialog, because that action does not return
    // while the dialog is up.
    Timer t = new Timer(300, null);
    t.addActionListener(e -> {
      for (Window w : Window.getWindows())
      {
        if (w instanceof JDialog && w.isShowing() && ((JDialog)w).isModal())
        {
          t.stop();
          // Combo boxes are matched by component name, so column must equal the name of that
          // column's box. order is the index chosen in it.
          for (JComboBox box : find((JDialog)w, JComboBox.class))
            if (column.equals(box.getName()))
              box.setSelectedIndex(order);
          for (AbstractButton b : find((JDialog)w, AbstractButton.class))
            if ("OK".equals(b.getText()))
              b.doClick();
          // The dialog is disposed even when no OK button was found, so the blocked action always
          // returns.
          w.dispose();
        }
      }
    });
    t.start();
  }

  private static <T> List<T> find(Container root, Class<T> type)
  {
    List<T> out = new ArrayList<T>();
    for (Component c : root.getComponents())
    {
      if (type.isInstance(c))
        out.add(type.cast(c));
      if (c instanceof Container)
        out.addAll(find((Container)c, type));
    }
    return out;
  }

  @Test
  public void drillLinkOpensTheTableInAnEditableGridWithItsToolbar() throws Exception
  {
    EditableResultSetTable grid = open();
    // The grid shows all three seeded rows in empno order and accepts edits.
    assertEquals("[7369 SMITH 800, 7499 ALLEN 1600, 7839 KING 5000]", rows(grid));
    assertTrue(grid.isEditable());
    List<String> buttons = new ArrayList<String>();
    for (Component c : toolbar(grid).getComponents())
      if (c instanceof AbstractButton)
        buttons.add(((AbstractButton)c).getText());
    assertEquals("[Refresh, Insert Row, Delete Selected Row(s), Commit Changes, Rollback Changes, Sort...]", buttons.toString());
    assertTrue(find(toolbar(grid), GridFilterField.class).size() == 1);
    // the actions added again to the same toolbar: the filter stays
    edt(() -> {
      grid.getController().addToolBarActions(toolbar(grid));
      return null;
    });
    assertTrue(find(toolbar(grid), GridFilterField.class).size() == 1);
  }

  @Test
  public void commitWritesNewChangedAndDeletedRows() throws Exception
  {
    EditableResultSetTable grid = open();
    edt(() -> {
      // Row 2 is KING and column 2 is sal, so KING's sal becomes 5500. Row 0, SMITH, is then
      // selected for the delete.
      grid.setValueAt("5500", 2, 2);
      grid.setRowSelectionInterval(0, 0);
      return null;
    });
    click(grid, EditableGridController.DELETE_ACTION);
    // Insert selects the new row, and the next block finds it through getSelectedRow.
    click(grid, EditableGridController.INSERT_ACTION);
    edt(() -> {
      int row = grid.getSelectedRow();
      grid.setValueAt("7900", row, 0);
      grid.setValueAt("JAMES", row, 1);
      assertTrue(grid.isChanged());
      return null;
    });
    // None of the edits reach the table before the commit.
    assertEquals("[7369 SMITH 800, 7499 ALLEN 1600, 7839 KING 5000]", stored());
    click(grid, EditableGridController.COMMIT_ACTION);
    // SMITH is gone, KING has the new salary, and JAMES has a null sal because no salary was set.
    assertEquals("[7499 ALLEN 1600, 7839 KING 5500, 7900 JAMES null]", stored());
    assertFalse(grid.isChanged());
    assertEquals("[7499 ALLEN 1600, 7839 KING 5500, 7900 JAMES null]", rows(grid));
  }

  @Test
  public void rollbackDropsTheEditsAndShowsTheTableAgain() throws Exception
  {
    EditableResultSetTable grid = open();
    edt(() -> {
      grid.setValueAt("BLAKE", 1, 1);
      grid.setRowSelectionInterval(2, 2);
      return null;
    });
    click(grid, EditableGridController.DELETE_ACTION);
    // The name edit and the removed row show in the grid at once, before any commit.
    assertEquals("[7369 SMITH 800, 7499 BLAKE 1600]", rows(grid));
    click(grid, EditableGridController.ROLLBACK_ACTION);
    assertEquals("[7369 SMITH 800, 7499 ALLEN 1600, 7839 KING 5000]", rows(grid));
    assertFalse(grid.isChanged());
  }

  @Test
  public void aFailedCommitRollsBackAndKeepsTheEdits() throws Exception
  {
    EditableResultSetTable grid = open();
    edt(() -> {
      // Setting row 0's empno to 7499 repeats ALLEN's primary key, so the database refuses the
      // commit.
      grid.setValueAt("7499", 0, 0);
      grid.setValueAt("SMYTHE", 0, 1);
      return null;
    });
    // Started before the commit click, which is expected to open a modal error dialog that would
    // otherwise block the test.
    answerDialog("", 0);
    click(grid, EditableGridController.COMMIT_ACTION);
    assertEquals("[7369 SMITH 800, 7499 ALLEN 1600, 7839 KING 5000]", stored());
    assertTrue(grid.isChanged());
    // After the refused commit, the table still holds the seed while the grid keeps the edits and
    // stays marked as changed.
    assertEquals("[7499 SMYTHE 800, 7499 ALLEN 1600, 7839 KING 5000]", rows(grid));
  }

  @Test
  public void filterTextSortAndRefreshQueryTheTableAgain() throws Exception
  {
    EditableResultSetTable grid = open();
    edt(() -> {
      GridFilterField field = grid.getController().getGridFilterField();
      field.setText("SAL > 1000");
      field.postActionEvent();
      return null;
    });
    assertEquals("[7499 ALLEN 1600, 7839 KING 5000]", rows(grid));
    // The filter text is added to the grid's SQL as a WHERE clause in parentheses. The SQL itself
    // is the failure message.
    assertTrue(grid.getGridModel().getModifiedSql(), grid.getGridModel().getModifiedSql().endsWith(" WHERE (SAL > 1000)"));

    // Index 2 in the SAL box sorts descending, as the next assertion's row order shows.
    answerDialog("SAL", 2);
    edt(() -> {
      grid.getController().getSortButton().doClick();
      return null;
    });
    assertEquals("[7839 KING 5000, 7499 ALLEN 1600]", rows(grid));

    s_conn.createStatement().execute("insert into emp values (7566, 'JONES', 2975)");
    s_conn.commit();
    click(grid, EditableGridController.REFRESH_ACTION);
    // Refresh queries again with the filter and the sort both kept, so JONES at 2975 falls between
    // KING and ALLEN.
    assertEquals("[7839 KING 5000, 7566 JONES 2975, 7499 ALLEN 1600]", rows(grid));
  }

  @Test
  public void hostCutCopyAndPasteWorkOnTheSelectedRows() throws Exception
  {
    EditableResultSetTable grid = open();
    edt(() -> {
      // Row 2 is KING. The copy puts its values on the system clipboard separated by tabs. Pasting
      // over row 1 replaces ALLEN with KING, and cutting row 0 copies SMITH and leaves its cells
      // null, giving the rows checked below.
      grid.setRowSelectionInterval(2, 2);
      IdeAction.find(Ide.findCmdID("Edit.Copy")).performAction(Ide.getContext());
      assertEquals("7839\tKING\t5000", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
      grid.setRowSelectionInterval(1, 1);
      IdeAction.find(Ide.findCmdID("Edit.Paste")).performAction(Ide.getContext());
      grid.setRowSelectionInterval(0, 0);
      IdeAction.find(Ide.findCmdID("Edit.Cut")).performAction(Ide.getContext());
      assertEquals("7369\tSMITH\t800", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
      return null;
    });
    assertEquals("[null null null, 7839 KING 5000, 7839 KING 5000]", rows(grid));
  }

  @Test
  public void eachToolbarActsOnItsOwnGridOnly() throws Exception
  {
    s_conn.createStatement().execute("drop table if exists dept");
    s_conn.createStatement().execute("create table dept(deptno number(2) primary key, dname varchar2(14))");
    EditableResultSetTable emp = open();
    EditableResultSetTable dept = open("DEPT");
    click(emp, EditableGridController.INSERT_ACTION);
    // Only EMP gets the new row, three seeded plus one, while the newly created DEPT stays empty.
    assertEquals(4, emp.getRowCount());
    assertEquals(0, dept.getRowCount());
  }

  /** Closes the next modal dialog; gives the text it showed. */
  private static AtomicReference<String> closeDialog()
  {
    // Starts as empty text so the labels can be appended to it. The caller reads it after the
    // dialog has closed.
    AtomicReference<String> text = new AtomicReference<String>("");
    Timer t = new Timer(300, null);
    t.addActionListener(e -> {
      for (Window w : Window.getWindows())
      {
        if (w instanceof JDialog && w.isShowing() && ((JDialog)w).isModal())
        {
          t.stop();
          for (JLabel l : find((JDialog)w, JLabel.class))
            text.set(text.get() + l.getText());
          w.dispose();
        }
      }
    });
    t.start();
    return text;
  }

  /** A filter or a table the database refuses: its error shows, and the grid goes on as it was. */
  @Test
  public void aRefusedFilterShowsTheDatabasesErrorAndTheGridGoesOn() throws Exception
  {
    EditableResultSetTable grid = open();
    GridFilterField field = grid.getController().getGridFilterField();
    edt(() -> {
      field.setText("SAL > 1000");
      field.postActionEvent();
      return null;
    });
    // Started before the bad filter is posted, since its error dialog would block the edt call
    // until closed.
    AtomicReference<String> shown = closeDialog();
    edt(() -> {
      field.setText("SAL >>> 'x");
      field.postActionEvent();
      return null;
    });
    assertTrue(shown.get(), shown.get().contains("Syntax error"));
    // The refused filter leaves the earlier filter and its two rows in place.
    assertEquals("[7499 ALLEN 1600, 7839 KING 5000]", rows(grid));
    s_conn.createStatement().execute("insert into emp values (7566, 'JONES', 2975)");
    s_conn.commit();
    click(grid, EditableGridController.REFRESH_ACTION);
    // The refresh still applies the working filter: JONES at 2975 passes SAL > 1000, which gives 3
    // rows.
    assertEquals(3, grid.getRowCount());
    assertTrue(rows(grid), rows(grid).contains("7566 JONES 2975"));
    try
    {
      // A missing table is expected to make the constructor throw the database's SQLException
      // instead of building an empty model.
      new ResultSetTableModel(CONN, "SELECT * FROM SCOTT.NO_SUCH", null, null, 10);
      throw new AssertionError("no error");
    }
    catch (java.sql.SQLException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("\"NO_SUCH\" not found"));
    }
  }

  @Test
  public void nullShowsAsThePreferencesText() throws Exception
  {
    // This writes to the shared IDE config, so the display text stays set for any later test in
    // this JVM.
    DBConfig.getInstance().putString(DBConfig.NULLDISPLAY, "<none>");
    s_conn.createStatement().execute("insert into emp values (7900, null, 950)");
    EditableResultSetTable grid = open();
    // The fourth row, index 3, is expected to be the one just inserted, and its null ename in
    // column 1 renders as the configured text.
    assertEquals("<none>", edt(() -> ((JLabel)grid.prepareRenderer(grid.getCellRenderer(3, 1), 3, 1)).getText()));
  }
}
