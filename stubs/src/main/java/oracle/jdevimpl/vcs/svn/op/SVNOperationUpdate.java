/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.op.SVNOperationUpdate: the update operation; the
   data modeler's subclass does the work in doitImpl. */
package oracle.jdevimpl.vcs.svn.op;

public class SVNOperationUpdate extends AbstractSVNOperation {
  public SVNOperationUpdate() {
    super("oracle.jdeveloper.subversion.update");
  }
}
