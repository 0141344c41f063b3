/*
 * Checks that the export listener and the Quick DDL listener add their items to a navigator
 * object's context menu only for some object kinds. items builds an ObjectNode for a SCOTT object
 * on a connection that the test first records in the preferences. It shows a context menu for that
 * node, lets both listeners add to it, and returns the item texts.
 */
package oracle.dbtools.raptor.format.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;

import oracle.dbtools.raptor.ddl.DDLContextMenuListener;
import oracle.dbtools.raptor.navigator.impl.ObjectNode;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.Context;
import oracle.ide.config.Preferences;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Element;
import oracle.javatools.data.HashStructure;

import org.junit.Test;

public class ExportContextMenuListenerTest
{
  private static final String CONN = "IdeConnections#EXPMENU";

  /** The items of the object's context menu, with those the export and Quick DDL listeners add. */
  private static List<String> items(String type, String name)
  {
    // The inner getURL builds the URL of the object type on the connection and schema, and the
    // outer one appends the object name.
    ObjectNode node = new ObjectNode(DBURLFormatHelper.getURL(DBURLFormatHelper.getURL("sqldev.nav", CONN, null, "SCOTT", type), name), null);
    Context context = new Context();
    context.setNode(node);
    context.setSelection(new Element[] { node });
    ContextMenu menu = new ContextMenu();
    // The menu is shown with its context first, so the listeners can see the selected node when
    // they run.
    menu.show(context, null, 0, 0);
    ExportContextMenuListener.getInstance().menuWillShow(menu);
    new DDLContextMenuListener().menuWillShow(menu);
    List<String> texts = new ArrayList<String>();
    for (Component c : menu.getGUI(false).getComponents())
      texts.add(((JMenuItem)c).getText());
    return texts;
  }

  @Test
  public void exportAndQuickDdlAreOfferedOnlyForKindsWithDdl() throws Exception
  {
    System.setProperty("backend.h2.dir", "mem");
    // The connection is defined under CONN before any node is built, so the node's connection name
    // resolves to this URL and login.
    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure(CONN);
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:expmenu");
    def.putString("user", "scott");
    def.putString("password", "tiger");

    List<String> table = items("TABLE", "EMP");
    assertTrue(table.toString(), table.contains("Export") && table.contains("Quick DDL"));
    List<String> job = items("JOB", "NIGHTLY");
    // A JOB has neither item, while the TABLE above has both.
    assertFalse(job.toString(), job.contains("Export") || job.contains("Quick DDL"));
  }
}
