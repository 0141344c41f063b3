/*
 * Runs scripts through ScriptUtils.runAsScript on a connection defined in preferences and checks
 * only the text the runner writes. The checks cover the feedback line of each kind of statement,
 * the layout of query rows, the insert formatter hint, the line and column of an error, and the
 * message for an unknown savepoint. All tests share the connection, so the tables are dropped once
 * before any test.
 */
package oracle.dbtools.raptor.newscriptrunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import oracle.dbtools.raptor.scriptrunner.utils.ScriptUtils;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.config.Preferences;
import oracle.javatools.data.HashStructure;

import org.junit.BeforeClass;
import org.junit.Test;

public class SQLTest
{
  private static final String CONN = "IdeConnections#SCRIPT";

  @BeforeClass
  public static void defineConnection() throws Exception
  {
    System.setProperty("backend.h2.dir", "mem");
    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure(CONN);
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:sqltest");
    def.putString("user", "scott");
    def.putString("password", "tiger");
    // Dropping emp and dept up front lets the create statements in the tests succeed on every run.
    Connections.getInstance().getConnection(CONN).createStatement().execute("drop table if exists emp, dept");
    // as the session setup leaves it with AUTOCOMMIT off
    Connections.getInstance().getConnection(CONN).setAutoCommit(false);
  }

  /**
   * The script is encoded and the output decoded as UTF-8, so text passes through both ways
   * unchanged. The result is everything the runner wrote for the whole script.
   */
  private static String run(String script)
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ScriptUtils.runAsScript(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), CONN, out);
    return new String(out.toByteArray(), StandardCharsets.UTF_8);
  }

  @Test
  public void runsEachKindOfStatement()
  {
    // The update changes both rows, so "2 rows updated." appears, and rolling back to s1 undoes it
    // before the select runs.
    String out = run("create table emp (id number primary key, name varchar2(10));\n" +
                     "insert into emp values (1, 'A');\n" +
                     "insert into emp values (2, 'B');\n" +
                     "savepoint s1;\n" +
                     "update emp set name = 'C';\n" +
                     "rollback to savepoint s1;\n" +
                     "select id, name from emp order by id;\n" +
                     "delete from emp where id = 2;\n" +
                     "commit;\n");
    assertTrue(out, out.contains("table EMP created."));
    assertTrue(out, out.contains("1 rows inserted."));
    assertTrue(out, out.contains("2 rows updated."));
    assertTrue(out, out.contains("rollback complete."));
    // the update was rolled back to the savepoint: the names are as inserted
    assertTrue(out, out.contains("        ID NAME\n---------- ----------\n         1 A         \n         2 B         \n"));
    assertTrue(out, out.contains("2 rows selected"));
    assertTrue(out, out.contains("1 rows deleted."));
    assertTrue(out, out.contains("commit complete."));
  }

  @Test
  public void formatterHintWritesRowsInThatFormat()
  {
    String out = run("create table dept (id number, dname varchar2(10));\ninsert into dept values (10, 'X');\n" +
                     "select /*insert*/ id, dname from DEPT;\n");
    assertTrue(out, out.contains("Insert into DEPT (ID,DNAME) values (10,'X');"));
  }

  @Test
  public void errorNamesLineAndColumn()
  {
    String out = run("select 1 from dual;\n\nselect *\nfrom dual x y;\n");
    assertTrue(out, out.contains("Error starting at line 3 in command:"));
    assertTrue(out, out.contains("Error at line 4, column"));
  }

  @Test
  public void unknownSavepointIsAnError()
  {
    String out = run("rollback to savepoint nosuch;\n");
    // Rolling back to a savepoint never set gives an error message and no "rollback complete."
    // line.
    assertTrue(out, out.contains("Savepoint nosuch is not set"));
    assertEquals(-1, out.indexOf("rollback complete."));
  }
}
