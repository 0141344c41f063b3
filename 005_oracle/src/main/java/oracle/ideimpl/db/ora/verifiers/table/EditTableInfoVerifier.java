package oracle.ideimpl.db.ora.verifiers.table;

import oracle.ide.db.verifiers.table.AbstractTableInfoVerifier;
import oracle.ide.panels.TraversalException;
import oracle.javatools.util.ModelUtil;

/**
 * Verifies the name and schema of an edited table: besides the table as a whole, a new name or
 * schema must not be taken by another table.
 */
public class EditTableInfoVerifier extends AbstractTableInfoVerifier {
  public void verifyObject() throws TraversalException {
    super.verifyObject();
    if (ModelUtil.areDifferent(getOriginal().getName(), getChanged().getName()) ||
        ModelUtil.areDifferent(getOriginal().getSchema(), getChanged().getSchema())) {
      verifyTableNotExist(getChanged().getSchema(), getChanged().getName());
    }
  }
}
