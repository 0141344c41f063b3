/*
 * Registers an always-available command that brings the SVN change list window to the front by
 * looking it up in the dock station by its view id. Nothing happens when that dockable is not
 * registered.
 */
package oracle.dbtools.crest.fcp.vcs.svn.commands;

import oracle.dbtools.crest.fcp.vcs.svn.SVNChangeListWindow;
import oracle.ide.Ide;
import oracle.ide.docking.DockStation;
import oracle.jdeveloper.vcs.generic.ActionCommand;
import oracle.jdeveloper.vcs.generic.VCSProfile;

/** 
 Shows the SVN change list window.
*/

public class SVNStatusCommand extends ActionCommand {

    /**
     * The command id comes from the IDE's registry under this fixed name, so repeated lookups
     * share one id.
     */
    public static int COMMAND_ID = Ide.findOrCreateCmdID("SVNStatusCommand");

    public SVNStatusCommand() {
        super(COMMAND_ID);
    }

    public boolean isAvailableImpl() {
        return true;
    }

    protected int doitImpl(VCSProfile profile) throws Exception {
        showSvnChangeListWindow();
        return 0;
    }
    
    /**
     * Shows and activates the SVN change list window, if it exists.
     */
    public static void showSvnChangeListWindow(){
        DockStation station = DockStation.getDockStation();
        SVNChangeListWindow d = (SVNChangeListWindow)station.getDockable(SVNChangeListWindow.VIEW_ID);
        // The lookup casts to SVNChangeListWindow, and showing is skipped when no dockable is
        // registered.
        if ( d !=null ) {
            d.show();
            station.activateDockable(d);
        }
    }
}
