package oracle.ide.db.verifiers;

import oracle.ide.db.UIArb;
import oracle.ide.panels.TraversalException;
import oracle.javatools.db.Synonym;
import oracle.javatools.util.ModelUtil;

/**
 * Verifies a synonym being created or edited: it needs a valid name that no other synonym of its
 * schema uses, and an object or name to stand for.
 */
public class SynonymInfoVerifier extends SchemaObjectInfoVerifier {
  public void verifyObject() throws TraversalException {
    Synonym syn = (Synonym)getChanged();
    verifyName(syn.getName(), UIArb.SYNONYM_ERROR_NO_NAME,
               UIArb.SYNONYM_ERROR_BAD_NAME, UIArb.SYNONYM_ERROR_TITLE);
    // A rename or a new synonym must not take the name of another synonym.
    boolean renamed = getOriginal() == null ||
      ModelUtil.areDifferent(getOriginal().getName(), syn.getName()) ||
      ModelUtil.areDifferent(getOriginal().getSchema(), syn.getSchema());
    if (renamed && getProvider() != null &&
        ModelUtil.areDifferent(syn.getName(),
          getProvider().getUniqueName(syn.getType(), syn.getSchema(), syn.getName()))) {
      throw new TraversalException(UIArb.format(UIArb.PICKER_DUP_NAME, syn.getName()),
                                   UIArb.format(UIArb.SYNONYM_ERROR_TITLE, syn.getName()));
    }
    if (syn.getReferenceID() == null) {
      throw new TraversalException(UIArb.getString(UIArb.SYNONYM_NOTHING_CHOSEN),
                                   UIArb.format(UIArb.SYNONYM_ERROR_TITLE, syn.getName()));
    }
  }
}
