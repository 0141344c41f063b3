/*
 * Checks how `DBUtil` finds bind names in SQL text and how its query helpers behave against an
 * in-memory database reached through the Oracle thin driver.
 */
package oracle.dbtools.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DBUtilTest
{
  @Test
  public void bindsOutsideLiteralsAndCommentsAreFilledByName() throws Exception
  {
    // Only `:A` and `:B` are found; the names inside quotes, the line comment and the block
    // comment are skipped, and the repeated `:A` is listed once.
    assertEquals(Arrays.asList("A", "B"),
                 DBUtil.getBinds("select ':X' , \"a:b\" from t -- :Y\n where a = :A /* :Z */ and b = :B and c = :A", true));
    // Set before the driver connects, so the database is held in memory.
    System.setProperty("backend.h2.dir", "mem");
    Class.forName("oracle.jdbc.OracleDriver");
    Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:dbutil", "u", "u");
    DBUtil util = DBUtil.getInstance(conn);
    Map<String, Object> binds = new HashMap<String, Object>();
    binds.put("NAME", "x:y");
    // The bind NAME is filled from the map, while `:LIT` inside the literal stays text, giving
    // "x:y-:LIT".
    assertEquals("x:y-:LIT", util.executeReturnOneCol("select :NAME || '-:LIT' from dual", binds));
    // a failing statement gives null, not an exception
    assertNull(util.executeReturnOneCol("select * from no_such_table", Collections.emptyList()));
    assertTrue(util.getLastException().getMessage().contains("\"NO_SUCH_TABLE\" not found"));
    // Counting from 0, offset 21 is the "y" that follows the alias "x".
    assertEquals(21, util.getErrorOffset("select 1 from dual x y"));
  }
}
