package oracle.dbtools.raptor.backgroundTask.utils;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;

import oracle.dbtools.raptor.backgroundTask.IRaptorTaskProgressUpdater;
import oracle.dbtools.raptor.backgroundTask.IRaptorTaskRunMode;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskAdapter;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskDescriptor;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskEvent;
import oracle.dbtools.raptor.backgroundTask.TaskException;

/**
 * A background task that works on a database connection. RaptorTaskManager runs doWork on a
 * thread of its own; then the descriptor's listeners are told that it finished, failed or was
 * cancelled, and getResult gives its result. Long work calls checkCanProceed to stop once
 * cancelled.
 */
public abstract class DatabaseQueryTask<T> implements IRaptorTaskProgressUpdater
{
  private final RaptorTaskDescriptor _descriptor;
  private final IRaptorTaskRunMode _runMode;
  private volatile boolean _cancelled;
  private boolean _cancellable;
  private FutureTask<T> _future;

  /**
   * @param cancellable whether the user is offered to cancel it
   * @param pausable whether the user is offered to pause it
   */
  public DatabaseQueryTask(String name, IRaptorTaskRunMode runMode, boolean cancellable, boolean pausable)
  {
    this(name, runMode, cancellable, pausable, true);
  }

  /**
   * @param inBackground whether the task may run off the calling thread (it always does here)
   */
  public DatabaseQueryTask(String name, IRaptorTaskRunMode runMode, boolean cancellable, boolean pausable, boolean inBackground)
  {
    _descriptor = new RaptorTaskDescriptor(name);
    _runMode = runMode;
    _cancellable = cancellable;
  }

  protected abstract T doWork() throws TaskException;

  /**
   * @param cancellable whether the user is offered to cancel it; cancel works either way
   */
  public void setCancellable(boolean cancellable)
  {
    _cancellable = cancellable;
  }

  public abstract String getConnectionName();

  /**
   * @return the statement the task runs, for display
   */
  public abstract String getQuery();

  public RaptorTaskDescriptor getDescriptor()
  {
    return _descriptor;
  }

  public IRaptorTaskRunMode getRunMode()
  {
    return _runMode;
  }

  public void setMessage(String message)
  {
    _descriptor.setMessage(message);
  }

  public IRaptorTaskProgressUpdater getRaptorTaskProgressUpdater()
  {
    return this;
  }

  /**
   * @throws ExecutionException once the task is cancelled
   */
  public void checkCanProceed() throws ExecutionException
  {
    if (_cancelled)
      throw new ExecutionException(new CancellationException(_descriptor.getName()));
  }

  /**
   * Asks the task to stop; its work ends at its next checkCanProceed.
   * @return true
   */
  public boolean cancel()
  {
    _cancelled = true;
    return true;
  }

  /**
   * Waits for the task.
   * @return what doWork returned
   * @throws ExecutionException with doWork's failure as its cause
   */
  public T getResult() throws InterruptedException, ExecutionException
  {
    return _future.get();
  }

  /**
   * Runs doWork on the pool, then tells the listeners how it ended.
   */
  public synchronized void start(ExecutorService pool)
  {
    _future = new FutureTask<T>(() -> doWork())
    {
      protected void done()
      {
        fireEnd();
      }
    };
    pool.execute(_future);
  }

  private void fireEnd()
  {
    Throwable failure = null;
    try
    {
      _future.get();
    }
    catch (ExecutionException e)
    {
      failure = e.getCause();
    }
    catch (InterruptedException | CancellationException e)
    {
      failure = e;
    }
    boolean cancelled = _cancelled || failure instanceof CancellationException
      || (failure != null && failure.getCause() instanceof CancellationException);
    RaptorTaskEvent event = new RaptorTaskEvent(this, failure);
    for (RaptorTaskAdapter l : _descriptor.getListeners())
    {
      if (failure == null)
        l.taskFinished(event);
      else if (cancelled)
        l.taskCancelled(event);
      else
        l.taskFailed(event);
    }
  }
}
