/* Stand-in for the IDE host's oracle.ide.util.MnemonicSolver: gives the items of a menu distinct
   mnemonics, keeping those already set where they do not clash. */
package oracle.ide.util;

import java.awt.Component;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class MnemonicSolver {
  private final JMenu menu;

  public MnemonicSolver(JMenu menu) {
    this.menu = menu;
  }

  public void solve() {
    Set<Integer> used = new HashSet<Integer>();
    for (Component c : menu.getMenuComponents()) {
      if (c instanceof JMenuItem) {
        JMenuItem item = (JMenuItem) c;
        int m = item.getMnemonic();
        if (m != 0 && used.add(Integer.valueOf(m))) {
          continue;
        }
        item.setMnemonic(0);
        String text = item.getText() == null ? "" : item.getText().toUpperCase();
        for (char ch : text.toCharArray()) {
          if (Character.isLetterOrDigit(ch) && used.add(Integer.valueOf(ch))) {
            item.setMnemonic(ch);
            break;
          }
        }
      }
    }
  }
}
