package oracle.dbtools.crest.fcp.vcs.svn.commands;

import java.util.HashMap;
import java.util.Map;

import oracle.dbtools.crest.util.logging.Logger;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.vcs.generic.ActionCommand;

/**
 * Runs the add-in's version control commands in place of the host's: each registered action
 * runs its command in the action's context and is enabled while the command is available there.
 */
public class SVNCommandController implements Controller {

	private static final Logger LOGGER = new Logger(SVNCommandController.class);

	private static final SVNCommandController INSTANCE = new SVNCommandController();

	private final Map<IdeAction, ActionCommand> commands = new HashMap<IdeAction, ActionCommand>();

	private SVNCommandController() {
	}

	public static SVNCommandController getInstance() {
		return INSTANCE;
	}

	/**
	 * Hands the action to the command; the command replaces one registered before for it.
	 */
	public synchronized void register(IdeAction action, ActionCommand command) {
		if (commands.put(action, command) == null) {
			action.addController(this);
		}
	}

	private synchronized ActionCommand getCommand(IdeAction action) {
		return commands.get(action);
	}

	public boolean handleEvent(IdeAction action, Context context) {
		ActionCommand command = getCommand(action);
		if (command == null) {
			return false;
		}
		command.setContext(context);
		try {
			command.doit();
		} catch (Exception e) {
			LOGGER.error("SVNCommandController: " + action.getName(), e);
		}
		return true;
	}

	public boolean update(IdeAction action, Context context) {
		ActionCommand command = getCommand(action);
		if (command == null) {
			return false;
		}
		command.setContext(context);
		try {
			action.setEnabled(command.isAvailable());
		} catch (RuntimeException e) {
			// as the host does for a failing command: not available in this context
			action.setEnabled(false);
		}
		return true;
	}
}
