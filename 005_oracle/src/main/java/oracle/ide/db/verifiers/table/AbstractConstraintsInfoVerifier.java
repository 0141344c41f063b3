package oracle.ide.db.verifiers.table;

import java.util.HashSet;
import java.util.Set;

import oracle.ide.db.UIArb;
import oracle.ide.panels.TraversalException;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.Table;

/**
 * Base of the verifiers of the table editor's constraints page. By default a constraint of a
 * table its provider can edit may be removed or modified.
 */
public abstract class AbstractConstraintsInfoVerifier extends AbstractTableVerifier {
  public boolean canRemoveConstraint(Constraint con) {
    return isEditable();
  }

  public boolean canModifyConstraint(Constraint con) {
    return isEditable();
  }

  /**
   * Every constraint needs a valid name of its own.
   */
  public void verifyObject() throws TraversalException {
    Set<String> names = new HashSet<String>();
    for (Constraint con : ((Table)getChanged()).getConstraints()) {
      String name = con.getName();
      if (name == null || name.length() == 0) {
        throw new TraversalException(UIArb.getString(UIArb.CONSTRAINTS_INFO_ERROR_NO_NAME),
                                     UIArb.getString(UIArb.CONSTRAINTS_INFO_ERROR_TITLE));
      }
      if (!isValidName(name)) {
        throw new TraversalException(UIArb.format(UIArb.CONSTRAINTS_INFO_ERROR_BAD_NAME, name),
                                     UIArb.getString(UIArb.CONSTRAINTS_INFO_ERROR_TITLE));
      }
      if (!names.add(name)) {
        throw new TraversalException(UIArb.format(UIArb.CONSTRAINT_INFO_ERROR_DUPLICATE_NAME, name),
                                     UIArb.getString(UIArb.CONSTRAINT_INFO_ERROR_TITLE_DUPLICATE_CONSTRAINT_NAME));
      }
    }
  }
}
