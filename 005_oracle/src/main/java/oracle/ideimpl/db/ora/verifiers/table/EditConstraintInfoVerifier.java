/*
 * Records the constraints a table has when editing starts and allows every constraint to be
 * removed or modified. initializeVerifier fills the snapshot, and isNewConstraint reports whether
 * a constraint is missing from it, using the constraint objects' own equality.
 */
package oracle.ideimpl.db.ora.verifiers.table;

import java.util.HashSet;
import java.util.Set;

import oracle.ide.db.verifiers.table.AbstractConstraintsInfoVerifier;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Table;

public class EditConstraintInfoVerifier
  extends AbstractConstraintsInfoVerifier {

  /**
   * Constraints present when initializeVerifier ran.
   */
  private Set _conSet = new HashSet();

  public EditConstraintInfoVerifier() {
  }

  public void initializeVerifier(DBObjectProvider prov, SchemaObject orig,
                                 SchemaObject changed) {
    super.initializeVerifier(prov, orig, changed);
    Table table = (Table)changed;
    Constraint[] cons = table.getConstraints();
    for (int i = 0; i < cons.length; i++)
      _conSet.add(cons[i]);
  }

  public boolean canRemoveConstraint(Constraint con) {
    return true;
  }

  public boolean canModifyConstraint(Constraint con) {
    return true;
  }
    
  private boolean isNewConstraint(Constraint con) {
    return (!_conSet.contains(con));
  }
}
