package oracle.dbtools.raptor.utils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.raptor.connections.ConnectionEvent;
import oracle.dbtools.raptor.connections.ConnectionListener;
import oracle.ide.config.Preferences;
import oracle.javatools.data.HashStructure;
import oracle.javatools.db.DBException;
import oracle.javatools.db.Database;

/**
 * The named database connections. Their definitions are kept in the host's settings, under
 * "Connections", one hash structure a name holding "url", "user", "password" and, optionally,
 * "driver" (a JDBC driver class to load). A name may be qualified ("IdeConnections#HR"); its
 * display name is the part after the '#'. While the settings define none, the connection of the
 * system properties backend.db.url, backend.db.user and backend.db.password (by default
 * jdbc:oracle:thin:@localhost:1521:xe as hr/hr) is offered, named after its user. A connection
 * opens on first use, passes through every registered ConnectionInitializer and stays open (and
 * shared) until disconnect.
 */
public class Connections
{
  private static final Logger LOGGER = Logger.getLogger(Connections.class.getName());
  public static final String CONNECTIONS = "Connections";
  private static final long LOCK_WAIT_MS = 2000;

  private static Connections s_instance;

  private final Map<String, ConnectionDetails> m_open = new HashMap<String, ConnectionDetails>();
  private final Map<Connection, ReentrantLock> m_locks = new HashMap<Connection, ReentrantLock>();
  private final List<ConnectionInitializer> m_initializers = new ArrayList<ConnectionInitializer>();
  private final List<ConnectionListener> m_listeners = new ArrayList<ConnectionListener>();
  private final List<ConnectionDisconnectListener> m_disconnectListeners = new ArrayList<ConnectionDisconnectListener>();

  protected Connections()
  {
  }

  public static synchronized Connections getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new Connections();
    }
    return s_instance;
  }

  private HashStructure getStore()
  {
    return Preferences.getPreferences().getProperties().getOrCreateHashStructure(CONNECTIONS);
  }

  /**
   * @return the name shown to the user: the part of a qualified name after '#'
   */
  public static String getDisplayName(String connName)
  {
    if (connName == null)
    {
      return null;
    }
    int hash = connName.lastIndexOf('#');
    return hash < 0 ? connName : connName.substring(hash + 1);
  }

  /**
   * Sets the property, or removes it when the value is null (Properties holds no nulls).
   */
  public static void safePropertySetter(Properties props, String key, String value)
  {
    if (props == null || key == null)
    {
      return;
    }
    if (value == null)
    {
      props.remove(key);
    }
    else
    {
      props.setProperty(key, value);
    }
  }

  /**
   * @return the name of the connection of the system properties
   */
  private static String getDefaultName()
  {
    return System.getProperty("backend.db.user", "hr"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * @return the names of the defined connections; while there are none, the name of the
   *         connection of the system properties
   */
  public String[] getConnNames()
  {
    String[] names = getStore().keySet().toArray(new String[0]);
    return names.length == 0 ? new String[] { getDefaultName() } : names;
  }

  /**
   * @return the definition of the named connection, with the properties stored on it while open;
   *         null when no such connection is defined
   */
  public synchronized Properties getConnectionInfo(String connName)
  {
    ConnectionDetails details = m_open.get(connName);
    if (details != null)
    {
      return details.getConnectionProperties();
    }
    HashStructure def = getStore().getHashStructure(connName);
    Properties info = new Properties();
    if (def == null)
    {
      if (!getStore().keySet().isEmpty() || !getDefaultName().equals(connName))
      {
        return null;
      }
      info.setProperty("url", System.getProperty("backend.db.url", "jdbc:oracle:thin:@localhost:1521:xe")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      info.setProperty("user", getDefaultName()); //$NON-NLS-1$
      info.setProperty("password", System.getProperty("backend.db.password", "hr")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      return info;
    }
    for (String key : def.keySet())
    {
      safePropertySetter(info, key, def.getString(key));
    }
    return info;
  }

  public synchronized boolean isConnectionOpen(String connName)
  {
    return m_open.containsKey(connName);
  }

  public Connection getConnection(String connName) throws DBException
  {
    return getConnection(connName, true);
  }

  /**
   * @param connect open the connection when it is not open yet; when false, only an open
   *        connection is returned (else null)
   */
  public synchronized Connection getConnection(String connName, boolean connect) throws DBException
  {
    ConnectionDetails details = m_open.get(connName);
    if (details == null && connect)
    {
      details = open(connName, false);
      fire(ConnectionEvent.OPENED, connName, null);
    }
    return details == null ? null : details.getConnection();
  }

  /**
   * @return a new connection of its own to the named database, initialized as a background
   *         connection, that the caller closes
   */
  public Connection getUniqueConnection(String connName) throws DBException
  {
    return open(connName, true).getConnection();
  }

  private synchronized ConnectionDetails open(String connName, boolean background) throws DBException
  {
    Properties info = getConnectionInfo(connName);
    if (info == null)
    {
      throw new DBException("No connection named " + connName);
    }
    try
    {
      String driver = info.getProperty("driver");
      if (driver != null)
      {
        Class.forName(driver);
      }
      Properties login = new Properties();
      safePropertySetter(login, "user", info.getProperty("user"));
      safePropertySetter(login, "password", info.getProperty("password"));
      Connection conn = DriverManager.getConnection(info.getProperty("url"), login);
      ConnectionDetails details = new ConnectionDetails(connName, conn, info, new Database(connName, conn), background);
      if (!background)
      {
        // known before the initializers run, so that they can use it by name
        m_open.put(connName, details);
      }
      for (ConnectionInitializer init : new ArrayList<ConnectionInitializer>(m_initializers))
      {
        init.initializeConnection(details);
      }
      return details;
    }
    catch (SQLException e)
    {
      throw new DBException(e);
    }
    catch (ClassNotFoundException e)
    {
      throw new DBException(e);
    }
  }

  public Database getDatabase(String connName, boolean connect) throws DBException
  {
    getConnection(connName, connect);
    ConnectionDetails details;
    synchronized (this)
    {
      details = m_open.get(connName);
    }
    return details == null ? null : details.getDatabase();
  }

  /**
   * @return the name of an open connection, or null when Connections did not open it
   */
  public synchronized String getConnectionName(Connection conn)
  {
    for (Map.Entry<String, ConnectionDetails> e : m_open.entrySet())
    {
      if (e.getValue().getConnection() == conn)
      {
        return e.getKey();
      }
    }
    return null;
  }

  /**
   * Closes the named connection unless a disconnect listener vetoes it.
   * @return whether it was closed
   */
  public boolean disconnect(String connName)
  {
    ConnectionDetails details;
    synchronized (this)
    {
      details = m_open.get(connName);
    }
    if (details == null)
    {
      return false;
    }
    try
    {
      for (ConnectionDisconnectListener l : new ArrayList<ConnectionDisconnectListener>(m_disconnectListeners))
      {
        l.checkDisconnect(details);
      }
    }
    catch (DisconnectVetoException e)
    {
      LOGGER.log(Level.INFO, e.getMessage());
      return false;
    }
    synchronized (this)
    {
      m_open.remove(connName);
      m_locks.remove(details.getConnection());
    }
    try
    {
      details.getConnection().close();
    }
    catch (SQLException e)
    {
      LOGGER.log(Level.WARNING, e.getMessage(), e);
    }
    for (ConnectionDisconnectListener l : new ArrayList<ConnectionDisconnectListener>(m_disconnectListeners))
    {
      l.connectionDisconnected(details);
    }
    fire(ConnectionEvent.CLOSED, connName, null);
    return true;
  }

  /**
   * Stores a property on the open connection (SESSIONID, SID, ...).
   */
  public synchronized void putProperty(Connection conn, String key, Object value)
  {
    String name = getConnectionName(conn);
    if (name != null && value != null)
    {
      m_open.get(name).getConnectionProperties().put(key, value);
    }
  }

  public boolean isOracle(Connection conn)
  {
    if (conn instanceof oracle.jdbc.OracleConnection)
    {
      return true;
    }
    String name = getConnectionName(conn);
    return name != null && isOracle(name);
  }

  public boolean isOracle(String connName)
  {
    return urlStartsWith(connName, "jdbc:oracle:");
  }

  public boolean isTimesTen(String connName)
  {
    return urlStartsWith(connName, "jdbc:timesten:");
  }

  private boolean urlStartsWith(String connName, String prefix)
  {
    Properties info = connName == null ? null : getConnectionInfo(connName);
    String url = info == null ? null : info.getProperty("url");
    return url != null && url.startsWith(prefix);
  }

  private synchronized ReentrantLock lockOf(Connection conn)
  {
    ReentrantLock lock = m_locks.get(conn);
    if (lock == null)
    {
      lock = new ReentrantLock();
      m_locks.put(conn, lock);
    }
    return lock;
  }

  /**
   * Takes the connection for the calling thread, waiting a short while when another thread
   * holds it.
   * @return whether the lock was taken; a successful lock is released by unlock
   */
  public boolean lock(Connection conn)
  {
    if (conn == null)
    {
      return false;
    }
    try
    {
      return lockOf(conn).tryLock(LOCK_WAIT_MS, TimeUnit.MILLISECONDS);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      return false;
    }
  }

  /**
   * Takes the named connection, opening it first when it is not open.
   */
  public boolean lock(String connName)
  {
    return lock(connName, true);
  }

  /**
   * @param connect open the connection first when it is not open
   */
  public boolean lock(String connName, boolean connect)
  {
    try
    {
      return lock(getConnection(connName, connect));
    }
    catch (DBException e)
    {
      LOGGER.log(Level.WARNING, e.getMessage(), e);
      return false;
    }
  }

  public void unlock(Connection conn)
  {
    ReentrantLock lock = conn == null ? null : lockOf(conn);
    if (lock != null && lock.isHeldByCurrentThread())
    {
      lock.unlock();
    }
  }

  public void unlock(String connName)
  {
    ConnectionDetails details;
    synchronized (this)
    {
      details = m_open.get(connName);
    }
    if (details != null)
    {
      unlock(details.getConnection());
    }
  }

  public synchronized void addInitializer(ConnectionInitializer initializer)
  {
    m_initializers.add(initializer);
  }

  public synchronized void addConnectionListener(ConnectionListener listener)
  {
    m_listeners.add(listener);
  }

  public synchronized void addConnectionDisconnectListener(ConnectionDisconnectListener listener)
  {
    m_disconnectListeners.add(listener);
  }

  private void fire(int id, String connName, String oldName)
  {
    List<ConnectionListener> listeners;
    synchronized (this)
    {
      listeners = new ArrayList<ConnectionListener>(m_listeners);
    }
    ConnectionEvent e = new ConnectionEvent(this, id, connName, oldName);
    for (ConnectionListener l : listeners)
    {
      switch (id)
      {
        case ConnectionEvent.OPENED:
          l.connectionOpened(e);
          break;
        case ConnectionEvent.CLOSED:
          l.connectionClosed(e);
          break;
        default:
          l.connectionModified(e);
      }
    }
  }
}
