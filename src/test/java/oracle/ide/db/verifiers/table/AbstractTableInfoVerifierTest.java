/*
 * Tests the table-info verifier's rules. A table that has a materialized view log may not be
 * renamed, whether the log is a live table named MLOG$_ plus the table name or a
 * MaterializedViewLog object in an offline model. In the live case the table may not change schema
 * either. Bad schema names and names already taken are rejected with formatted messages. edit
 * prepares a verifier for editing an existing table, and the nested Verifier gives the tests a way
 * into the name check.
 */
package oracle.ide.db.verifiers.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.ide.db.UIArb;
import oracle.ide.panels.TraversalException;
import oracle.javatools.db.Database;
import oracle.javatools.db.Schema;
import oracle.javatools.db.Table;
import oracle.javatools.db.ora.MaterializedViewLog;
import oracle.javatools.db.ora.OracleDatabaseImpl;

import org.junit.Test;

public class AbstractTableInfoVerifierTest {
  private static class Verifier extends AbstractTableInfoVerifier {
    /**
     * Forwards to verifyTableNotExist, so the test can call it under its own name.
     */
    void checkNotExists(Schema schema, String name) throws TraversalException {
      verifyTableNotExist(schema, name);
    }
  }

  private static Verifier edit(Database db, Table table) {
    Verifier v = new Verifier();
    // The verifier gets a copy of the table together with the table itself.
    v.initializeVerifier(db, table.copy(), table);
    return v;
  }

  @Test
  public void materializedViewLogInTheDatabaseLocksNameAndSchema() throws Exception {
    System.setProperty("backend.h2.dir", "mem");
    Class.forName("oracle.jdbc.OracleDriver");
    // System.nanoTime in the URL gives every run a database of its own.
    Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:mvl" + System.nanoTime(), "hr", "hr");
    try (Statement s = conn.createStatement()) {
      s.execute("CREATE TABLE EMP (ID NUMBER PRIMARY KEY)");
      s.execute("CREATE TABLE DEPT (ID NUMBER PRIMARY KEY)");
      // Quoting keeps the log table's name exactly as written.
      s.execute("CREATE TABLE \"MLOG$_EMP\" (ID NUMBER)");
    }
    OracleDatabaseImpl db = new OracleDatabaseImpl("mvl", conn);
    Verifier emp = edit(db, new Table("EMP", new Schema("HR")));
    assertFalse(emp.canChangeName());
    assertFalse(emp.canChangeSchema());
    Verifier dept = edit(db, new Table("DEPT", new Schema("HR")));
    // DEPT has no log table, so both its name and its schema stay editable.
    assertTrue(dept.canChangeName());
    assertTrue(dept.canChangeSchema());
  }

  @Test
  public void materializedViewLogOfTheModelLocksTheName() throws Exception {
    Database db = new Database("offline", null);
    Schema hr = new Schema("HR");
    Table emp = new Table("EMP", hr);
    Table dept = new Table("DEPT", hr);
    db.createObject(emp, false);
    db.createObject(dept, false);
    // The log refers to EMP through its ID, and that link locks EMP's name.
    db.createObject(new MaterializedViewLog("MLOG$_EMP", hr, emp.getID()), false);
    assertFalse(edit(db, emp).canChangeName());
    assertTrue(edit(db, dept).canChangeName());
  }

  @Test
  public void badSchemaNameAndTakenTableNameAreRejected() throws Exception {
    Database db = new Database("offline", null);
    Schema hr = new Schema("HR");
    db.createObject(new Table("EMP", hr), false);
    Verifier v = new Verifier();
    v.initializeVerifier(db, null, new Table("EMP", hr));
    v.verifySchemaName("HR");
    try {
      v.verifySchemaName("1HR");
      fail("bad schema name accepted");
    } catch (TraversalException e) {
      // The expected message is the bad-schema text formatted with the rejected name.
      assertEquals(UIArb.format(UIArb.TABLE_INFO_ERROR_BAD_SCHEMA_NAME, "1HR"), e.getMessage());
    }
    // DEPT is free in HR, so no exception is thrown.
    v.checkNotExists(hr, "DEPT");
    try {
      v.checkNotExists(hr, "EMP");
      fail("taken name accepted");
    } catch (TraversalException e) {
      assertEquals(UIArb.format(UIArb.TABLE_INFO_ERROR_OBJECT_EXISTS, "EMP"), e.getMessage());
    }
  }
}
