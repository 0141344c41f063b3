/* Stand-in for the IDE host's oracle.ide.util.MenuSpec: the label, mnemonic and icon of a menu entry. */
package oracle.ide.util;

import javax.swing.Icon;

public class MenuSpec {
  private final String label;
  private final Integer mnemonic;
  private final Icon icon;

  public MenuSpec(String label, Integer mnemonic) {
    this(label, mnemonic, null);
  }

  public MenuSpec(String label, Integer mnemonic, Icon icon) {
    this.label = label;
    this.mnemonic = mnemonic;
    this.icon = icon;
  }
}
