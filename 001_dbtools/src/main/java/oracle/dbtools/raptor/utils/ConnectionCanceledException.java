package oracle.dbtools.raptor.utils;

/**
 * The user cancelled opening a connection.
 */
public class ConnectionCanceledException extends RuntimeException
{
  public ConnectionCanceledException(String message)
  {
    super(message);
  }
}
