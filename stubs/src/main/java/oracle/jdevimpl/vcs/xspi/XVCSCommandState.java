/* Stand-in for the IDE host's oracle.jdevimpl.vcs.xspi.XVCSCommandState: a command state that may
   carry a task-tracking ("ALM") context for commits; there is none here. */
package oracle.jdevimpl.vcs.xspi;

import oracle.jdeveloper.vcs.generic.CommandState;

public class XVCSCommandState extends CommandState {
  public Object getALMCommitContext() {
    return null;
  }
}
