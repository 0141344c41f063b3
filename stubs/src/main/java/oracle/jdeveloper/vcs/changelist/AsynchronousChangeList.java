/* Stand-in for the IDE host's oracle.jdeveloper.vcs.changelist.AsynchronousChangeList: a change
   list whose refresh runs its status task on the version control thread; busy while one runs. */
package oracle.jdeveloper.vcs.changelist;

import java.util.TimerTask;

import oracle.jdeveloper.vcs.spi.VCSThreadPool;

public abstract class AsynchronousChangeList extends ChangeList {
  private volatile boolean busy;

  protected AsynchronousChangeList(String longDescription) {
    super(longDescription);
  }

  protected abstract TimerTask createStatusTask(VCSThreadPool threadPool);

  public void refresh() {
    VCSThreadPool pool = VCSThreadPool.getInstance();
    TimerTask task = createStatusTask(pool);
    if (task != null) {
      pool.execute(task);
    }
  }

  public boolean isBusy() {
    return busy;
  }

  public void setBusy(boolean busy) {
    this.busy = busy;
  }
}
