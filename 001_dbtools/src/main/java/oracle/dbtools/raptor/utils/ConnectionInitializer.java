package oracle.dbtools.raptor.utils;

/**
 * Called by Connections for each connection it opens, before the connection is handed out.
 */
public interface ConnectionInitializer
{
  void initializeConnection(ConnectionDetails connectionDetails);
}
