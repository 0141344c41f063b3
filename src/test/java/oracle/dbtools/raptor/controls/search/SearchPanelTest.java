/*
 * Runs a column search in the search panel against a DEPT table and checks the navigator URL of
 * the hit. It then checks that a rename reported for another table leaves the selected hit
 * unchanged. Panel setup and the search start on the event thread, and results are polled from the
 * test thread.
 */
package oracle.dbtools.raptor.controls.search;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.sql.Connection;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.ide.config.Preferences;
import oracle.javatools.data.HashStructure;

import org.junit.Test;

public class SearchPanelTest
{
  private static final String CONN = "IdeConnections#SRCH";

  /** Type COLUMN, name DNAM%: the column is found, as a child of its table. */
  @Test
  public void searchFindsAColumnByName() throws Exception
  {
    System.setProperty("backend.h2.dir", "mem");
    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure(CONN);
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:srch");
    def.putString("user", "scott");
    def.putString("password", "tiger");
    Connection conn = Connections.getInstance().getConnection(CONN);
    conn.createStatement().execute("drop table if exists dept");
    conn.createStatement().execute("create table dept(deptno number(2), dname varchar2(14))");

    final SearchPanel panel = new SearchPanel();
    // The panel is built, shown in a frame and filled in inside one event-thread task, ending with
    // the lookup click.
    SwingUtilities.invokeAndWait(() -> {
      panel.init();
      JFrame frame = new JFrame();
      frame.add(panel);
      frame.pack();
      // Each combo box with items is set to the connection, since the connection combo is found by
      // type and not by name.
      for (java.awt.Component c : panel.getComponents())
        if (c instanceof JComboBox && ((JComboBox)c).getItemCount() > 0)
          ((JComboBox)c).setSelectedItem(CONN);
      panel.moreButton.doClick();
      panel.cmbType.setSelectedItem("COLUMN");
      panel.fldName.setText("DNAM%");
      panel.lookupButton.doClick();
    });
    // the search fills the list on the event thread: the first row is selected and read there
    final URL[] hit = new URL[1];
    // Up to 100 tries, 100 ms apart; each try selects row 0 and reads its URL, and the loop ends
    // at the first non-null one.
    for (int i = 0; i < 100 && hit[0] == null; i++)
    {
      Thread.sleep(100);
      SwingUtilities.invokeAndWait(() -> {
        panel.getResultsList().setSelectedIndex(0);
        hit[0] = panel.getSelectedURL();
      });
    }
    // A column hit is addressed as a child of its table: base type TABLE, name DEPT, child name
    // DNAME.
    assertEquals("TABLE", DBURLFormatHelper.getBaseType(hit[0]));
    assertEquals("DEPT", DBURLFormatHelper.getName(hit[0]));
    assertEquals("DNAME", DBURLFormatHelper.getChildName(hit[0]));

    // another table renamed in the navigator: the selected hit stays as it is
    final URL other = DBURLFormatHelper.getURL(DBURLFormatHelper.getURL("sqldev.nav", CONN, null, "SCOTT", "TABLE"), "EMP");
    // Reports a rename of EMP to STAFF through the panel's drop listener, on the event thread.
    SwingUtilities.invokeAndWait(() -> panel.dropListener.reloadParent("Rename", null, new HashMap<String, Object>(),
                                                                       Arrays.asList("STAFF"), new DBObject(other)));
    assertEquals(hit[0], panel.getSelectedURL());
  }
}
