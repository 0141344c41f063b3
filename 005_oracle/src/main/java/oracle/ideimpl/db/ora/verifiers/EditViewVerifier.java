package oracle.ideimpl.db.ora.verifiers;

import oracle.javatools.util.ModelUtil;

/**
 * Verifies an edited view as a new one, except that its own name is only checked against the
 * other views when it was renamed or moved to another schema.
 */
public class EditViewVerifier extends CreateViewVerifier {
  protected boolean isNameChecked() {
    return ModelUtil.areDifferent(getOriginal().getName(), getChanged().getName()) ||
      ModelUtil.areDifferent(getOriginal().getSchema(), getChanged().getSchema());
  }
}
