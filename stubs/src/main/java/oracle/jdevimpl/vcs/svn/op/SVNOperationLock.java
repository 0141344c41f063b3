/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.op.SVNOperationLock: the lock operation; its
   dialog asks for a comment and whether to steal existing locks. */
package oracle.jdevimpl.vcs.svn.op;

import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;

public class SVNOperationLock extends AbstractSVNOperation {
  public SVNOperationLock() {
    super("oracle.jdeveloper.subversion.lock");
  }

  protected VCSOptionsCustomizer createOptionsCustomizer() {
    return new SVNOptionsCustomizer(true, "Steal Locks", "oracle.jdeveloper.subversion.STEAL_LOCKS");
  }

  protected String getDialogTitle() {
    return "Lock";
  }

  protected String getDialogHint() {
    return "Lock the selected files in the repository.";
  }
}
