package oracle.dbtools.raptor.utils;

/**
 * Thrown by a ConnectionDisconnectListener to keep a connection open.
 */
public class DisconnectVetoException extends Exception
{
  private final ConnectionDetails m_details;

  public DisconnectVetoException(ConnectionDetails details, String message)
  {
    super(message);
    m_details = details;
  }

  public ConnectionDetails getConnectionDetails()
  {
    return m_details;
  }
}
