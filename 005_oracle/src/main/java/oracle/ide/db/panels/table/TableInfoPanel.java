package oracle.ide.db.panels.table;

import oracle.ide.db.controls.NameAndPublicSchemaEditor;
import oracle.ide.db.panels.PanelLibrary;
import oracle.ide.db.verifiers.table.TableInfoVerifier;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;

/**
 * The "Table Name" page: the table's schema and name. The table's TableInfoVerifier (context key
 * VERIFIER) tells whether they may change and checks the schema's name.
 */
public class TableInfoPanel extends NameAndPublicSchemaEditor {
  public static final String VERIFIER = "TableInfoVerifier";

  public void onEntry(TraversableContext context) {
    super.onEntry(context);
    TableInfoVerifier verifier = (TableInfoVerifier)context.get(VERIFIER);
    if (verifier != null) {
      setChangeable(verifier.canChangeName(), verifier.canChangeSchema());
    }
  }

  public void onExit(TraversableContext context) throws TraversalException {
    super.onExit(context);
    TableInfoVerifier verifier = (TableInfoVerifier)context.get(VERIFIER);
    Schema schema = ((SchemaObject)context.get(PanelLibrary.DB_OBJECT)).getSchema();
    if (verifier != null && schema != null) {
      verifier.verifySchemaName(schema.getName());
    }
  }
}
