/* Stand-in for the IDE host's oracle.jdeveloper.vcs.versionhistory.VersionHistoryCommand: the
   command behind the "Version History" action. */
package oracle.jdeveloper.vcs.versionhistory;

import oracle.jdeveloper.vcs.generic.ActionCommand;

public class VersionHistoryCommand extends ActionCommand {
  public VersionHistoryCommand() {
    super("oracle.jdeveloper.vcs.action.HISTORY");
  }
}
