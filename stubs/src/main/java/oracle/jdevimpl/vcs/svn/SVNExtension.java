/* Stand-in for the IDE host's Subversion extension: at start-up it creates the host's Subversion
   actions (commit, update, revert, lock, compare, history, pending changes ...) under their
   command names and puts them in a "Versioning" menu of the main window. The host hands these
   commands to the add-ins: the menu shows an action once an add-in gives it a controller, and
   the menu itself only then (the data-modelling tool does in its stand-alone mode). */
package oracle.jdevimpl.vcs.svn;

import java.util.HashSet;
import java.util.Set;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.Menubar;
import oracle.jdevimpl.vcs.generic.changelist.ViewPendingChangesAction;

public class SVNExtension {
  private static final String P = "oracle.jdeveloper.subversion";
  private static final String[][] ACTIONS = {
      {P + ".commit", "Commit..."},
      {P + ".commit-workingcopy", "Commit Working Copy..."},
      {P + ".update", "Update..."},
      {P + ".update-workingcopy", "Update Working Copy..."},
      {P + ".revert", "Revert..."},
      {P + ".cleanup", "Clean Up"},
      {P + ".lock", "Lock..."},
      {P + ".unlock", "Unlock..."},
      {P + ".compare-latest", "Compare with Latest"},
      {P + "." + "oracle.jdeveloper.vcs.action.HISTORY", "Version History"},
      {ViewPendingChangesAction.getCommandId(P), "Pending Changes"},
      {P + ".import", "Import Files..."},
  };

  public static void install() {
    Menubar menubar = Ide.getMenubar();
    JMenu menu = menubar.createMenu("Versioning", null);
    Set<Object> handled = new HashSet<Object>();
    for (String[] a : ACTIONS) {
      IdeAction action = IdeAction.get(Ide.findOrCreateCmdID(a[0]), null, a[1], null, null, null, null, true);
      action.addPropertyChangeListener(e -> {
        if ("controller".equals(e.getPropertyName())) {
          handled.add(action);
          menu.setVisible(true);
        }
      });
      menubar.add(menubar.createMenuItem(action), menu);
    }
    menubar.addMenuFilter(c -> !(c instanceof JMenuItem && c.getParent() == menu.getPopupMenu()
                                 && !handled.contains(((JMenuItem) c).getAction())));
    menu.setVisible(false);
    menubar.add(menu);
  }
}
