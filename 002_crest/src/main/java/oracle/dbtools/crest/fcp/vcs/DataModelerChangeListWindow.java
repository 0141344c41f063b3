package oracle.dbtools.crest.fcp.vcs;

import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;

/**
 * The pending changes window of the versioned designs: one tab per change list (incoming,
 * outgoing). The change list of a command's context is the one of the selected tab.
 */
public class DataModelerChangeListWindow extends ChangeListWindow {

	private boolean started = false;

	public DataModelerChangeListWindow(ChangeList[] changeLists, String id) {
		super(changeLists, id);
	}

	public ChangeList getContextChangeList() {
		return getSelectedChangeList();
	}

	/**
	 * Starts the change lists (their status tasks) once the main window is open.
	 */
	public synchronized void postInitialization() {
		if (!started) {
			started = true;
			for (ChangeList list : getChangeLists()) {
				list.start();
			}
		}
	}
}
