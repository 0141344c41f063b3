package oracle.dbtools.raptor.nls;

import java.sql.Connection;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.dbtools.raptor.utils.Connections;

/**
 * Finds the NLS provider of a connection: Oracle connections get a DefaultNLSProvider, kept
 * while the connection lives; other databases have none.
 */
public abstract class NLSProvider
{
  private static final Map<Connection, DefaultNLSProvider> s_providers = new WeakHashMap<Connection, DefaultNLSProvider>();

  /**
   * @return the connection's provider, or null when its database has no NLS settings
   */
  public static DefaultNLSProvider getProvider(Connection conn)
  {
    synchronized (s_providers)
    {
      DefaultNLSProvider prov = s_providers.get(conn);
      if (prov == null && conn != null && Connections.getInstance().isOracle(conn))
      {
        prov = new DefaultNLSProvider(conn);
        s_providers.put(conn, prov);
      }
      return prov;
    }
  }

  /**
   * Forgets the connection's provider (the connection closed).
   */
  public static void removeProvider(Connection conn)
  {
    synchronized (s_providers)
    {
      s_providers.remove(conn);
    }
  }
}
