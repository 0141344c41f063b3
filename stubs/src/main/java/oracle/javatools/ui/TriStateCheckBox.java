/* Stand-in for the IDE host's oracle.javatools.ui.TriStateCheckBox: a check box that may also be
   partly checked. */
package oracle.javatools.ui;

import javax.swing.JCheckBox;

public class TriStateCheckBox extends JCheckBox {
  public enum State {
    TRUE, FALSE, PARTIAL
  }
}
