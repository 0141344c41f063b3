/*
 * Starts background tasks on one shared cached thread pool: getInstance gives the single manager,
 * and addTask hands that pool to the task's start, which wraps doWork and submits it, so threads
 * are reused between tasks.
 */
package oracle.dbtools.raptor.backgroundTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import oracle.dbtools.raptor.backgroundTask.utils.DatabaseQueryTask;

/**
 * Runs the background tasks, each on a daemon thread of its own pool.
 */
public final class RaptorTaskManager
{
  private static final RaptorTaskManager INSTANCE = new RaptorTaskManager();
  private final ExecutorService _pool = Executors.newCachedThreadPool(new ThreadFactory()
  {
    public Thread newThread(Runnable r)
    {
      Thread t = new Thread(r, "RaptorTask");
      // Daemon threads let the JVM exit while a task is still running.
      t.setDaemon(true);
      return t;
    }
  });

  private RaptorTaskManager()
  {
  }

  public static RaptorTaskManager getInstance()
  {
    return INSTANCE;
  }

  /**
   * Starts the task.
   */
  public void addTask(DatabaseQueryTask<?> task)
  {
    task.start(_pool);
  }
}
