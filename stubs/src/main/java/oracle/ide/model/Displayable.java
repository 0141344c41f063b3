/* Stand-in for the IDE host's oracle.ide.model.Displayable: something shown with a label and icon. */
package oracle.ide.model;

import javax.swing.Icon;

public interface Displayable {
  String getShortLabel();

  String getLongLabel();

  Icon getIcon();

  String getToolTipText();
}
