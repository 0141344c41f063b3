/*
 * Checks QueryFactory, which reads the navigator definitions of a connection type. It lists the
 * object types, categories and schemas offered for "Oracle", the folder and child type of TABLE,
 * and nothing for a type without definitions. One test runs the TABLE folder's queries against a
 * live connection through a background AbstractLoadChildrenTask, turns each row into an ObjectNode
 * under a navigator URL, and reads the names back from the nodes' URLs.
 */
package oracle.dbtools.raptor.navigator.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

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
  /**
   * The key under which the connection is stored in preferences and looked up through DBUtil and
   * Connections.
   */
  private static final String CONN = "IdeConnections#NAV";

  @BeforeClass
  public static void defineConnection() {
    // The backend property and the connection definition are both set before
    // RaptorDBAddin.initialize runs.
    System.setProperty("backend.h2.dir", "mem");
    // getOrCreateHashStructure reuses an existing entry, so a second run overwrites the same url,
    // user and password instead of adding a connection.
    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure(CONN);
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:navxml");
    def.putString("user", "hr");
    def.putString("password", "hr");
    new RaptorDBAddin().initialize();
  }

  /** The Tables folder of the navigator, opened: a tree folder whose children load in the background. */
  static class TablesFolder implements Element, Subject {
    /**
     * Only mayHaveChildren returns true. The children iterator is empty and the observer methods
     * do nothing, because the test reads the loaded nodes from the task's result, not from this
     * folder.
     */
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

  /** Loads a folder's children in the background, as the navigator does on opening it: one node a row of its query. */
  private static List<String> openFolder(final String sql, final Map<String, ?> binds, final URL folderUrl) throws Exception {
    // doWork runs the folder query with its binds and makes one ObjectNode per row, from the row's
    // first column appended to folderUrl.
    AbstractLoadChildrenTask task = new AbstractLoadChildrenTask(new TablesFolder()) {
      protected List<Element> doWork() throws TaskException {
        List<Element> children = new ArrayList<Element>();
        ResultSetWrapper rows = DBUtil.getInstance(CONN).executeQuery(sql, binds);
        try {
          while (rows.getResultSet().next()) {
            children.add(DatabaseNavigatorElementFactory.getObjectNode(DBURLFormatHelper.getURL(folderUrl, rows.getResultSet().getString(1))));
          }
        } catch (SQLException e) {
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
    // Each child's URL gives its name: the child name when the URL has one, as for a column under
    // a table, otherwise the object name.
    for (Element child : task.getResult()) {
      URL url = ((ObjectNode) child).getURL();
      names.add(DBURLFormatHelper.getChildName(url) != null ? DBURLFormatHelper.getChildName(url) : DBURLFormatHelper.getName(url));
    }
    return names;
  }

  @Test
  public void theTablesFolderListsTheTablesOfASchemaAndATableItsColumns() throws Exception {
    Connection conn = Connections.getInstance().getConnection(CONN);
    // Dropping the schema with cascade first lets the test run again on an existing database and
    // still find exactly two tables.
    conn.createStatement().execute("drop schema if exists navshop cascade");
    conn.createStatement().execute("create schema navshop");
    conn.createStatement().execute("create table navshop.orders (id number, placed date)");
    conn.createStatement().execute("create table navshop.items (id number)");
    XmlObjectType table = (XmlObjectType) QueryFactory.getFactory("Oracle").getObjectType("TABLE");
    XmlFolderImpl folder = (XmlFolderImpl) table.getFoldersImpl()[0];
    // The folder's queries are initialized with the live connection before getQuery is called.
    folder.getQueries().initQueries(conn);
    // The folder URL names schema NAVSHOP and the folder's type, and the query binds SCHEMA to the
    // same schema.
    URL tables = DBURLFormatHelper.getURL("sqldev.nav", CONN, null, "NAVSHOP", folder.getType());
    List<String> names = openFolder(folder.getQueries().getQuery().getSql(), Map.of("SCHEMA", "NAVSHOP"), tables);
    // Sorted because the order of the query's rows is not part of what is checked.
    Collections.sort(names);
    assertEquals(List.of("ITEMS", "ORDERS"), names);

    // The first child type of TABLE is the Columns folder. Its query binds both SCHEMA and NAME.
    // The result is not sorted, so ID and PLACED are expected in the order the table declares
    // them.
    XmlChildImpl columns = table.getChildTypes().get(0);
    assertEquals("Columns", columns.getFolderLabel());
    assertEquals("COLUMN", columns.getChildType());
    URL orders = DBURLFormatHelper.getURL(tables, "ORDERS");
    assertEquals(List.of("ID", "PLACED"),
      openFolder(columns.getQueries().getQuery().getSql(), Map.of("SCHEMA", "NAVSHOP", "NAME", "ORDERS"), orders));
  }

  /**
   * Maps each ObjectType to its type string, keeping the array's order.
   */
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
    // Without an argument all three types are listed. The "PLSQL" category narrows them to
    // PROCEDURE, and the first category's label is "PL/SQL".
    assertEquals(List.of("TABLE", "VIEW", "PROCEDURE"), types(oracle.listTypes()));
    assertEquals(List.of("PROCEDURE"), types(oracle.listTypes("PLSQL")));
    assertEquals("PL/SQL", oracle.listCategories(null)[0].getLabel());
    assertEquals("SCHEMAS", oracle.getSchemas().getType());

    XmlObjectType table = (XmlObjectType) oracle.getObjectType("TABLE");
    DatabaseFolder[] folders = table.getFoldersImpl();
    assertEquals("Tables", folders[0].getLabel());
    XmlFolderImpl folder = (XmlFolderImpl) folders[0];
    // With a null connection, initQueries still loads the folder's one query.
    folder.getQueries().initQueries(null);
    assertEquals(1, folder.getQueries().getLoadedQueryCount());
    assertEquals(true, folder.isSupportsSynonyms());
    // the folder's weight is its owner's
    assertEquals(10.0, folder.getWeight(), 0);
  }

  @Test
  public void aConnectionTypeWithoutANavigatorFileHasNoTypes() {
    // A type with no navigator definitions answers with an empty array and nulls rather than an
    // exception.
    QueryFactory other = QueryFactory.getFactory("Other");
    assertEquals(0, other.listTypes().length);
    assertNull(other.getObjectType("TABLE"));
    assertNull(other.getSchemas());
  }
}
