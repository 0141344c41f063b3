/*
 * Tests which column edits EditColumnInfoVerifier allows on a table being edited, and how it
 * checks a changed column. verifier builds the table EMP, keeps the table and its two columns in
 * fields, and hands the verifier a copy next to it, so columns added to the table afterwards count
 * as new. The database passed in decides renames and type changes. It is an Oracle release, a
 * plain Database, or one whose PropertyManager is built from a given path.
 */
package oracle.ideimpl.db.ora.verifiers.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import oracle.ide.panels.TraversalException;
import oracle.javatools.db.Column;
import oracle.javatools.db.DBArb;
import oracle.javatools.db.Database;
import oracle.javatools.db.PKConstraint;
import oracle.javatools.db.Schema;
import oracle.javatools.db.Table;
import oracle.javatools.db.TemporaryObjectID;
import oracle.javatools.db.datatypes.DataType;
import oracle.javatools.db.datatypes.DataTypeAttribute;
import oracle.javatools.db.datatypes.DataTypeUsage;
import oracle.javatools.db.mysql.MySQL5;
import oracle.javatools.db.ora.Oracle9iR2;
import oracle.javatools.db.ora.OracleDatabaseImpl;
import oracle.javatools.db.property.PropertyManager;

import org.junit.Test;

public class EditColumnInfoVerifierTest {
  /**
   * The two types differ only in the last flag of their size attribute; the size tests show that
   * FLOAT's size can change and VARCHAR2's cannot.
   */
  private static final DataType VARCHAR2 = new DataType("VARCHAR2", new DataTypeAttribute("size", true, true));
  private static final DataType FLOAT = new DataType("FLOAT", new DataTypeAttribute("size", true, false));

  private static Column column(String name, DataType type, Object size) {
    // A null type gives a usage with no type ID, which cannot be resolved to a type.
    DataTypeUsage usage = new DataTypeUsage(type == null ? null : TemporaryObjectID.createID(type));
    usage.setAttributeValue("size", size);
    return new Column(name, usage);
  }

  private Table table;
  private Column id;
  private Column name;

  /** A verifier editing a new table EMP(ID FLOAT(10) primary key, NAME VARCHAR2(20)). */
  private EditColumnInfoVerifier verifier(Database db) {
    // Fresh objects on every call, so changes a test makes to table, id or name do not carry over.
    table = new Table("EMP", new Schema("HR"));
    id = column("ID", FLOAT, 10);
    name = column("NAME", VARCHAR2, 20);
    table.addColumn(id);
    table.addColumn(name);
    table.addConstraint(new PKConstraint("EMP_PK", id));
    EditColumnInfoVerifier v = new EditColumnInfoVerifier();
    v.initializeVerifier(db, table.copy(), table);
    return v;
  }

  private static Database withCreateOnly(final String path) {
    // A Database whose property manager is built from the given path, letting a test set what the
    // manager reports.
    return new Database("other", null) {
      public PropertyManager getPropertyManager() {
        return new PropertyManager(path);
      }
    };
  }

  @Test
  public void onlyNewColumnsMoveAndNewOnesChangeFreely() {
    EditColumnInfoVerifier v = verifier(new OracleDatabaseImpl("ora", null));
    Column added = column("ADDED", VARCHAR2, null);
    // ADDED joins the table after the copy was made, so it alone counts as new and may move.
    table.addColumn(added);
    assertFalse(v.canMoveColumnUp(id));
    // ID is first and NAME last, yet neither moves, because both existed before the edit.
    assertFalse(v.canMoveColumnDown(name));
    assertTrue(v.canMoveColumnUp(added));
    assertTrue(v.canRenameColumn(added));
    assertTrue(v.canChangeColumnSize(added));
  }

  @Test
  public void renameNeedsOracle9iR2OrThePropertyManager() {
    assertFalse(verifier(new OracleDatabaseImpl("ora", null)).canRenameColumn(id));
    // Oracle9iR2 allows renaming an existing column where OracleDatabaseImpl does not; for the
    // other databases the property manager decides.
    assertTrue(verifier(new Oracle9iR2("ora9", null)).canRenameColumn(id));
    assertFalse(verifier(withCreateOnly("columns/name")).canRenameColumn(id));
    assertTrue(verifier(new Database("other", null)).canRenameColumn(id));
  }

  @Test
  public void typeChangeAsksThePropertyManagerButNotOnMySQL() {
    assertFalse(verifier(withCreateOnly("columns/dataTypeUsage")).canChangeColumnType(id));
    MySQL5 mysql = new MySQL5("mysql", null) {
      public PropertyManager getPropertyManager() {
        return new PropertyManager("columns/dataTypeUsage");
      }
    };
    // A property manager like the one that blocks the type change above does not block it on
    // MySQL.
    assertTrue(verifier(mysql).canChangeColumnType(id));
  }

  @Test
  public void sizeChangesOnlyForAnOptionalSizeAlreadySet() {
    EditColumnInfoVerifier v = verifier(new OracleDatabaseImpl("ora", null));
    assertTrue(v.canChangeColumnSize(id));
    // ID's FLOAT size, set to 10, can change; NAME's VARCHAR2 size cannot.
    assertFalse(v.canChangeColumnSize(name));
    id.getDataTypeUsage().setAttributeValue("size", null);
    // Once the size is cleared, it can no longer change.
    assertFalse(v.canChangeColumnSize(id));
    // A type that cannot be resolved does not block the change.
    id.setDataTypeUsage(new DataTypeUsage(null));
    assertTrue(v.canChangeColumnSize(id));
  }

  @Test
  public void changedExistingColumnNeedsAResolvableType() throws TraversalException {
    EditColumnInfoVerifier v = verifier(new OracleDatabaseImpl("ora", null));
    try {
      // The first argument is the table's column and the second its edited form. An existing
      // column whose new type cannot be resolved is rejected.
      v.verifyColumn(name, column("NAME", null, 20));
      fail("unresolvable type accepted");
    } catch (TraversalException e) {
      assertEquals(DBArb.format(223, "NAME"), e.getMessage());
      assertEquals(DBArb.getString(224), e.getTitle());
    }
    v.verifyColumn(name, column("NAME", FLOAT, 20));
    // NEW is not in the table, so its unresolved type is accepted.
    v.verifyColumn(column("NEW", null, null), column("NEW", null, 1));
  }
}
