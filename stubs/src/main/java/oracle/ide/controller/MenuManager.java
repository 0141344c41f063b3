/* Stand-in for the IDE host's oracle.ide.controller.MenuManager: finds the main menus by name. */
package oracle.ide.controller;

import javax.swing.JMenu;

import oracle.ide.Ide;

public final class MenuManager {
  private MenuManager() {
  }

  /** The main window's top-level menu of that name ("File", "Edit", "View", "Tools"...). */
  public static JMenu getJMenu(String name) {
    return Ide.getMenubar().getMenu(name);
  }
}
