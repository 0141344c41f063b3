/* Stand-in for the IDE host's oracle.ide.model.Attributes: a set of attribute bits. */
package oracle.ide.model;

public class Attributes {
  private int bits;

  public Attributes(int bits) {
    this.bits = bits;
  }

  public void set(int attribute) {
    bits |= attribute;
  }

  public void unset(int attribute) {
    bits &= ~attribute;
  }
}
