/*
 * Defines the change list for incoming repository changes shown in the IDE's version-control
 * window. The constructor gives it a remote status cache. The list registers update and update-all
 * popup items, a compare-with-current submenu and an update-all toolbar button. createStatusTask
 * builds the polling task that checks remote status and stores it in a static field shared by
 * every instance of this class. clear uses that field to push a null update to the UI.
 */
package oracle.dbtools.crest.fcp.vcs.svn;

import java.util.TimerTask;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.dbtools.crest.fcp.Messages;
import oracle.dbtools.crest.fcp.vcs.DataModelerChangeList;
import oracle.dbtools.crest.fcp.vcs.DataModelerChangesTimerTask;
import oracle.dbtools.crest.fcp.vcs.VCSClientHelper;
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNCommandController;
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNUpdateAllCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNUpdateCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNCompareCurrentCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNTextCompareCurrentCommand;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.Menubar;
import oracle.ide.controls.Toolbar;
import oracle.jdeveloper.vcs.changelist.ChangeListStatus;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.spi.VCSThreadPool;
import oracle.jdevimpl.vcs.svn.changelist.SVNRemoteStatus;
import oracle.jdevimpl.vcs.svn.changelist.SVNRemoteStatusCache;

public class SVNIncomingChangesChangeList extends DataModelerChangeList {

	/**
	 * Static, so the most recently created task, from whichever instance created it, is the one
	 * clear updates.
	 */
	protected static DataModelerChangesTimerTask timerTask;

	public SVNIncomingChangesChangeList() {
		super(Messages.getString("SVNIncomingChangesChangeList.IncomingChanges")); //$NON-NLS-1$
		// Set on each construction and process-wide, since it is a system property.
		System.setProperty("ide.vcs.noapplications", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		setStatusCache(new SVNRemoteStatusCache());
	}

	protected void addActions() {
		Menubar menubar = Ide.getMenubar();
		IdeAction action = null;

		// Update is added to the popup as found, whereas update-all below is also registered with
		// the command controller.
		action = SVNUpdateCommand.getAction();
		if (action != null) {
			JMenuItem item = menubar.createMenuItem(action);
			popupMenu.add(item);
		}

		action = SVNUpdateAllCommand.getAction();
		if (action != null) {
			SVNCommandController.getInstance().register(action, new SVNUpdateAllCommand());
			popupMenu.add(Ide.getMenubar().createMenuItem(action));
		}

	}

	/**
	 * The compare-with submenu is created only when the first action is found, so it never appears
	 * empty. The first compare action becomes the returned main action, or null if that action is
	 * missing.
	 */
	protected IdeAction addCompareActions() {
		IdeAction mainAction = null;
		JMenu compareWithMenu = null;
		IdeAction action = null;
		action = IdeAction.get(Ide.findOrCreateCmdID("oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNCompareCurrentCommand")); //$NON-NLS-1$
		if (action != null) {
			mainAction = action;
			action.setCommand("oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNCompareCurrentCommand"); //$NON-NLS-1$
			action.setName(Messages.getString("DataModelingAddin.CompareCurrent")); //$NON-NLS-1$
			SVNCommandController.getInstance().register(action, new SVNCompareCurrentCommand());
			compareWithMenu = createCompareWithMenu(popupMenu);
			compareWithMenu.add(Ide.getMenubar().createMenuItem(action));
		}

		action = IdeAction.get(Ide.findOrCreateCmdID("oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNTextCompareCurrentCommand")); //$NON-NLS-1$
		if (action != null) {
			action.setCommand("oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNTextCompareCurrentCommand"); //$NON-NLS-1$
			action.setName(Messages.getString("DataModelingAddin.TextCompareCurrent")); //$NON-NLS-1$
			SVNCommandController.getInstance().register(action, new SVNTextCompareCurrentCommand());
			if (compareWithMenu == null) {
				compareWithMenu = createCompareWithMenu(popupMenu);
			}
			compareWithMenu.add(Ide.getMenubar().createMenuItem(action));
		}

		return mainAction;
	}

	protected TimerTask createStatusTask(VCSThreadPool threadPool) {
		timerTask = new DataModelerChangesTimerTask(this) {

			protected VCSClientHelper getVCSClientHelper() {
				return SVNClientHelper.getInstance();
			}

			// Returning true makes this timer task query remote status, which is what separates
			// incoming from outgoing polling.
			protected boolean checkRemoteStatus() {
				return true;
			}
		};
		return timerTask;
	}

	public void clear() {
		if (timerTask != null) {
			timerTask.updateUI(null);
		}
	}

	/**
	 * The five remote statuses that count as incoming changes.
	 */
	protected ChangeListStatus[] getChangeListStatuses() {
		return new ChangeListStatus[] { SVNRemoteStatus.TEXT_MODIFIED, SVNRemoteStatus.PROP_MODIFIED,
				SVNRemoteStatus.TEXT_PROP_MODIFIED, SVNRemoteStatus.ADDED, SVNRemoteStatus.DELETED };
	}

	protected void addToolbarActions(ChangeListWindow window, Toolbar toolbar) {
		// The update-all button is appended after the inherited toolbar buttons.
		IdeAction updateAllAction = SVNUpdateAllCommand.getAction();
		super.addToolbarActions(window, toolbar);
		if (updateAllAction != null) {
			toolbar.add(updateAllAction);
		}
	}

}
