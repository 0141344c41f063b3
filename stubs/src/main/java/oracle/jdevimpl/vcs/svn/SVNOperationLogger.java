/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.SVNOperationLogger: marks the start and end
   of a Subversion operation in the log (stderr when the "datamodeler.debug" property is set). */
package oracle.jdevimpl.vcs.svn;

import oracle.jdevimpl.vcs.svn.model.SVNRepositoryInfo;

import org.tigris.subversion.svnclientadapter.ISVNClientAdapter;

public class SVNOperationLogger {
  private static final SVNOperationLogger INSTANCE = new SVNOperationLogger();
  private int depth;

  public static SVNOperationLogger getInstance() {
    return INSTANCE;
  }

  public synchronized void beginOperation(ISVNClientAdapter client, SVNRepositoryInfo repository) {
    depth++;
    if (Boolean.getBoolean("datamodeler.debug")) {
      System.err.println("SVN begin " + (repository != null && repository.getURL() != null ? repository.getURL() : ""));
    }
  }

  public synchronized void endOperation() {
    if (depth > 0) {
      depth--;
    }
    if (Boolean.getBoolean("datamodeler.debug")) {
      System.err.println("SVN end");
    }
  }
}
