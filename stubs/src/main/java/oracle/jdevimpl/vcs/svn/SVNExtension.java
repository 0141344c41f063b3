/* Stand-in for the IDE host's Subversion extension: at start-up it creates the host's Subversion
   actions (commit, update, revert, lock, compare, history, pending changes ...) under their
   command names and puts them in a "Versioning" menu of the main window. The data modeler hangs
   its own commands on these actions; an action without a controller does nothing. */
package oracle.jdevimpl.vcs.svn;

import javax.swing.JMenu;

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
    for (String[] a : ACTIONS) {
      IdeAction action = IdeAction.get(Ide.findOrCreateCmdID(a[0]), null, a[1], null, null, null, null, true);
      menubar.add(menubar.createMenuItem(action), menu);
    }
    menubar.add(menu);
  }
}
