/* Stand-in for the IDE host's oracle.jdeveloper.vcs.generic.ActionCommand: a version control
   command run from an IdeAction with the action's context. isAvailable() asks isAvailableImpl();
   doit() runs doitImpl(), which by default runs doitImpl(profile). */
package oracle.jdeveloper.vcs.generic;

import oracle.ide.Context;
import oracle.ide.Ide;

public abstract class ActionCommand {
  protected Context context;
  private VCSProfile profile;
  private final String commandId;

  protected ActionCommand() {
    this((String) null);
  }

  protected ActionCommand(int commandId) {
    this(Ide.findCmdName(commandId));
  }

  protected ActionCommand(String commandId) {
    this.commandId = commandId;
  }

  public Context getContext() {
    return context;
  }

  public void setContext(Context context) {
    this.context = context;
  }

  public VCSProfile getProfile() {
    return profile;
  }

  public void setProfile(VCSProfile profile) {
    this.profile = profile;
  }

  /** True when the command can run in its context; a failure counts as not available. */
  public boolean isAvailable() {
    try {
      return isAvailableImpl();
    } catch (Exception e) {
      return false;
    }
  }

  protected boolean isAvailableImpl() throws Exception {
    return true;
  }

  public int doit() throws Exception {
    return doitImpl();
  }

  protected int doitImpl() throws Exception {
    return doitImpl(getProfile());
  }

  protected int doitImpl(VCSProfile profile) throws Exception {
    return 0;
  }
}
