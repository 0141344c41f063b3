/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.SVNOperationLogger: writes the Subversion
   commands a client runs during an operation to the log (java.util.logging). */
package oracle.jdevimpl.vcs.svn;

import java.io.File;
import java.util.logging.Logger;

import oracle.jdevimpl.vcs.svn.model.SVNRepositoryInfo;

import org.tigris.subversion.svnclientadapter.ISVNClientAdapter;
import org.tigris.subversion.svnclientadapter.ISVNNotifyListener;
import org.tigris.subversion.svnclientadapter.SVNNodeKind;

public class SVNOperationLogger implements ISVNNotifyListener {
  private static final SVNOperationLogger INSTANCE = new SVNOperationLogger();
  private static final Logger LOG = Logger.getLogger("oracle.jdevimpl.vcs.svn");
  private ISVNClientAdapter client;

  public static SVNOperationLogger getInstance() {
    return INSTANCE;
  }

  public synchronized void beginOperation(ISVNClientAdapter client, SVNRepositoryInfo repository) {
    endOperation();
    this.client = client;
    client.addNotifyListener(this);
    LOG.fine("begin " + (repository != null ? repository : ""));
  }

  public synchronized void endOperation() {
    if (client != null) {
      client.removeNotifyListener(this);
      client = null;
      LOG.fine("end");
    }
  }

  public void setCommand(int command) {
  }

  public void logCommandLine(String commandLine) {
    LOG.info("svn " + commandLine);
  }

  public void logMessage(String message) {
    LOG.info(message);
  }

  public void logError(String message) {
    LOG.warning(message);
  }

  public void logRevision(long revision, String path) {
    LOG.info("revision " + revision + " " + path);
  }

  public void logCompleted(String message) {
    LOG.info(message);
  }

  public void onNotify(File path, SVNNodeKind kind) {
  }
}
