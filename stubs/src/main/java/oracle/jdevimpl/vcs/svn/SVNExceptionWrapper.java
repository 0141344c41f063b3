/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.SVNExceptionWrapper: a Subversion failure
   wrapped for the exception dialog. */
package oracle.jdevimpl.vcs.svn;

public class SVNExceptionWrapper extends Exception {
  private SVNExceptionWrapper(Exception cause) {
    super(cause.getMessage(), cause);
  }

  public static SVNExceptionWrapper wrapSVNClientException(Exception e) {
    return new SVNExceptionWrapper(e);
  }
}
