/* Stand-in for the IDE host's oracle.ide.model.DefaultDisplayable: a Displayable with a label only. */
package oracle.ide.model;

import javax.swing.Icon;

/**
 * Shows one fixed label as short, long and tooltip text.
 */
public class DefaultDisplayable implements Displayable {
  private final String label;

  public DefaultDisplayable() {
    this("");
  }

  public DefaultDisplayable(String label) {
    this.label = label;
  }

  public String getShortLabel() {
    return label;
  }

  public String getLongLabel() {
    return getShortLabel();
  }

  public Icon getIcon() {
    return null;
  }

  public String getToolTipText() {
    return getLongLabel();
  }

  public String toString() {
    return getShortLabel();
  }
}
