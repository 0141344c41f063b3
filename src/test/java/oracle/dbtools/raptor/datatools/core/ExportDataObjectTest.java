/*
 * Defines a named connection in the preferences, opens it, creates a table DOC with a CLOB column
 * and a table PIC with a BLOB column, and builds ExportObjects for both. It then checks the SELECT
 * that ExportDataObject generates for DOC, first with LOBs allowed and then without them, and
 * checks the empty-select flags for PIC.
 */
package oracle.dbtools.raptor.datatools.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;

import oracle.dbtools.raptor.export.ExportObjects;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.ide.config.Preferences;
import oracle.javatools.data.HashStructure;

import org.junit.Test;

public class ExportDataObjectTest
{
  private static final String CONN = "IdeConnections#EDO";

  /** A format that takes no LOBs selects the other columns; a table of LOBs only selects nothing. */
  @Test
  public void lobColumnsAreLeftOutWhenTheFormatTakesNone() throws Exception
  {
    System.setProperty("backend.h2.dir", "mem");
    // The connection definition is stored under the same key that getConnection is later asked
    // for.
    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure(CONN);
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:edo");
    def.putString("user", "scott");
    def.putString("password", "tiger");
    Connection conn = Connections.getInstance().getConnection(CONN);
    // Dropping first lets the creates succeed when the tables remain from an earlier run.
    conn.createStatement().execute("drop table if exists doc, pic");
    conn.createStatement().execute("create table doc(id number, body clob)");
    conn.createStatement().execute("create table pic(img blob)");
    // The inner getURL builds the SCOTT/TABLE level and the outer one adds the object name.
    DBObject doc = new DBObject(DBURLFormatHelper.getURL(DBURLFormatHelper.getURL("sqldev.nav", CONN, null, "SCOTT", "TABLE"), "DOC"));
    DBObject pic = new DBObject(DBURLFormatHelper.getURL(DBURLFormatHelper.getURL("sqldev.nav", CONN, null, "SCOTT", "TABLE"), "PIC"));
    ExportObjects objects = new ExportObjects(doc, pic);
    ExportDataObject docData = objects.getExportDataObjectList().get(0);
    docData.setWhere("ID > 1");
    // With LOBs allowed the select takes every column, and the where text follows WHERE as it was
    // given.
    assertEquals("SELECT * FROM SCOTT.DOC WHERE ID > 1", docData.getSql());

    objects.isAllowLobs(false);
    // With LOBs disallowed the CLOB column is dropped and only ID is selected.
    assertEquals("SELECT ID FROM SCOTT.DOC WHERE ID > 1", docData.getSql());
    assertFalse(docData.isNoLobsEmptySelect());
    // PIC holds only a BLOB, so it has nothing to select without LOBs but still has a select when
    // LOBs are taken.
    assertTrue(objects.getExportDataObjectList().get(1).isNoLobsEmptySelect());
    assertFalse(objects.getExportDataObjectList().get(1).isLobsEmptySelect());
  }
}
