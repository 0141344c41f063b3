/*
 * Updates the files selected in the Subversion incoming-changes list. doitImpl gathers paths and
 * nodes through collectFilePaths, which subclasses override. It asks for confirmation when a
 * default system file is deleted, updates missing parent folders before the files, then refreshes
 * the nodes and the list. The class-wide SVNClientHelper instance does all Subversion work.
 */
package oracle.dbtools.crest.fcp.vcs.svn.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import oracle.dbtools.crest.fcp.Messages;
import oracle.dbtools.crest.fcp.vcs.VersioningTreeNode;
import oracle.dbtools.crest.fcp.vcs.svn.SVNChangeListWindow;
import oracle.dbtools.crest.fcp.vcs.svn.SVNClientHelper;
import oracle.dbtools.crest.model.metadata.XMLTransformationManager;
import oracle.dbtools.crest.util.Extension;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.generic.VCSProfiles;
import oracle.jdevimpl.vcs.svn.op.SVNOperationUpdate;

/**
 * Command for updating selected Subversion incoming changes.
 * 
 */
public class SVNUpdateCommand extends SVNOperationUpdate {
	
	private static final IdeAction ACTION = createAction();
	/**
	 * Fetched once at class load; every update, availability check and parent lookup goes through
	 * this one helper.
	 */
	private static final SVNClientHelper SVN_CLIENT_INSTANCE = SVNClientHelper.getInstance();

	/**
	 * Returns action to be associated with this command.
	 * 
	 * @return Action
	 */
	public static IdeAction getAction() {
		return ACTION;
	}

	private static IdeAction createAction() {
		IdeAction action = IdeAction.find("oracle.jdeveloper.subversion.update");

		// In Data Modeler the IDE's update action is reused as it is; elsewhere a separate action
		// is built under this class's name, and it stays null if the IDE action is missing.
		if (!Extension.isDataModeler()) {
			action = null;

			IdeAction ideUpdateAction = IdeAction.find("oracle.jdeveloper.subversion.update");

			if (ideUpdateAction != null) {
				String commandId = SVNUpdateCommand.class.getName();

				action = IdeAction.get(Ide.findOrCreateCmdID(commandId), commandId, (String) ideUpdateAction.getValue("Name"),
						null, null, (Icon) ideUpdateAction.getValue("SmallIcon"), null, true);
				action.setCommand(commandId);
			}
		}

		return action;
	}

	/**
	 * Creates a new update command.
	 */
	public SVNUpdateCommand() {
		super();
		// Binds the operation to the Subversion profile so the inherited update machinery targets
		// Subversion.
		setProfile(VCSProfiles.getInstance().getProfile("oracle.jdeveloper.subversion"));
	}

	@Override
	public boolean isAvailableImpl() {
		return SVN_CLIENT_INSTANCE.actionsEnabled(SVNChangeListWindow.getSVNIncomingChangesChangeList(), true, true, false);
	}

	@Override
	protected int doitImpl(VCSProfile profile) throws Exception {
		// The list starts empty and is handed to collectFilePaths; the deleted-file check and the
		// node refresh below both read this same list.
		List<VersioningTreeNode> nodes = new ArrayList<VersioningTreeNode>();
		List<File> filePaths = collectFilePaths(nodes);

		if (!filePaths.isEmpty()) {
			// File ordering compares path strings, so a folder such as "a" comes before "a/b" and
			// is updated first.
			Collections.sort(filePaths);

			boolean proceed = true;

			if (containsDeletedSystemFiles(nodes)) {
				int retValue = JOptionPane.showConfirmDialog(Ide.getMainWindow(),
						Messages.getString("SVNCommitCommand.UpdateDeletedSystemTypes"),
						Messages.getString("SVNCommitCommand.UpdateDeletedSystemTypesTitle"), JOptionPane.OK_CANCEL_OPTION);

				// OK_CANCEL_OPTION reports OK as 0, the same value as YES_OPTION, so only OK lets
				// the update go on.
				if (retValue != JOptionPane.YES_OPTION) {
					proceed = false;
				}
			}

			if (proceed) {

				// Missing parent folders must exist locally before their children can be updated,
				// so they are updated first, sorted the same way.
				updateNotAddedParents(filePaths);

				SVN_CLIENT_INSTANCE.doUpdate(filePaths.toArray(new File[0]), true);

				VersioningTreeNode.refresh(nodes, false);

				SVNChangeListWindow.getSVNIncomingChangesChangeList().refresh();
			}
		}

		// Returns 1 whether or not anything was updated or the user cancelled.
		return 1;
	}

	private void updateNotAddedParents(List<File> filePaths) {
		List<File> notAddedParents = new ArrayList<File>();

		for (File file : filePaths) {
			SVN_CLIENT_INSTANCE.findNotAddedParents(file, notAddedParents);
		}

		if (!notAddedParents.isEmpty()) {
			Collections.sort(notAddedParents);
			SVN_CLIENT_INSTANCE.doUpdate(notAddedParents.toArray(new File[0]), false);
		}
	}

	/**
	 * Returns true as soon as one node's path equals the default RDBMS or default types file and
	 * its status is deleted; an empty list yields false.
	 */
	private boolean containsDeletedSystemFiles(List<VersioningTreeNode> nodes) {
		File rdbmsFile = XMLTransformationManager.getDefaultRDBMSFile();
		File typesFile = XMLTransformationManager.getDefaultTypesFile();

		for (Object treeObject : nodes) {
			VersioningTreeNode node = (VersioningTreeNode) treeObject;
			File path = node.getFilePath();

			if ((path.equals(rdbmsFile) || path.equals(typesFile)) && node.getStorableObjectStatus().isDeleted()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Hook for subclasses; passes false as the second argument.
	 */
	protected List<File> collectFilePaths(List<VersioningTreeNode> nodes) {
		return SVNChangeListWindow.getSVNIncomingChangesChangeList().getPanel().getSelectedFilePaths(nodes, false);
	}
}
