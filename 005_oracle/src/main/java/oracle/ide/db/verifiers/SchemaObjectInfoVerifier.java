package oracle.ide.db.verifiers;

import oracle.ide.db.UIArb;
import oracle.ide.panels.TraversalException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;

/**
 * Base of the verifiers a panel library lists under the key "SchemaObjectInfoVerifier". The
 * editor initializes one with the provider, the original object (null when creating) and the
 * changed copy, and calls verifyObject before the object is created or saved.
 */
public abstract class SchemaObjectInfoVerifier {
  private DBObjectProvider m_provider;
  private SchemaObject m_original;
  private SchemaObject m_changed;

  public void initializeVerifier(DBObjectProvider prov, SchemaObject orig,
                                 SchemaObject change) {
    m_provider = prov;
    m_original = orig;
    m_changed = change;
  }

  protected DBObjectProvider getProvider() {
    return m_provider;
  }

  protected SchemaObject getOriginal() {
    return m_original;
  }

  protected SchemaObject getChanged() {
    return m_changed;
  }

  /**
   * A new object is editable; an existing one is when its provider can change it.
   */
  protected boolean isEditable() {
    return m_original == null || m_provider == null ||
      m_provider.isEditable(m_original);
  }

  /**
   * A database identifier: 1 to 30 characters, either a letter followed by letters, digits, _, $
   * and #, or any text but a double quote between double quotes.
   */
  protected boolean isValidName(String name) {
    return name != null &&
      (name.matches("[\\p{L}][\\p{L}\\p{N}_$#]{0,29}") ||
       name.matches("\"[^\"]{1,30}\""));
  }

  /**
   * Throws with text noName when name is empty and badName (filled with the name) when it is not
   * a valid identifier; title fills its argument with the name too.
   */
  protected void verifyName(String name, int noName, int badName,
                            int title) throws TraversalException {
    if (name == null || name.length() == 0) {
      throw new TraversalException(UIArb.getString(noName),
                                   UIArb.format(title, ""));
    }
    if (!isValidName(name)) {
      throw new TraversalException(UIArb.format(badName, name),
                                   UIArb.format(title, name));
    }
  }

  /**
   * Checks the changed object; the exception's message says what is wrong.
   */
  public abstract void verifyObject() throws TraversalException;
}
