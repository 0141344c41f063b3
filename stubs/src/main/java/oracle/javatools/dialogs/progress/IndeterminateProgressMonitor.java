/* Stand-in for the IDE host's oracle.javatools.dialogs.progress.IndeterminateProgressMonitor: the
   progress monitor handed to a long version-control operation; it only carries the user's cancel. */
package oracle.javatools.dialogs.progress;

public class IndeterminateProgressMonitor {
  private volatile boolean canceled;

  public boolean isCanceled() {
    return canceled;
  }

  public void setCanceled(boolean canceled) {
    this.canceled = canceled;
  }
}
