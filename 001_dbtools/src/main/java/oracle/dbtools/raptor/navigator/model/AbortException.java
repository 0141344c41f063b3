package oracle.dbtools.raptor.navigator.model;

import oracle.dbtools.raptor.backgroundTask.TaskException;

/**
 * Loading from a connection stopped because the task was cancelled.
 */
public class AbortException extends TaskException
{
  public AbortException(String connName)
  {
    super("Aborted: " + connName);
  }
}
