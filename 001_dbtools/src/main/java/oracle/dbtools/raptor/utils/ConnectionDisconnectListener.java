package oracle.dbtools.raptor.utils;

/**
 * Asked by Connections before a named connection is closed (it may veto), and told afterwards.
 */
public interface ConnectionDisconnectListener
{
  void checkDisconnect(ConnectionDetails conn) throws DisconnectVetoException;

  void connectionDisconnected(ConnectionDetails connDetails);
}
