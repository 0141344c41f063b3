/* Stand-in for the IDE host's oracle.jdeveloper.vcs.changelist.AsynchronousChangeList: a change
   list whose refresh runs its status task on the version control thread; busy while one runs.
   Once started, the list refreshes itself every few seconds, as the host's lists follow the files. */
package oracle.jdeveloper.vcs.changelist;

import java.util.Timer;
import java.util.TimerTask;

import oracle.jdeveloper.vcs.spi.VCSThreadPool;

public abstract class AsynchronousChangeList extends ChangeList {
  private static final long PERIOD_MS = 5000;
  private static final Timer TIMER = new Timer("VCS change lists", true);
  private volatile boolean busy;

  protected AsynchronousChangeList(String longDescription) {
    super(longDescription);
  }

  protected abstract TimerTask createStatusTask(VCSThreadPool threadPool);

  public void start() {
    super.start();
    TIMER.schedule(new TimerTask() {
      public void run() {
        refresh();
      }
    }, PERIOD_MS, PERIOD_MS);
  }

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
