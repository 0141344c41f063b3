package oracle.dbtools.raptor;

import oracle.dbtools.raptor.nls.NLSProvider;
import oracle.dbtools.raptor.utils.ConnectionDetails;
import oracle.dbtools.raptor.utils.ConnectionDisconnectListener;

/**
 * Drops what the session setup kept for a connection once it is closed.
 */
final class ConnectionCloseCleanup implements ConnectionDisconnectListener
{
  private static final ConnectionCloseCleanup INSTANCE = new ConnectionCloseCleanup();

  private ConnectionCloseCleanup()
  {
  }

  static ConnectionCloseCleanup getInstance()
  {
    return INSTANCE;
  }

  public void checkDisconnect(ConnectionDetails conn)
  {
  }

  public void connectionDisconnected(ConnectionDetails connDetails)
  {
    NLSProvider.removeProvider(connDetails.getConnection());
  }
}
