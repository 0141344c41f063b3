/*
 * Exercises the editors OracleDBEditorFactory builds for views, synonyms and tables by filling
 * their pages' Swing components directly and committing to one database that all tests share. Each
 * editor is asked for a page by its title, and the find helpers locate the page's text fields,
 * tables, combo boxes and buttons. A commit either changes the database, which query then checks,
 * or throws a TraversalException. The test compares that exception's message with the expected
 * UIArb or DBArb text.
 */
package oracle.ideimpl.db.ora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import oracle.ide.db.UIArb;
import oracle.ide.db.panels.DDLPanel;
import oracle.ide.panels.TraversalException;
import oracle.javatools.db.DBArb;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.View;
import oracle.javatools.db.ora.OracleDatabaseImpl;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.NonDeclarativeSQLQuery;

import org.junit.BeforeClass;
import org.junit.Test;

public class OracleDBEditorFactoryTest {
  /**
   * Titles come from UIArb, so the test uses the same texts as the editors whatever bundle is
   * loaded.
   */
  private static final String SQL_QUERY = UIArb.getString(UIArb.QUERY_DISPLAY_INFO);
  private static final String VIEW_INFO = UIArb.getString(UIArb.VIEW_INFO);
  private static final String PROPERTIES = UIArb.getString(70);
  /**
   * Opened once in database and shared by every test, so objects one test creates are visible to
   * the others.
   */
  private static Connection conn;
  private static OracleDatabaseImpl db;
  private final OracleDBEditorFactory factory = new OracleDBEditorFactory();

  @BeforeClass
  public static void database() throws Exception {
    System.setProperty("backend.h2.dir", "mem");
    Class.forName("oracle.jdbc.OracleDriver");
    // System.nanoTime makes the database id different on each run.
    conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:dialogs" + System.nanoTime(), "hr", "hr");
    try (Statement s = conn.createStatement()) {
      s.execute("CREATE TABLE EMP (ID NUMBER PRIMARY KEY, NAME VARCHAR2(30))");
    }
    db = new OracleDatabaseImpl("dialogs", conn);
  }

  /** The components of the type in the page, depth first; a combo box's own editor is not one. */
  private static <T> List<T> find(Component c, Class<T> type) {
    // A matching component is taken without looking inside it, and combo boxes are not entered. So
    // get(0) on the result is the first matching component in component order.
    List<T> found = new ArrayList<T>();
    if (type.isInstance(c)) {
      found.add(type.cast(c));
    } else if (c instanceof Container && !(c instanceof JComboBox)) {
      for (Component child : ((Container)c).getComponents()) {
        found.addAll(find(child, type));
      }
    }
    return found;
  }

  private static String query(String sql) throws Exception {
    try (Statement s = conn.createStatement(); ResultSet rs = s.executeQuery(sql)) {
      // Returns the first column of the first row, or null when there are no rows.
      return rs.next() ? rs.getString(1) : null;
    }
  }

  @Test
  public void createAndEditAViewThroughItsPages() throws Exception {
    OracleDBEditorFactory.Editor create = factory.newCreateEditor("VIEW", db, new Schema("HR"), null);
    assertTrue(((View)create.getObject()).getSQLQuery() instanceof NonDeclarativeSQLQuery);
    assertEquals(Arrays.asList(SQL_QUERY, VIEW_INFO, UIArb.getString(UIArb.DDL_TITLE)), create.getTitles());
    // getStartTitle picks the SQL query page for a FromObject.
    assertEquals(SQL_QUERY, create.getStartTitle(new FromObject()));
    find(create.showPage(SQL_QUERY).getComponent(), JTextComponent.class).get(0).setText("SELECT ID, NAME FROM EMP");
    find(create.showPage(VIEW_INFO).getComponent(), JTextComponent.class).get(0).setText("EMP_V");
    String ddl = ((DDLPanel)create.showPage(UIArb.getString(UIArb.DDL_TITLE))).getDDL();
    // The DDL page builds the statement from the two values typed on the other pages, with schema
    // and name quoted.
    assertEquals("CREATE VIEW \"HR\".\"EMP_V\" AS SELECT ID, NAME FROM EMP;", ddl);
    create.commit();
    // The stored view text has its column names in double quotes, so it is not the query as typed.
    assertTrue(query("SELECT TEXT FROM USER_VIEWS WHERE VIEW_NAME = 'EMP_V'").contains("\"NAME\""));

    SchemaObject view = db.listObjects(new String[] { "VIEW" }, new Schema("HR"))[0];
    OracleDBEditorFactory.Editor edit = factory.newEditEditor(view, db);
    assertEquals(UIArb.getString(UIArb.VIEW_EDITOR_TITLE), edit.getTitle());
    find(edit.showPage(SQL_QUERY).getComponent(), JTextComponent.class).get(0).setText("SELECT ID FROM EMP");
    edit.commit();
    // Ordering by COLUMN_ID descending puts the last column first; ID there shows that NAME has
    // left the view.
    assertEquals("ID", query("SELECT COLUMN_NAME FROM USER_TAB_COLUMNS WHERE TABLE_NAME = 'EMP_V'"
                             + " ORDER BY COLUMN_ID DESC"));
  }

  @Test
  public void viewWithoutQueryOrWithATakenNameIsRejected() throws Exception {
    try (Statement s = conn.createStatement()) {
      // CREATE OR REPLACE lets the test run again on the shared database without failing at this
      // step.
      s.execute("CREATE OR REPLACE VIEW TAKEN AS SELECT 1 X FROM DUAL");
    }
    OracleDBEditorFactory.Editor create = factory.newCreateEditor("VIEW", db, new Schema("HR"), null);
    try {
      // No query has been typed, so commit fails with the missing-expression message.
      create.commit();
      fail("view without query accepted");
    } catch (TraversalException e) {
      assertEquals(UIArb.getString(UIArb.VIEW_NO_EXPRESSION), e.getMessage());
    }
    create.getObject().setName("TAKEN");
    try {
      // The query is still empty, yet the taken name is reported, so the name is checked before
      // the query.
      create.commit();
      fail("taken name accepted");
    } catch (TraversalException e) {
      assertEquals(UIArb.format(UIArb.VIEW_ERROR_OBJECT_EXISTS, "TAKEN"), e.getMessage());
    }
    create.getObject().setName("BROKEN");
    find(create.showPage(SQL_QUERY).getComponent(), JTextComponent.class).get(0).setText("SELECT NOSUCH FROM EMP");
    try {
      create.commit();
      fail("view on a missing column created");
    } catch (TraversalException e) {
      // the database refuses the new view: the dialog is titled as a failed create, not an edit
      assertNotEquals(UIArb.getString(UIArb.DBOBJECT_EDIT_ERROR_TITLE), e.getTitle());
    }
  }

  @Test
  public void createASynonymThroughHeaderAndProperties() throws Exception {
    OracleDBEditorFactory.Editor create = factory.newCreateEditor("SYNONYM", db, new Schema("HR"), null);
    assertEquals(UIArb.getString(UIArb.SYNONYM_NEW), create.getTitle());
    // Synonyms use the small dialog size.
    assertEquals(OracleDBEditorFactory.SMALL_DIALOG_SIZE, factory.getLibrary("SYNONYM").getSize(false));
    find(create.getHeader().getComponent(), JTextComponent.class).get(0).setText("NO_TARGET");
    // Only the name has been typed and no target chosen when commit runs.
    create.showPage(PROPERTIES);
    try {
      create.commit();
      fail("synonym without target accepted");
    } catch (TraversalException e) {
      assertEquals(UIArb.getString(UIArb.SYNONYM_NOTHING_CHOSEN), e.getMessage());
    }
    find(create.getHeader().getComponent(), JTextComponent.class).get(0).setText("STAFF");
    // The second combo box takes the target's name, set through its editor as if typed.
    find(create.showPage(PROPERTIES).getComponent(), JComboBox.class).get(1).getEditor().setItem("EMP");
    create.commit();
    assertEquals("HR.EMP", query("SELECT TABLE_OWNER || '.' || TABLE_NAME FROM USER_SYNONYMS WHERE SYNONYM_NAME = 'STAFF'"));
    // Counting rows through the synonym shows it resolves to EMP, which no test fills, so the
    // count is 0.
    assertEquals("0", query("SELECT COUNT(*) FROM STAFF"));
  }

  private static <T extends Component> T find(Component c, Class<T> type, String text) {
    // Meant for buttons only: each candidate is cast to JButton and compared by its text. When
    // none matches, an AssertionError names the missing text.
    for (T t : find(c, type)) {
      if (text.equals(((JButton)t).getText())) {
        return t;
      }
    }
    throw new AssertionError("no " + text);
  }

  @Test
  public void editATableThroughItsPagesUnderItsVerifiers() throws Exception {
    String info = UIArb.getString(UIArb.TABLE_INFO_TITLE);
    String columns = UIArb.getString(UIArb.COLUMN_INFO_TITLE);
    String constraints = UIArb.getString(UIArb.CONSTRAINTS_INFO_TITLE);
    try (Statement s = conn.createStatement()) {
      s.execute("CREATE TABLE ORDERS (ID NUMBER PRIMARY KEY)");
      s.execute("CREATE TABLE \"MLOG$_ORDERS\" (ID NUMBER)");
      s.execute("CREATE TABLE ITEMS (ID NUMBER(6) CONSTRAINT ITEMS_PK PRIMARY KEY, QTY NUMBER(4),"
                + " ORDER_ID NUMBER CONSTRAINT ITEMS_FK REFERENCES ORDERS(ID))");
    }
    SchemaObject orders = null;
    SchemaObject items = null;
    for (SchemaObject t : db.listObjects(new String[] { "TABLE" }, new Schema("HR"))) {
      // Picks ORDERS and ITEMS out of the listing by name.
      orders = "ORDERS".equals(t.getName()) ? t : orders;
      items = "ITEMS".equals(t.getName()) ? t : items;
    }
    // The materialized view log of ORDERS locks its name.
    OracleDBEditorFactory.Editor edit = factory.newEditEditor(orders, db);
    assertEquals(Arrays.asList(info, columns, constraints, UIArb.getString(UIArb.DDL_TITLE)), edit.getTitles());
    assertFalse(find(edit.showPage(info).getComponent(), JTextComponent.class).get(0).isEnabled());

    edit = factory.newEditEditor(items, db);
    // The first text field of the info page holds the table name; it is reused below after the
    // page is shown again.
    JTextComponent name = find(edit.showPage(info).getComponent(), JTextComponent.class).get(0);
    name.setText("ORDERS");
    try {
      edit.commit();
      fail("taken name accepted");
    } catch (TraversalException e) {
      // Commit fails on the taken name, and the editor stays usable for further changes.
      assertEquals(UIArb.format(UIArb.TABLE_INFO_ERROR_OBJECT_EXISTS, "ORDERS"), e.getMessage());
    }
    edit.showPage(info);
    name.setText("LINES");
    Component page = edit.showPage(columns).getComponent();
    JTable table = find(page, JTable.class).get(0);
    // Row 1, column 1 is the type cell of QTY, the second column of ITEMS.
    table.setValueAt("NO_SUCH_TYPE", 1, 1);
    try {
      // Leaving the columns page runs its check, so the unknown type is reported here rather than
      // at commit.
      edit.showPage(constraints);
      fail("unresolvable type accepted");
    } catch (TraversalException e) {
      assertEquals(DBArb.format(223, "QTY"), e.getMessage());
    }
    table.setValueAt("QUANTITY", 1, 0);
    table.setValueAt("NUMBER", 1, 1);
    // The third cell takes precision and scale together: "8,2" comes out as NUMBER 8 2 in the data
    // dictionary below.
    table.setValueAt("8,2", 1, 2);
    // Adds a fourth row after ID, QUANTITY and ORDER_ID.
    find(page, JButton.class, UIArb.getString(UIArb.COLUMN_INFO_TOOLTIP_ADD)).doClick();
    // Only new columns move, so the new last column cannot pass an existing one.
    assertFalse(find(page, JButton.class, UIArb.getString(UIArb.COLUMN_INFO_TOOLTIP_MOVE_UP)).isEnabled());
    page = edit.showPage(constraints).getComponent();
    // The constraint removed from row 0 turns out to be ITEMS_FK, since only ITEMS_PK remains in
    // the final check.
    find(page, JTable.class).get(0).setRowSelectionInterval(0, 0);
    find(page, JButton.class, UIArb.getString(UIArb.CONSTRAINTS_INFO_TOOLTIP_REMOVE)).doClick();
    edit.commit();
    assertEquals("QUANTITY NUMBER 8 2", query("SELECT COLUMN_NAME || ' ' || DATA_TYPE || ' ' || DATA_PRECISION || ' '"
                                              + " || DATA_SCALE FROM USER_TAB_COLUMNS WHERE TABLE_NAME = 'LINES' AND COLUMN_ID = 2"));
    // The added column, given no values, is created as COLUMN4 of type VARCHAR2.
    assertEquals("COLUMN4 VARCHAR2", query("SELECT COLUMN_NAME || ' ' || DATA_TYPE FROM USER_TAB_COLUMNS"
                                           + " WHERE TABLE_NAME = 'LINES' AND COLUMN_ID = 4"));
    // LISTAGG joins every constraint name of LINES, so a lone ITEMS_PK means the other was
    // removed; the table also carries its new name.
    assertEquals("ITEMS_PK", query("SELECT LISTAGG(CONSTRAINT_NAME) FROM USER_CONSTRAINTS WHERE TABLE_NAME = 'LINES'"));
  }
}
