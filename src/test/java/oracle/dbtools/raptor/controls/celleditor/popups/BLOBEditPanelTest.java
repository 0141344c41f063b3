package oracle.dbtools.raptor.controls.celleditor.popups;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.swing.JTextArea;

import oracle.dbtools.raptor.extendedtype.ExtendedType;

import org.junit.Test;

public class BLOBEditPanelTest
{
  private static String shownText(Container c)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof JTextArea)
        return ((JTextArea)child).getText();
      if (child instanceof Container && shownText((Container)child) != null)
        return shownText((Container)child);
    }
    return null;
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
    Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:blobs", "pics", "pics");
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
    panel.processExtendedType();
    assertArrayEquals(bytes, Files.readAllBytes(out.toPath()));
  }
}
