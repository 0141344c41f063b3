/*
 * Exercises the column header's Filter Column entry on a live grid. A class-level setup fills an
 * EMP table with four rows, one with a quote in its name and one with a null name. Each test
 * builds a grid on the table, opens the filter palette through the header's context menu and picks
 * entries from its value list. Each pick is checked two ways: by the filter clause the model holds
 * for column 1, and by the EMPNO values left in the grid. All Swing work runs on the event thread
 * through onEdt, and the tests are skipped where there is no display.
 */
package oracle.dbtools.raptor.controls.grid.contextmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.dbtools.raptor.controls.FilteringJList;
import oracle.dbtools.raptor.controls.grid.RaptorGridFilter;
import oracle.dbtools.raptor.controls.grid.ResultSetTable;
import oracle.dbtools.raptor.controls.grid.ResultSetTableModel;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.ide.controller.ContextMenu;
import oracle.javatools.data.HashStructure;

import org.junit.BeforeClass;
import org.junit.Test;

/** The column header's Filter Column entry: a list of the column's values that filters the grid. */
public class FilterGridTest
{
  private static final String CONN = "IdeConnections#FILTERGRID";

  @BeforeClass
  public static void data() throws Exception
  {
    // An assumption rather than a failure: on a headless machine the class's tests are reported as
    // skipped.
    assumeFalse("needs a display (run under xvfb-run)", GraphicsEnvironment.isHeadless());
    System.setProperty("backend.h2.dir", "mem");
    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure(CONN);
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:filtergrid");
    def.putString("user", "scott");
    def.putString("password", "tiger");
    Connection conn = Connections.getInstance().getConnection(CONN);
    conn.createStatement().execute("drop table if exists emp");
    conn.createStatement().execute("create table emp(empno number(4), ename varchar2(10))");
    conn.createStatement().execute("insert into emp values (7369, 'SMITH')");
    conn.createStatement().execute("insert into emp values (7499, 'ALLEN')");
    // The doubled quote stores O'BRIEN; this row and the null name below give the palette a quoted
    // value and a null entry to test.
    conn.createStatement().execute("insert into emp values (7500, 'O''BRIEN')");
    conn.createStatement().execute("insert into emp values (7839, null)");
    conn.commit();
  }

  /**
   * Depth-first walk of the whole tree under root, collecting every component of the given type,
   * including ones nested inside earlier matches.
   */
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

  /**
   * Column 0 of each row the grid now shows, as a list string such as [7499], so a filter's effect
   * is checked with one comparison.
   */
  private static String empnos(ResultSetTable grid)
  {
    List<Object> out = new ArrayList<Object>();
    for (int r = 0; r < grid.getRowCount(); r++)
      out.add(grid.getValueAt(r, 0));
    return out.toString();
  }

  /** Right click on the ENAME header, Filter Column: the palette's list of the column's values. */
  private static FilteringJList openPalette(ResultSetTable grid)
  {
    // Fetched first, result unused, so the main window exists before the editor area and its
    // layered pane are used.
    Ide.getMainWindow();
    // A grid already placed in a tab, as on the second open of a test, is not added again.
    if (grid.getParent() == null)
      Ide.getEditorArea().addTab("EMP", new JScrollPane(grid));
    // Column 1, ENAME, is selected so it is the column the header menu acts on.
    grid.getColumnModel().getSelectionModel().setSelectionInterval(1, 1);
    ContextMenu menu = new ContextMenu();
    // The event's source is the table header, as for a right click on a header, not the table
    // itself.
    menu.getContext().setEvent(new EventObject(grid.getTableHeader()));
    FilterGrid.getInstance().menuWillShow(menu);
    JMenuItem item = (JMenuItem)menu.getGUI(false).getComponent(0);
    assertEquals("Filter Column", item.getText());
    item.doClick();
    // The palette opens in the main window's layered pane; exactly one list there means exactly
    // one palette is open.
    List<FilteringJList> lists = find(Ide.getMainWindow().getLayeredPane(), FilteringJList.class);
    assertEquals(1, lists.size());
    return lists.get(0);
  }

  /**
   * Runs r on the event thread and waits. Anything it throws is caught there and rethrown on the
   * test thread, so JUnit sees the failure. Errors such as a failed assertion are rethrown as they
   * are; other throwables are wrapped.
   */
  private static void onEdt(Runnable r) throws Exception
  {
    // A one-element array lets the lambda hand the throwable back out.
    final Throwable[] err = new Throwable[1];
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        r.run();
      }
      catch (Throwable t)
      {
        err[0] = t;
      }
    });
    if (err[0] instanceof Error)
      throw (Error)err[0];
    if (err[0] != null)
      throw new RuntimeException(err[0]);
  }

  @Test
  public void headerMenuListsTheColumnsValuesAndAPickFiltersTheGrid() throws Exception
  {
    onEdt(() -> {
      try
      {
        ResultSetTable grid = new ResultSetTable(new ResultSetTableModel(CONN, "select * from emp", null, null, 100));
        FilteringJList list = openPalette(grid);
        List<Object> values = new ArrayList<Object>();
        for (int i = 0; i < list.getModel().getSize(); i++)
          values.add(list.getModel().getElementAt(i));
        // Values come in insert order, with the null name shown last as the _NULL_ entry.
        assertEquals("[SMITH, ALLEN, O'BRIEN, " + RaptorGridFilter._NULL_ + "]", values.toString());
        list.itemSelected("ALLEN");
        assertEquals("[7499]", empnos(grid));
        // Picking a value closes the palette, so no list is left in the layered pane.
        assertTrue(find(Ide.getMainWindow().getLayeredPane(), FilteringJList.class).isEmpty());
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    });
  }

  @Test
  public void theFilterClauseFollowsTheTextOrTheChosenEntry() throws Exception
  {
    onEdt(() -> {
      try
      {
        ResultSetTable grid = new ResultSetTable(new ResultSetTableModel(CONN, "select * from emp", null, null, 100));
        ResultSetTableModel model = grid.getGridModel();
        FilteringJList list = openPalette(grid);

        list.itemSelected("O'BRIEN");
        // A value with a quote becomes a literal with the quote doubled.
        assertEquals("ENAME = 'O''BRIEN'", model.getFilter(1).getFilterClause());
        assertEquals("[7500]", empnos(grid));

        list.itemSelected("like 'S%'");
        // Text that is not one of the values is taken as a condition and appended after the column
        // name, hence the two spaces.
        assertEquals("ENAME  like 'S%'", model.getFilter(1).getFilterClause());
        assertEquals("[7369]", empnos(grid));

        // The null entry is selected before it is picked; the clause then becomes IS NULL instead
        // of an equality.
        list.setSelectedValue(RaptorGridFilter._NULL_, false);
        list.itemSelected(RaptorGridFilter._NULL_);
        assertEquals("ENAME IS NULL", model.getFilter(1).getFilterClause());
        assertEquals("[7839]", empnos(grid));

        // An active filter: the list starts with the entry that clears it, the field shows its text.
        FilteringJList again = openPalette(grid);
        assertEquals(RaptorGridFilter._ALL_, again.getModel().getElementAt(0));
        // The palette's text field is found three parents above the list; it shows the active
        // filter's text, here that of the null entry.
        assertEquals(RaptorGridFilter._NULL_.toString(), find(again.getParent().getParent().getParent(), JTextField.class).get(0).getText());
        // Picking _ALL_ removes column 1's filter altogether, so getFilter returns null and all
        // four rows are back.
        again.itemSelected(RaptorGridFilter._ALL_);
        assertEquals(null, model.getFilter(1));
        assertEquals("[7369, 7499, 7500, 7839]", empnos(grid));
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    });
  }
}
