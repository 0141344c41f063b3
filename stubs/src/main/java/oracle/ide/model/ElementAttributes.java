/* Stand-in for the IDE host's oracle.ide.model.ElementAttributes: the attribute bits of an element. */
package oracle.ide.model;

public final class ElementAttributes {
  public static final int RENAMEABLE = 1;
  public static final int SAVEABLE_AS = 1 << 1;

  private ElementAttributes() {
  }
}
