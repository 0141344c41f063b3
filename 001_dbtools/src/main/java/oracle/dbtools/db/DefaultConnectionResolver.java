package oracle.dbtools.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.raptor.utils.Connections;

/**
 * Resolves a name of the form "url,user,password" by opening that database once (the command-line
 * tools use it so), and any other name through the named connections of Connections.
 */
public class DefaultConnectionResolver implements ConnectionResolver
{
  private static final Logger LOGGER = Logger.getLogger(DefaultConnectionResolver.class.getName());
  private final Map<String, Connection> m_direct = new HashMap<String, Connection>();

  public synchronized Connection getConnection(String name)
  {
    try
    {
      String[] parts = name.split(",");
      if (parts.length == 3 && parts[0].startsWith("jdbc:"))
      {
        Connection conn = m_direct.get(name);
        if (conn == null || conn.isClosed())
        {
          conn = DriverManager.getConnection(parts[0], parts[1], parts[2]);
          m_direct.put(name, conn);
        }
        return conn;
      }
      return Connections.getInstance().getConnection(name);
    }
    catch (Exception e)
    {
      LOGGER.log(Level.WARNING, e.getMessage(), e);
      return null;
    }
  }
}
