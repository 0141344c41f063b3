/*
 * Intercepts IDE menu items labelled "Source". The first one offered is rejected where it stands
 * and added to the Edit menu instead, replacing any copy added earlier, and the next "Source" item
 * is let through.
 */
package oracle.dbtools.crest.fcp.plSqlSourceEditors;

import java.awt.Component;

import javax.swing.JMenuItem;

import oracle.ide.Ide;
import oracle.ide.controller.MenuConstants;
import oracle.ide.controller.MenuFilter;
import oracle.ide.controller.MenuManager;

public class PlSqlSourceMenuFilter
  implements MenuFilter
{
  private boolean movingSourceMenu;
  private Component lastAddedMenu;

  public boolean accept(Component menu)
  {
    if ((menu instanceof JMenuItem)) {
      JMenuItem aMenuItem = (JMenuItem)menu;
      if (aMenuItem.getText().equals("Source")) {
        // The flag alternates. The call after a move accepts the item once and resets, so the
        // following one is moved again.
        if (this.movingSourceMenu) {
          this.movingSourceMenu = false;
          return true;
        }
        this.movingSourceMenu = true;
        if (this.lastAddedMenu != null) {
          Ide.getMenubar().remove(this.lastAddedMenu, MenuManager.getJMenu("Edit"));
        }
        Ide.getMenubar().add(menu, MenuManager.getJMenu("Edit"), 
          MenuConstants.increment(MenuConstants.SECTION_EDIT_PROPERTIES));
        this.lastAddedMenu = aMenuItem;
        return false;
      } 
    }
    return true;
  }
}
