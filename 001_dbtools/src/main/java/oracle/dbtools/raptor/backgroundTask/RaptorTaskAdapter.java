package oracle.dbtools.raptor.backgroundTask;

/**
 * Told how a background task ended; the methods do nothing unless overridden.
 */
public class RaptorTaskAdapter
{
  public void taskFinished(RaptorTaskEvent event)
  {
  }

  public void taskFailed(RaptorTaskEvent event)
  {
  }

  public void taskCancelled(RaptorTaskEvent event)
  {
  }
}
