/*
 * Checks the grid export path end to end. A table is made over a connection registered in the
 * preferences, and a result-set grid is built on a query of it. The grid's context menu is then
 * asked for its entries. Last, the grid's rows go through the export API with the INSERT format
 * into a file in a temporary folder. The file is polled rather than read once, since it may not be
 * complete when writeExportWithDialog returns.
 */
package oracle.dbtools.raptor.controls.grid.contextmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.EventObject;

import javax.swing.JMenuItem;

import oracle.dbtools.raptor.controls.grid.ResultSetTable;
import oracle.dbtools.raptor.controls.grid.ResultSetTableModel;
import oracle.dbtools.raptor.export.ExportAPI;
import oracle.dbtools.raptor.export.ExportDataFormat;
import oracle.dbtools.raptor.export.ExportObjects;
import oracle.dbtools.raptor.export.Messages;
import oracle.dbtools.raptor.ddl.TargetFormat;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.config.Preferences;
import oracle.ide.controller.ContextMenu;
import oracle.javatools.data.HashStructure;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExportGridTest
{
  /**
   * Key of the connection entry under the preferences' connections structure; the same key names
   * the connection for Connections and for the grid model.
   */
  private static final String CONN = "IdeConnections#EXGRID";

  /**
   * JUnit makes a fresh folder before the test and deletes it afterwards, so the export file does
   * not outlive the run.
   */
  @Rule
  public TemporaryFolder _dir = new TemporaryFolder();

  /** A query grid's menu offers the export, and the grid's rows go through the INSERT formatter. */
  @Test
  public void gridMenuOffersExportAndTheRowsAreWrittenAsInserts() throws Exception
  {
    System.setProperty("backend.h2.dir", "mem");
    // The definition has to be in the preferences before getConnection is asked for the connection
    // by this name.
    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure(CONN);
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:exgrid");
    def.putString("user", "scott");
    def.putString("password", "tiger");
    Connection conn = Connections.getInstance().getConnection(CONN);
    conn.createStatement().execute("drop table if exists bonus");
    conn.createStatement().execute("create table bonus(ename varchar2(10), sal number)");
    conn.createStatement().execute("insert into bonus values ('KING', 5000)");
    conn.commit();
    ResultSetTable grid = new ResultSetTable(new ResultSetTableModel(CONN, "select * from bonus", null, null, 100));

    ContextMenu menu = new ContextMenu();
    menu.getContext().setEvent(new EventObject(grid));
    ExportGrid.getInstance().menuWillShow(menu);
    // Exactly one item, the export entry, whose text comes from the export messages bundle.
    assertEquals(1, menu.getGUI(false).getComponentCount());
    assertEquals(Messages.getString("ExportContextMenuListener.1"), ((JMenuItem) menu.getGUI(false).getComponent(0)).getText());

    ExportObjects objects = new ExportObjects(grid, CONN);
    // Built from the grid, the export objects describe a query and not a stored object, which
    // matches the TYPE_QUERY export type set below.
    assertTrue(objects.isDataObjectTypeQuery());
    File out = new File(_dir.getRoot(), "grid.sql");
    ExportAPI api = new ExportAPI();
    api.setConnection(conn);
    api.setExportType(ExportAPI.TYPE_QUERY);
    api.setDataObjects(objects);
    ExportDataFormat data = new ExportDataFormat(ExportDataFormat.EXPORT_WIZARD);
    data.setFormat("INSERT");
    data.isExportEnabled(true);
    api.setDataFormat(data);
    TargetFormat target = new TargetFormat();
    target.setSaveAsType(0);
    target.setSaveAs(out.getPath());
    api.setTargetFormat(target);
    api.writeExportWithDialog();
    String text = "";
    // Polls up to 100 times at 100 ms, about ten seconds, and stops as soon as the row's value
    // appears; a file that is not there yet reads as empty text.
    for (int i = 0; i < 100 && !text.contains("KING"); i++)
    {
      Thread.sleep(100);
      text = out.exists() ? new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8) : "";
    }
    // The file text is the assertion message, so a failure shows what was written; the values are
    // expected with no space after the comma.
    assertTrue(text, text.contains("values ('KING',5000)"));
  }
}
