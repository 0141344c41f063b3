/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.op.SVNOperationCleanup: the cleanup operation; the
   data modeler's subclass does the work in doitImpl. */
package oracle.jdevimpl.vcs.svn.op;

public class SVNOperationCleanup extends AbstractSVNOperation {
  public SVNOperationCleanup() {
    super("oracle.jdeveloper.subversion.cleanup");
  }
}
