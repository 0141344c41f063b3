/*
 * Tests the chooser delegate for system objects such as schemas and tablespaces. It installs
 * itself into a DBObjectChooser for those types but refuses one whose types include TABLE or
 * COLUMN. It then lists the matching objects of an offline Database that pass the chooser's
 * filter. JUnit builds a new instance per test, so each test gets a fresh db, filled by fill.
 */
package oracle.ideimpl.db.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.db.controls.DBObjectChooser;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectFilter;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.Database;
import oracle.javatools.db.ReferenceID;
import oracle.javatools.db.Schema;
import oracle.javatools.db.Table;
import oracle.javatools.db.Tablespace;

import org.junit.Before;
import org.junit.Test;

public class SystemObjectChooserDelegateTest {
  private final Database db = new Database("offline", null);

  @Before
  public void fill() throws Exception {
    db.createObject(new Schema("HR"), false);
    db.createObject(new Schema("SCOTT"), false);
    db.createObject(new Tablespace("USERS"), false);
    db.createObject(new Table("EMP", new Schema("HR")), false);
  }

  @Test
  public void listsSchemasAndTablespacesTheFilterAccepts() {
    DBObjectChooser chooser = new DBObjectChooser(false, "SCHEMA", "TABLESPACE");
    chooser.setFilter(new DBObjectFilter() {
      public boolean accept(DBObject object) {
        // The filter drops SCOTT, so HR is the only schema listed.
        return !object.getName().equals("SCOTT");
      }
    });
    SystemObjectChooserDelegate delegate = new SystemObjectChooserDelegate();
    assertTrue(delegate.install(chooser, db));
    List<String> names = new ArrayList<String>();
    for (DBObjectID id : delegate.getEntries(true)) {
      names.add(id.toString() + ":" + id.getType());
    }
    // EMP is absent because TABLE is not one of the chooser's types.
    assertEquals("[HR:SCHEMA, USERS:TABLESPACE]", names.toString());
    assertTrue(chooser.setProvider(db));
  }

  @Test
  public void takesOnlyNonSchemaSystemObjectTypes() {
    assertFalse(new SystemObjectChooserDelegate().install(new DBObjectChooser(false, "TABLE"), db));
    // One unhandled type is enough for a refusal, even next to SCHEMA.
    assertFalse(new SystemObjectChooserDelegate().install(new DBObjectChooser(false, "SCHEMA", "COLUMN"), db));
    assertFalse(new DBObjectChooser(false, "TABLE").setProvider(db));
  }

  @Test
  public void typedSchemaNameBecomesANewSchemaOnlyWhenEditable() {
    DBObjectChooser editable = new DBObjectChooser(true, "SCHEMA");
    editable.setProvider(db);
    // SALES is not in the database, so the editable chooser builds a new Schema from the typed
    // name.
    editable.setDBObjectID(new ReferenceID("SCHEMA", "SALES", null, db));
    DBObject chosen = editable.getSelectedObject();
    assertTrue(chosen instanceof Schema);
    assertEquals("SALES", chosen.getName());

    DBObjectChooser fixed = new DBObjectChooser(false, "SCHEMA");
    fixed.setProvider(db);
    fixed.setDBObjectID(new ReferenceID("SCHEMA", "SALES", null, db));
    // A chooser that is not editable returns null for the same name.
    assertNull(fixed.getSelectedObject());
  }
}
