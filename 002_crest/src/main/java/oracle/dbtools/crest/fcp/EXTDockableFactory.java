package oracle.dbtools.crest.fcp;

import oracle.dbtools.crest.fcp.vcs.svn.SVNChangeListWindow;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockingParam;

/**
 * Makes the add-in's docked windows ("EXTDockable" views) and docks them in the main window: the
 * browser and the navigator at start, the pending changes window when it is first asked for.
 */
public class EXTDockableFactory {

	private final DockStation dockStation = DockStation.getDockStation();

	private SVNChangeListWindow svnChangeListWindow;

	public EXTDockableFactory() {
		dock(new BrowserDockable());
		dock(new NavigatorDockable());
	}

	private void dock(Dockable dockable) {
		if (dockStation.findDockable(dockable.getViewId()) == null) {
			dockStation.dock(dockable, new DockingParam());
		}
	}

	public SVNChangeListWindow getSVNChangeListWindow() {
		if (svnChangeListWindow == null) {
			svnChangeListWindow = new SVNChangeListWindow();
			dock(svnChangeListWindow);
		}
		return svnChangeListWindow;
	}
}
