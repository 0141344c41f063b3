package oracle.ideimpl.db.ora.verifiers;

import oracle.ide.db.UIArb;
import oracle.ide.db.verifiers.SchemaObjectInfoVerifier;
import oracle.ide.panels.TraversalException;
import oracle.javatools.db.View;
import oracle.javatools.util.ModelUtil;

/**
 * Verifies a new view: a valid name that no object of its schema's views uses, and a query.
 */
public class CreateViewVerifier extends SchemaObjectInfoVerifier {
  public void verifyObject() throws TraversalException {
    View view = (View)getChanged();
    String name = view.getName();
    if (name == null || name.length() == 0) {
      throw new TraversalException(UIArb.getString(UIArb.VIEW_INFO_ERROR_NO_NAME),
                                   UIArb.getString(UIArb.VIEW_INFO_ERROR_TITLE));
    }
    if (!isValidName(name)) {
      throw new TraversalException(UIArb.format(UIArb.VIEW_ERROR_BAD_NAME, name),
                                   UIArb.getString(UIArb.VIEW_INFO_ERROR_TITLE));
    }
    if (isNameChecked() && getProvider() != null &&
        ModelUtil.areDifferent(name, getProvider().getUniqueName(View.TYPE, view.getSchema(), name))) {
      throw new TraversalException(UIArb.format(UIArb.VIEW_ERROR_OBJECT_EXISTS, name),
                                   UIArb.getString(UIArb.VIEW_INFO_ERROR_TITLE));
    }
    if (view.getSQLQuery() == null || view.getSQLQuery().getSQLText().trim().length() == 0) {
      throw new TraversalException(UIArb.getString(UIArb.VIEW_NO_EXPRESSION),
                                   UIArb.getString(UIArb.VIEW_ERROR_TITLE));
    }
  }

  /**
   * Whether the name must not be taken by another view: always for a new view.
   */
  protected boolean isNameChecked() {
    return true;
  }
}
