package oracle.dbtools.raptor.backgroundTask;

/**
 * A background task's work failed.
 */
public class TaskException extends Exception
{
  public TaskException(String message)
  {
    super(message);
  }

  public TaskException(Throwable cause)
  {
    super(cause);
  }
}
