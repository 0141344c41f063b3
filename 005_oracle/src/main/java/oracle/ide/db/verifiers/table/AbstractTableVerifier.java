package oracle.ide.db.verifiers.table;

import oracle.ide.db.UIArb;
import oracle.ide.db.verifiers.SchemaObjectInfoVerifier;
import oracle.ide.panels.TraversalException;

/**
 * Base of the table editor's verifiers. The object being checked is the changed table.
 */
public abstract class AbstractTableVerifier extends SchemaObjectInfoVerifier {
  /**
   * The table as a whole: it needs a valid name, and a new table needs a schema.
   */
  protected void verifyRelation() throws TraversalException {
    String name = getChanged().getName();
    if (name == null || name.length() == 0) {
      throw new TraversalException(UIArb.getString(UIArb.TABLE_INFO_ERROR_NO_NAME),
                                   UIArb.getString(UIArb.TABLE_INFO_ERROR_TITLE));
    }
    if (!isValidName(name)) {
      throw new TraversalException(UIArb.format(UIArb.TABLE_INFO_ERROR_BAD_NAME, name),
                                   UIArb.getString(UIArb.TABLE_INFO_ERROR_TITLE));
    }
    if (getOriginal() == null && getChanged().getSchema() == null) {
      throw new TraversalException(UIArb.getString(UIArb.TABLE_INFO_ERROR_MISSING_SCHEMA),
                                   UIArb.getString(UIArb.TABLE_INFO_ERROR_MISSING_SCHEMA_TITLE));
    }
  }
}
