/*
 * Drives the database export wizard through its Swing dialog as a user would: launches it on a
 * separate thread, finds the dialog by its "Next >" button, fills visible combo boxes and text
 * fields on the event thread, clicks buttons by their text, and polls the output file. A bare
 * save-as name is checked directly on TargetFormat. A DEPT table is opened in its grid through a
 * drill link with a filter, and the export items of two grid context menus are compared: one
 * exports the whole table, the other only the rows shown.
 */
package oracle.dbtools.raptor.export.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.controls.grid.DefaultDrillLink;
import oracle.dbtools.raptor.controls.grid.EditableResultSetTable;
import oracle.dbtools.raptor.controls.grid.contextmenu.ExportGrid;
import oracle.dbtools.raptor.ddl.TargetFormat;
import oracle.dbtools.raptor.format.ui.ExportContextMenuListener;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.config.Preferences;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.javatools.data.HashStructure;

import backend.Launcher;
import backend.TableDataEditor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExportWizMainTest
{
  private static final String CONN = "IdeConnections#EXPWIZ";

  @Rule
  public TemporaryFolder _dir = new TemporaryFolder();

  /**
   * Only showing components are collected, so index 0 or 1 refers to the fields of the wizard step
   * currently shown.
   */
  private static <T extends Component> List<T> all(Container c, Class<T> type, List<T> out)
  {
    for (Component child : c.getComponents())
    {
      if (type.isInstance(child) && child.isShowing())
        out.add(type.cast(child));
      if (child instanceof Container)
        all((Container)child, type, out);
    }
    return out;
  }

  /** The wizard's dialog: the one with a Next button. */
  private static Window dialog()
  {
    for (Window w : Window.getWindows())
      if (w.isShowing() && w instanceof Dialog)
        for (AbstractButton b : all(w, AbstractButton.class, new ArrayList<AbstractButton>()))
          if ("Next >".equals(b.getText()))
            return w;
    return null;
  }

  private static void press(final String text) throws Exception
  {
    // Clicks the first showing button with exactly this text, on the event thread; when no button
    // matches, nothing happens.
    SwingUtilities.invokeAndWait(() -> {
      for (AbstractButton b : all(dialog(), AbstractButton.class, new ArrayList<AbstractButton>()))
        if (text.equals(b.getText()))
        {
          b.doClick();
          return;
        }
    });
    // Gives the wizard time to switch steps or start work before the next action.
    Thread.sleep(300);
  }

  /** Presses Look up and waits for the search to list its hits (URLs, no longer its progress text). */
  private static void lookUp() throws Exception
  {
    press("Look up");
    final boolean[] listed = new boolean[1];
    // Polls on the event thread every 100 ms for about 10 s until the first list entry is a URL
    // rather than progress text.
    for (int i = 0; i < 100 && !listed[0]; i++)
    {
      Thread.sleep(100);
      SwingUtilities.invokeAndWait(() -> {
        ListModel hits = all(dialog(), JList.class, new ArrayList<JList>()).get(0).getModel();
        listed[0] = hits.getSize() > 0 && hits.getElementAt(0) instanceof URL;
      });
    }
    assertTrue("no hits listed", listed[0]);
  }

  private static Connection connect() throws Exception
  {
    System.setProperty("backend.h2.dir", "mem");
    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure(CONN);
    // The URL, user and password stored under CONN define the connection that getConnection opens
    // by that name.
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:expwiz");
    def.putString("user", "scott");
    def.putString("password", "tiger");
    return Connections.getInstance().getConnection(CONN);
  }

  /** Waits for the background export to write the text. */
  private static String read(File out, String expected) throws Exception
  {
    String text = "";
    for (int i = 0; i < 100 && !text.contains(expected); i++)
    {
      Thread.sleep(100);
      text = out.exists() ? new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8) : "";
    }
    return text;
  }

  /** Tools > Database Export: a table found by name, its DDL and rows to one file. */
  @Test
  public void theWizardExportsTheChosenTableWithItsData() throws Exception
  {
    Connection conn = connect();
    conn.createStatement().execute("drop table if exists bonus, salgrade");
    conn.createStatement().execute("create table bonus(ename varchar2(10), comm number(7,2))");
    conn.createStatement().execute("create table salgrade(grade number)");
    conn.createStatement().execute("insert into bonus values ('KING', 100)");
    conn.commit();
    final File out = new File(_dir.getRoot(), "bonus.sql");

    // Run on its own thread so the test thread stays free to find and drive the dialog; joined
    // after Finish with a 10-second limit.
    Thread wizard = new Thread(() -> ExportWizMain.getInstance().launchForDBTool());
    wizard.start();
    for (int i = 0; i < 100 && dialog() == null; i++)
      Thread.sleep(100);
    SwingUtilities.invokeAndWait(() -> {
      // The first visible combo box selects the connection, and the text field whose default text
      // ends in .sql is pointed at the temp file.
      all(dialog(), JComboBox.class, new ArrayList<JComboBox>()).get(0).setSelectedItem(CONN);
      for (JTextField f : all(dialog(), JTextField.class, new ArrayList<JTextField>()))
        if (f.getText().endsWith(".sql"))
          f.setText(out.getPath());
    });
    press("Next >");
    press("Next >");
    // On the lookup step, the first text field takes the name pattern, and BON% matches BONUS but
    // not SALGRADE.
    SwingUtilities.invokeAndWait(() -> all(dialog(), JTextField.class, new ArrayList<JTextField>()).get(0).setText("BON%"));
    lookUp();
    // ">>" moves every hit listed into the chosen objects.
    press(">>");
    press("Next >");
    press("Next >");
    press("Finish");
    wizard.join(10000);

    String text = read(out, "values");
    assertTrue(text, text.contains("CREATE TABLE \"SCOTT\".\"BONUS\""));
    assertTrue(text, text.contains("values ('KING',100)"));
    assertTrue("only the table found", !text.contains("SALGRADE"));
  }

  /** A bare name of a file that does not exist yet is taken as that file in the export folder. */
  @Test
  public void aBareNameOfANewFileGoesIntoTheExportFolder() throws Exception
  {
    String before = DBConfig.getInstance().getString(DBConfig.EXPORTDIR);
    // The export folder setting is swapped for the temp folder and put back in finally, so other
    // tests see the old value.
    DBConfig.getInstance().putString(DBConfig.EXPORTDIR, _dir.getRoot().getPath());
    try
    {
      TargetFormat target = new TargetFormat();
      target.setSaveAsType(TargetFormat.SINGLE_FILE);
      target.setSaveAs("new.sql");
      // A result of 0 means valid; otherwise the validation message becomes the assertion message.
      assertEquals(target.getValidationMessage(), 0, target.validateSaveAs(null));
      // The bare name is resolved to the same name inside the export folder.
      assertEquals(new File(_dir.getRoot(), "new.sql").getPath(), target.getSaveAs());
    }
    finally
    {
      DBConfig.getInstance().putString(DBConfig.EXPORTDIR, before);
    }
  }

  /** Tools > Database Export without DDL: the tables found in the data step, their rows to one csv file. */
  @Test
  public void theDataStepPicksTheTablesWhenNoDDLIsExported() throws Exception
  {
    Connection conn = connect();
    for (String t : new String[] { "pick_a", "pick_b", "other" })
    {
      conn.createStatement().execute("drop table if exists " + t);
      conn.createStatement().execute("create table " + t + "(name varchar2(10))");
      // Each table holds one row naming itself, so pick_a holds 'pick_a_row'.
      conn.createStatement().execute("insert into " + t + " values ('" + t + "_row')");
    }
    conn.commit();
    final File out = new File(_dir.getRoot(), "picked.csv");

    Thread wizard = new Thread(() -> ExportWizMain.getInstance().launchForDBTool());
    wizard.start();
    for (int i = 0; i < 100 && dialog() == null; i++)
      Thread.sleep(100);
    SwingUtilities.invokeAndWait(() -> all(dialog(), JComboBox.class, new ArrayList<JComboBox>()).get(0).setSelectedItem(CONN));
    // Pressing Export DDL unticks it, after which the second visible combo box takes the data
    // format.
    press("Export DDL");
    SwingUtilities.invokeAndWait(() -> {
      all(dialog(), JComboBox.class, new ArrayList<JComboBox>()).get(1).setSelectedItem("csv");
      for (JTextField f : all(dialog(), JTextField.class, new ArrayList<JTextField>()))
        if (f.getText().endsWith(".csv"))
          f.setText(out.getPath());
    });
    press("Next >");
    press("Next >");
    // PICK% matches PICK_A and PICK_B but not OTHER.
    SwingUtilities.invokeAndWait(() -> all(dialog(), JTextField.class, new ArrayList<JTextField>()).get(0).setText("PICK%"));
    lookUp();
    press(">>");
    // With DDL off there is one fewer Next than in the DDL export before Finish.
    press("Next >");
    press("Finish");
    wizard.join(10000);

    String text = read(out, "pick_b_row");
    assertTrue(text, text.contains("\"pick_a_row\"") && text.contains("\"pick_b_row\""));
    assertTrue("only the tables found", !text.contains("other_row"));
  }

  /** DEPT opened in its grid as Database > Open Table... opens it, filtered to the rows below 25. */
  private static EditableResultSetTable openDeptBelow25() throws Exception
  {
    Connection conn = connect();
    conn.createStatement().execute("drop table if exists dept");
    conn.createStatement().execute("create table dept(deptno number(2) primary key, dname varchar2(14))");
    // Two rows, 10 and 30, so the filter below 25 leaves only ACCOUNTING shown.
    conn.createStatement().execute("insert into dept values (10, 'ACCOUNTING')");
    conn.createStatement().execute("insert into dept values (30, 'SALES')");
    conn.commit();
    final EditableResultSetTable[] grid = new EditableResultSetTable[1];
    SwingUtilities.invokeAndWait(() -> {
      // The Launcher is started only when the data editor action is not yet registered, so it
      // starts once per JVM.
      if (IdeAction.find("raptor.dataeditor.insert") == null)
        new Launcher().start(false);
      DefaultDrillLink link = new DefaultDrillLink();
      link.setConnName(CONN);
      link.setArgs(new String[] { "SCOTT", "TABLE", "DEPT" });
      link.performDrill();
      // The drill opens the table editor, which becomes the current editor and supplies the grid.
      grid[0] = ((TableDataEditor)EditorManager.getEditorManager().getCurrentEditor()).getGrid();
      grid[0].getController().getGridFilterField().setText("DEPTNO < 25");
      // Posting the action event applies the filter text to the grid.
      grid[0].getController().getGridFilterField().postActionEvent();
    });
    return grid[0];
  }

  /** Clicks the listener's Export item of the grid's context menu, then the wizard's steps. */
  private static void export(ContextMenuListener listener, EditableResultSetTable grid, String format, File out) throws Exception
  {
    ContextMenu menu = new ContextMenu();
    // The menu context carries the grid's node and an event whose source is the grid, which is
    // what the listener sees in menuWillShow.
    menu.getContext().setNode(grid.getView().getContext().getNode());
    menu.getContext().setEvent(new EventObject(grid));
    listener.menuWillShow(menu);
    // The first menu item opens the wizard, so it is clicked on a separate thread while this
    // thread drives the dialog.
    Thread wizard = new Thread(((JMenuItem)menu.getGUI(false).getComponent(0))::doClick);
    wizard.start();
    for (int i = 0; i < 100 && dialog() == null; i++)
      Thread.sleep(100);
    SwingUtilities.invokeAndWait(() -> {
      if (format != null)
        all(dialog(), JComboBox.class, new ArrayList<JComboBox>()).get(1).setSelectedItem(format);
      for (JTextField f : all(dialog(), JTextField.class, new ArrayList<JTextField>()))
        if (f.getText().endsWith(out.getName().substring(out.getName().indexOf('.'))))
          f.setText(out.getPath());
    });
    press("Next >");
    press("Next >");
    press("Finish");
    wizard.join(10000);
  }

  /** Export on the object menu of a table's grid exports the table, all of its rows. */
  @Test
  public void exportOnATableGridsObjectMenuExportsTheTable() throws Exception
  {
    EditableResultSetTable grid = openDeptBelow25();
    File out = new File(_dir.getRoot(), "dept.sql");
    // The object menu's export ignores the grid filter: both DEPT rows and the table DDL are
    // written.
    export(ExportContextMenuListener.getInstance(), grid, null, out);
    String text = read(out, "'SALES'");
    assertTrue(text, text.contains("CREATE TABLE \"SCOTT\".\"DEPT\""));
    assertTrue(text, text.contains("values (10,'ACCOUNTING')") && text.contains("values (30,'SALES')"));
  }

  /** The grid's own Export writes the rows it shows, in a data format, to a single file. */
  @Test
  public void theGridsExportWritesTheRowsShownToASingleFile() throws Exception
  {
    EditableResultSetTable grid = openDeptBelow25();
    File out = new File(_dir.getRoot(), "dept.csv");
    export(ExportGrid.getInstance(), grid, "csv", out);
    // Only the row that passes the filter is written, and removing carriage returns lets the
    // expected text match whatever line ending was written.
    assertEquals("\"DEPTNO\",\"DNAME\"\n10,\"ACCOUNTING\"\n", read(out, "ACCOUNTING").replace("\r", ""));
  }
}
