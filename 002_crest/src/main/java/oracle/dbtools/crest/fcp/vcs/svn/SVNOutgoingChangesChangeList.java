/*
 * Defines the change list for outgoing local changes in the IDE's version-control window. It
 * registers commit, revert and revert-all popup items and builds a compare-with submenu of four
 * compare commands. It also adds a commit toolbar button. Its polling task is stored in a static
 * field shared by all instances and, unlike the incoming list, does not query remote status. clear
 * forwards a null update to that task.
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
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNCommitCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNRevertAllCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNRevertCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNCompareLastLocalCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNCompareLatestCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNTextCompareLastLocalCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNTextCompareLatestCommand;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.Menubar;
import oracle.ide.controls.Toolbar;
import oracle.jdeveloper.vcs.changelist.ChangeListStatus;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.spi.VCSThreadPool;
import oracle.jdevimpl.vcs.svn.changelist.SVNRemoteStatusCache;

public class SVNOutgoingChangesChangeList extends DataModelerChangeList {

	/**
	 * Static and separate from the incoming list's field; each createStatusTask call replaces it.
	 */
	protected static DataModelerChangesTimerTask timerTask;

	public SVNOutgoingChangesChangeList() {
		super(Messages.getString("SVNOutgoingChangesChangeList.OutgoingChanges")); //$NON-NLS-1$
		System.setProperty("ide.vcs.noapplications", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		setStatusCache(new SVNRemoteStatusCache());
	}

	protected void addActions() {
		Menubar menubar = Ide.getMenubar();
		IdeAction action = null;

		// Commit and revert are added to the popup as found, but only revert-all is looked up by
		// command id, given a name and registered with the command controller here.
		action = SVNCommitCommand.getAction();
		if (action != null) {
			JMenuItem item = menubar.createMenuItem(action);
			popupMenu.add(item);
		}

		action = SVNRevertCommand.getAction();
		if (action != null) {
			JMenuItem item = menubar.createMenuItem(action);
			popupMenu.add(item);

		}

		// findOrCreateCmdID looks up the action for this command class name or creates one, so the
		// action is normally present.
		action = IdeAction.get(Ide.findOrCreateCmdID("oracle.dbtools.crest.fcp.vcs.svn.commands.SVNRevertAllCommand")); //$NON-NLS-1$
		if (action != null) {
			action.setCommand("oracle.dbtools.crest.fcp.vcs.svn.commands.SVNRevertAllCommand"); //$NON-NLS-1$
			action.setName(Messages.getString("DataModelingAddin.RevertAll")); //$NON-NLS-1$
			SVNCommandController.getInstance().register(action, new SVNRevertAllCommand());
			popupMenu.add(Ide.getMenubar().createMenuItem(action));
		}

	}

	/**
	 * The submenu is created when the first available compare action is reached, so it is never
	 * created empty. Only the last-local compare action is returned as the main action, which is
	 * null if that action is missing.
	 */
	protected IdeAction addCompareActions() {
		IdeAction mainAction = null;
		JMenu compareWithMenu = null;
		IdeAction action = null;
		Menubar menubar = Ide.getMenubar();

		action = IdeAction.get(Ide.findOrCreateCmdID("oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNCompareLastLocalCommand")); //$NON-NLS-1$
		if (action != null) {
			mainAction = action;
			action.setCommand("oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNCompareLastLocalCommand"); //$NON-NLS-1$
			action.setName(Messages.getString("DataModelingAddin.CompareLastLocal")); //$NON-NLS-1$
			SVNCommandController.getInstance().register(action, new SVNCompareLastLocalCommand());
			compareWithMenu = createCompareWithMenu(popupMenu);
			compareWithMenu.add(menubar.createMenuItem(action));
		}

		action = IdeAction.get(Ide.findOrCreateCmdID("oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNTextCompareLastLocalCommand")); //$NON-NLS-1$
		if (action != null) {
			action.setCommand("oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNTextCompareLastLocalCommand"); //$NON-NLS-1$
			action.setName(Messages.getString("DataModelingAddin.TextCompareLastLocal")); //$NON-NLS-1$
			SVNCommandController.getInstance().register(action, new SVNTextCompareLastLocalCommand());
			if (compareWithMenu == null) {
				compareWithMenu = createCompareWithMenu(popupMenu);
			}
			compareWithMenu.add(menubar.createMenuItem(action));
		}

		// This uses an existing IDE action found by id rather than creating one, so only its name
		// and handler change. If the IDE does not provide it, the item is left out.
		action = IdeAction.find("oracle.jdeveloper.subversion.compare-latest"); //$NON-NLS-1$
		if (action != null) {
			action.setName(Messages.getString("DataModelingAddin.CompareLatestRepository")); //$NON-NLS-1$
			SVNCommandController.getInstance().register(action, new SVNCompareLatestCommand());
			if (compareWithMenu == null) {
				compareWithMenu = createCompareWithMenu(popupMenu);
			}
			compareWithMenu.add(menubar.createMenuItem(action));
		}

		action = IdeAction.get(Ide.findOrCreateCmdID("oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNTextCompareLatestCommand")); //$NON-NLS-1$
		if (action != null) {
			action.setCommand("oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNTextCompareLatestCommand"); //$NON-NLS-1$
			action.setName(Messages.getString("DataModelingAddin.TextCompareLatestRepository")); //$NON-NLS-1$
			SVNCommandController.getInstance().register(action, new SVNTextCompareLatestCommand());
			if (compareWithMenu == null) {
				compareWithMenu = createCompareWithMenu(popupMenu);
			}
			compareWithMenu.add(menubar.createMenuItem(action));
		}

		return mainAction;
	}

	/**
	 * Only acts once createStatusTask has stored a task.
	 */
	public void clear() {
		if (timerTask != null) {
			timerTask.updateUI(null);
		}
	}

	protected TimerTask createStatusTask(VCSThreadPool threadPool) {
		timerTask = new DataModelerChangesTimerTask(this) {

			protected VCSClientHelper getVCSClientHelper() {
				return SVNClientHelper.getInstance();
			}

			// False keeps polling to local status only.
			protected boolean checkRemoteStatus() {
				return false;
			}
		};
		return timerTask;
	}

	protected ChangeListStatus[] getChangeListStatuses() {
		// No remote statuses apply to outgoing changes, so an empty array is returned.
		return new ChangeListStatus[0];
	}

	protected void addToolbarActions(ChangeListWindow window, Toolbar toolbar) {
		// The commit button is appended after the inherited toolbar buttons.
		IdeAction commitAction = SVNCommitCommand.getAction();
		super.addToolbarActions(window, toolbar);
		if (commitAction != null) {
			toolbar.add(commitAction);
		}
	}

}
