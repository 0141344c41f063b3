package oracle.dbtools.raptor.backgroundTask;

import java.util.EventObject;

/**
 * A background task finished, failed (with its throwable) or was cancelled.
 */
public class RaptorTaskEvent extends EventObject
{
  private final Throwable _throwable;

  public RaptorTaskEvent(Object task, Throwable throwable)
  {
    super(task);
    _throwable = throwable;
  }

  /**
   * @return why the task failed, or null
   */
  public Throwable getThrowable()
  {
    return _throwable;
  }
}
