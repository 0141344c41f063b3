package oracle.dbtools.raptor.backgroundTask;

import java.util.concurrent.ExecutionException;

/**
 * Handed by a running task to the work it does, so that long loops can stop when the task is
 * cancelled.
 */
public interface IRaptorTaskProgressUpdater
{
  /**
   * @throws ExecutionException when the task was cancelled; the work stops there
   */
  void checkCanProceed() throws ExecutionException;
}
