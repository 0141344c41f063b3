/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.op.SVNOperationRevert: the revert operation; the
   data modeler's subclass does the work in doitImpl. */
package oracle.jdevimpl.vcs.svn.op;

public class SVNOperationRevert extends AbstractSVNOperation {
  public SVNOperationRevert() {
    super("oracle.jdeveloper.subversion.revert");
  }
}
