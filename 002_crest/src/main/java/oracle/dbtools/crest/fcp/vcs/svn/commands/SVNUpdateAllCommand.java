/*
 * Adds an "update all" variant of the Subversion update command: the confirm, update and refresh
 * flow comes unchanged from SVNUpdateCommand, and only the way file paths are gathered differs.
 * Its action is built once, when the class loads, using the icon of the IDE's own update action.
 */
package oracle.dbtools.crest.fcp.vcs.svn.commands;

import java.io.File;
import java.util.List;

import javax.swing.Icon;

import oracle.dbtools.crest.fcp.Messages;
import oracle.dbtools.crest.fcp.vcs.VersioningTreeNode;
import oracle.dbtools.crest.fcp.vcs.svn.SVNChangeListWindow;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;

/**
 * Command for updating all Subversion incoming changes.
 * 
 */
public class SVNUpdateAllCommand extends SVNUpdateCommand {
	
	/**
	 * Hides the parent's ACTION, so SVNUpdateAllCommand.getAction returns this action, not the
	 * parent's.
	 */
	private static final IdeAction ACTION = createAction();
	public static final String COMMAND_ID = "oracle.dbtools.crest.fcp.vcs.svn.commands.SVNUpdateAllCommand";

	/**
	 * Returns action to be associated with this command.
	 * 
	 * @return Action
	 */
	public static IdeAction getAction() {
		return ACTION;
	}

	private static IdeAction createAction() {
		IdeAction ide = IdeAction.find("oracle.jdeveloper.subversion.update");
		IdeAction action = null;
		String commandId = SVNUpdateAllCommand.class.getName();
		
		// When the IDE has no Subversion update action, no action is created and getAction returns
		// null.
		if (ide != null) {
			action = IdeAction.get(Ide.findOrCreateCmdID(commandId), commandId,
					Messages.getString("DataModelingAddin.UpdateAll"), null, null, (Icon)ide.getValue("SmallIcon"), null, true);
			action.setCommand(commandId);
		}
		
		return action;
	}
			
	/**
	 * Same lookup on the incoming-changes panel as the parent, except that true is passed as the
	 * second argument instead of false.
	 */
	@Override
	protected List<File> collectFilePaths(List<VersioningTreeNode> nodes) {
		return SVNChangeListWindow.getSVNIncomingChangesChangeList().getPanel().getSelectedFilePaths(nodes, true);
	}
	
	
}
