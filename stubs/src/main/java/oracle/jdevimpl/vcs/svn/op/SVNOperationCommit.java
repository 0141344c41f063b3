/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.op.SVNOperationCommit: the commit operation;
   its dialog asks for the comments and whether to keep locks, then invokeCommit runs. */
package oracle.jdevimpl.vcs.svn.op;

import java.awt.Component;
import java.util.Map;

import oracle.javatools.dialogs.progress.IndeterminateProgressMonitor;
import oracle.jdeveloper.vcs.generic.CommandState;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;

/**
 * Gives commit a comment box and Keep Locks check box, then passes confirmed settings to
 * invokeCommit, which does nothing in this stub.
 */
public class SVNOperationCommit extends AbstractSVNOperation {
  public SVNOperationCommit() {
    super("oracle.jdeveloper.subversion.commit");
  }

  protected VCSOptionsCustomizer createOptionsCustomizer() {
    return new SVNOptionsCustomizer(true, "Keep Locks", "oracle.jdeveloper.subversion.KEEP_LOCKS");
  }

  protected boolean invokeCommandImpl(VCSProfile profile, CommandState state, Component parent,
                                      Map settings) throws Exception {
    invokeCommit(profile, state, settings, new IndeterminateProgressMonitor());
    return true;
  }

  protected void invokeCommit(VCSProfile profile, CommandState state, Map options,
                              IndeterminateProgressMonitor monitor) throws Exception {
  }

  protected String getDialogTitle() {
    return "Commit";
  }

  protected String getDialogHint() {
    return "Commit the selected files to the repository.";
  }
}
