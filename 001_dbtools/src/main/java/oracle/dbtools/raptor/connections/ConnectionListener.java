package oracle.dbtools.raptor.connections;

import java.util.EventListener;

/**
 * Told by Connections when a named connection is added, opened, closed, modified, renamed or
 * removed.
 */
public interface ConnectionListener extends EventListener
{
  void connectionAdded(ConnectionEvent e);

  void connectionOpened(ConnectionEvent e);

  void connectionClosed(ConnectionEvent e);

  void connectionModified(ConnectionEvent e);

  void connectionRenamed(ConnectionEvent e);

  void connectionRemoved(ConnectionEvent e);
}
