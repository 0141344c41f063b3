/* Stand-in for the IDE host's oracle.ide.controller.MenuFilter: decides which menu items show. */
package oracle.ide.controller;

import java.awt.Component;

public interface MenuFilter {
  /** False hides the item while its menu shows. */
  boolean accept(Component item);
}
