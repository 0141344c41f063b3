package oracle.dbtools.raptor.navigator.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.URL;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.db.ResultSetWrapper;
import oracle.dbtools.raptor.RaptorDBAddin;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskManager;
import oracle.dbtools.raptor.backgroundTask.TaskException;
import oracle.dbtools.raptor.backgroundTask.utils.AbstractLoadChildrenTask;
import oracle.dbtools.raptor.navigator.impl.DatabaseNavigatorElementFactory;
import oracle.dbtools.raptor.navigator.impl.ObjectNode;
import oracle.dbtools.raptor.navigator.model.DatabaseFolder;
import oracle.dbtools.raptor.navigator.model.ObjectType;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.config.Preferences;
import oracle.ide.model.Element;
import oracle.ide.model.Observer;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.data.HashStructure;

import org.junit.BeforeClass;
import org.junit.Test;

/** The navigator XML shipped with the code, read by connection type through QueryFactory. */
public class QueryFactoryTest {
  private static final String CONN = "IdeConnections#NAV";

  @BeforeClass
  public static void defineConnection() {
    System.setProperty("backend.h2.dir", "mem");
    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure(CONN);
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:navxml");
    def.putString("user", "hr");
    def.putString("password", "hr");
    new RaptorDBAddin().initialize();
  }

  /** The Tables folder of the navigator, opened: a tree folder whose children load in the background. */
  static class TablesFolder implements Element, Subject {
    public boolean mayHaveChildren() { return true; }
    public Iterator getChildren() { return Collections.emptyIterator(); }
    public String getShortLabel() { return "Tables"; }
    public String getLongLabel() { return "Tables"; }
    public Icon getIcon() { return null; }
    public String getToolTipText() { return null; }
    public void attach(Observer observer) { }
    public void detach(Observer observer) { }
    public void notifyObservers(Object observed, UpdateMessage change) { }
  }

  @Test
  public void theTablesFolderListsTheTablesOfASchema() throws Exception {
    Connection conn = Connections.getInstance().getConnection(CONN);
    conn.createStatement().execute("create schema navshop");
    conn.createStatement().execute("create table navshop.orders (id number)");
    conn.createStatement().execute("create table navshop.items (id number)");
    final XmlFolderImpl folder = (XmlFolderImpl) ((XmlObjectType) QueryFactory.getFactory("Oracle").getObjectType("TABLE")).getFoldersImpl()[0];
    folder.getQueries().initQueries(conn);
    AbstractLoadChildrenTask task = new AbstractLoadChildrenTask(new TablesFolder()) {
      protected List<Element> doWork() throws TaskException {
        List<Element> children = new ArrayList<Element>();
        URL tables = DBURLFormatHelper.getURL("sqldev.nav", CONN, null, "NAVSHOP", folder.getType());
        ResultSetWrapper rows = DBUtil.getInstance(CONN).executeQuery(folder.getQueries().getQuery().getSql(),
          Collections.singletonMap("SCHEMA", "NAVSHOP"));
        try {
          while (rows.getResultSet().next()) {
            children.add(DatabaseNavigatorElementFactory.getObjectNode(DBURLFormatHelper.getURL(tables, rows.getResultSet().getString(1))));
          }
        } catch (java.sql.SQLException e) {
          throw new TaskException(e);
        } finally {
          rows.close();
        }
        return children;
      }

      public String getConnectionName() {
        return CONN;
      }
    };
    RaptorTaskManager.getInstance().addTask(task);
    List<String> names = new ArrayList<String>();
    for (Element child : task.getResult()) {
      assertEquals("TABLE", ((ObjectNode) child).getObjectType());
      names.add(((ObjectNode) child).getObjectName());
    }
    Collections.sort(names);
    assertEquals(List.of("ITEMS", "ORDERS"), names);
  }

  private static List<String> types(ObjectType[] types) {
    List<String> names = new ArrayList<String>();
    for (ObjectType t : types) {
      names.add(t.getType());
    }
    return names;
  }

  @Test
  public void listsTheObjectTypesFoldersAndQueriesOfAConnectionType() {
    QueryFactory oracle = QueryFactory.getFactory("Oracle");
    assertEquals(List.of("TABLE", "VIEW", "PROCEDURE"), types(oracle.listTypes()));
    assertEquals(List.of("PROCEDURE"), types(oracle.listTypes("PLSQL")));
    assertEquals("PL/SQL", oracle.listCategories(null)[0].getLabel());
    assertEquals("SCHEMAS", oracle.getSchemas().getType());

    XmlObjectType table = (XmlObjectType) oracle.getObjectType("TABLE");
    DatabaseFolder[] folders = table.getFoldersImpl();
    assertEquals("Tables", folders[0].getLabel());
    XmlFolderImpl folder = (XmlFolderImpl) folders[0];
    folder.getQueries().initQueries(null);
    assertEquals(1, folder.getQueries().getLoadedQueryCount());
    assertEquals(true, folder.isSupportsSynonyms());
    // the folder's weight is its owner's
    assertEquals(10.0, folder.getWeight(), 0);
  }

  @Test
  public void aConnectionTypeWithoutANavigatorFileHasNoTypes() {
    QueryFactory other = QueryFactory.getFactory("Other");
    assertEquals(0, other.listTypes().length);
    assertNull(other.getObjectType("TABLE"));
    assertNull(other.getSchemas());
  }
}
