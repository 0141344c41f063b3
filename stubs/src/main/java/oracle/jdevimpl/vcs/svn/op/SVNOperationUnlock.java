/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.op.SVNOperationUnlock: the unlock operation;
   its dialog asks whether to force (break) locks held by others. */
package oracle.jdevimpl.vcs.svn.op;

import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;

public class SVNOperationUnlock extends AbstractSVNOperation {
  public SVNOperationUnlock() {
    super("oracle.jdeveloper.subversion.unlock");
  }

  protected VCSOptionsCustomizer createOptionsCustomizer() {
    return new SVNOptionsCustomizer(false, "Force", "oracle.jdeveloper.subversion.STEAL_LOCKS");
  }

  protected String getDialogTitle() {
    return "Unlock";
  }

  protected String getDialogHint() {
    return "Unlock the selected files.";
  }
}
