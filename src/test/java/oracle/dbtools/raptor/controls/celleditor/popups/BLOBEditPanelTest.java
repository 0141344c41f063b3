/*
 * Tests the BLOB cell editor panel in two ways: directly against a JDBC connection, and through a
 * table grid in the launched host. The helpers walk component trees depth first (find, shownText)
 * and search the showing windows for a component (showing). waitFor polls a callable every 50 ms,
 * up to 200 times or about ten seconds, until it returns non-null, so dialogs that open later can
 * be awaited. The first test loads a file into a BLOB through the panel's URL fields and saves it
 * back out. The second opens the popup from a grid cell, picks a file with the chooser and commits
 * the row.
 */
package oracle.dbtools.raptor.controls.celleditor.popups;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.dbtools.raptor.controls.grid.DefaultDrillLink;
import oracle.dbtools.raptor.controls.grid.EditableResultSetTable;
import oracle.dbtools.raptor.extendedtype.ExtendedType;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.config.Preferences;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.javatools.data.HashStructure;

import org.junit.Test;

import backend.Launcher;
import backend.TableDataEditor;

public class BLOBEditPanelTest
{
  private static String shownText(Container c)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof JTextArea)
        return ((JTextArea)child).getText();
      // The subtree is searched twice, once to test and once to return, so the result is the first
      // text area found depth first.
      if (child instanceof Container && shownText((Container)child) != null)
        return shownText((Container)child);
    }
    return null;
  }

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

  /** The component of that type in the dialog showing now, or null. */
  private static <T> T showing(Class<T> type)
  {
    for (Window w : Window.getWindows())
    {
      if (w.isShowing() && find(w, type) != null)
        return find(w, type);
    }
    return null;
  }

  private static <T> T waitFor(Callable<T> found) throws Exception
  {
    for (int i = 0; i < 200 && found.call() == null; i++)
      Thread.sleep(50);
    // Makes one more call after the loop and returns its result, which is null if nothing appeared
    // within about ten seconds.
    return found.call();
  }

  /** Edits the BLOB cell of the row and opens its popup editor, as the button in the cell does. */
  private static BLOBEditPanel popup(EditableResultSetTable grid, int row) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> {
      // Column 1 is the data column, since the table's columns are rowid and then data.
      grid.editCellAt(row, 1);
      // invokeLater puts the click into a later event, so invokeAndWait returns without waiting on
      // whatever the button opens, and the popup is then polled for.
      SwingUtilities.invokeLater(find((Container)grid.getEditorComponent(), JButton.class)::doClick);
    });
    return waitFor(() -> showing(BLOBEditPanel.class));
  }

  private static byte[] stored(Connection conn) throws Exception
  {
    ResultSet rs = conn.createStatement().executeQuery("select data from pics");
    rs.next();
    return rs.getBytes(1);
  }

  @Test
  public void fileGoesIntoTheBlobAndComesBackOut() throws Exception
  {
    System.setProperty("backend.h2.dir", "mem");
    Class.forName("oracle.jdbc.OracleDriver");
    // The nanoTime suffix makes the URL different on every run, so this run does not meet a pics
    // table left by an earlier one.
    Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:blobs" + System.nanoTime(), "pics", "pics");
    // H2 has no ROWID pseudo-column: the table carries one of its own
    conn.createStatement().execute("create table pics (rowid varchar2(18) primary key, data blob)");
    conn.createStatement().execute("insert into pics values ('AAA1', X'68656c6c6f')");

    BLOBEditPanel panel = new BLOBEditPanel();
    ResultSet rs = conn.createStatement().executeQuery("select data from pics");
    rs.next();
    panel.setValue(rs.getBlob(1));

    // the saved value shown as text
    panel.savedViewAsTextBtn.doClick();
    assertEquals("hello", shownText(panel.savedInfoHeaderPanel));

    // a file's bytes loaded into the cell's BLOB
    byte[] bytes = new byte[256];
    for (int i = 0; i < bytes.length; i++)
      bytes[i] = (byte)i;
    File in = File.createTempFile("blob", ".bin");
    Files.write(in.toPath(), bytes);
    // loadFromURL is set before getValue so the returned value carries the file's bytes, which
    // saveToDb then writes into the row whose rowid is AAA1.
    panel.loadFromURL = in.toURI().toURL();
    ExtendedType value = (ExtendedType)panel.getValue();
    assertTrue(value.saveToDb(conn, "PICS", "DATA", "AAA1", null, true, new ArrayList<String>()));
    assertArrayEquals(bytes, stored(conn));

    // and saved back out to a file unchanged
    rs = conn.createStatement().executeQuery("select data from pics");
    rs.next();
    panel.setValue(rs.getBlob(1));
    File out = File.createTempFile("blob", ".out");
    panel.saveToURL = out.toURI().toURL();
    // With saveToURL set, processExtendedType writes the BLOB just set on the panel to that file.
    panel.processExtendedType();
    assertArrayEquals(bytes, Files.readAllBytes(out.toPath()));
  }

  @Test
  public void theGridsBlobCellOpensTheEditorWhoseLoadedFileIsSavedIntoTheRow() throws Exception
  {
    assumeFalse("needs a display (run under xvfb-run)", GraphicsEnvironment.isHeadless());
    System.setProperty("backend.h2.dir", "mem");
    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure("IdeConnections#PICS");
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:gridblobs");
    def.putString("user", "pics");
    def.putString("password", "pics");
    Connection conn = Connections.getInstance().getConnection("IdeConnections#PICS");
    // The connection can outlive a run in this JVM, so the table is dropped before it is created
    // again.
    conn.createStatement().execute("drop table if exists pics");
    // H2 has no ROWID pseudo-column: the table carries one of its own
    conn.createStatement().execute("create table pics (rowid varchar2(18) primary key, data blob)");
    conn.createStatement().execute("insert into pics values ('AAA1', X'68656c6c6f')");
    conn.createStatement().execute("insert into pics values ('AAA2', null)");
    if (IdeAction.find("File.Open") == null) // started once a JVM: a test run again finds the host started
    {
      final Launcher launcher = new Launcher();
      SwingUtilities.invokeAndWait(() -> launcher.start(false));
    }
    // Each poll performs the drill link again, until the current editor is a table data editor
    // that returns a grid.
    final EditableResultSetTable grid = waitFor(() -> {
      SwingUtilities.invokeAndWait(() -> {
        DefaultDrillLink link = new DefaultDrillLink();
        link.setConnName("IdeConnections#PICS");
        link.setArgs(new String[] { "PICS", "TABLE", "PICS" });
        link.performDrill();
      });
      return ((TableDataEditor)EditorManager.getEditorManager().getCurrentEditor()).getGrid();
    });

    // a NULL cell has nothing to save or view, but takes a file
    final BLOBEditPanel empty = popup(grid, 1);
    assertFalse(empty.saveButton.isEnabled() || empty.savedViewAsTextBtn.isEnabled() || empty.extEditorButton.isEnabled());
    assertTrue(empty.loadButton.isEnabled());
    SwingUtilities.invokeAndWait(() -> empty._dialog.closeDialog(false));

    // Load... starts in the home folder (before any load: an earlier try's is forgotten) and takes the chosen file into the cell
    BLOBEditPanel._lastLoadUrl = null;
    final BLOBEditPanel panel = popup(grid, 0);
    File in = File.createTempFile("blob", ".txt");
    Files.write(in.toPath(), "from a file".getBytes());
    // The click goes through invokeLater so this thread stays free to poll for the chooser and
    // approve a file in it.
    SwingUtilities.invokeLater(panel.loadButton::doClick);
    final JFileChooser chooser = waitFor(() -> showing(JFileChooser.class));
    assertEquals(new File(System.getProperty("user.home")), chooser.getCurrentDirectory());
    SwingUtilities.invokeAndWait(() -> {
      chooser.setSelectedFile(in);
      chooser.approveSelection();
    });
    // Waits until row 0's cell holds an ExtendedType, the value made from the loaded file. The
    // ternary turns the check into the null-until-found form that waitFor expects.
    assertTrue(waitFor(() -> grid.getValueAt(0, 1) instanceof ExtendedType ? grid.getValueAt(0, 1) : null) != null);
    assertNull(grid.getValueAt(1, 1));

    // Commit writes it into the row of its ROWID
    SwingUtilities.invokeAndWait(grid::save);
    ResultSet rs = conn.createStatement().executeQuery("select data from pics where rowid = 'AAA1'");
    rs.next();
    assertEquals("from a file", new String(rs.getBytes(1)));
  }
}
