/*
 * Immutable holder grouping a JDBC connection with its qualified name, connection properties,
 * database object and a background flag, set once and exposed through getters.
 */
package oracle.dbtools.raptor.utils;

import java.sql.Connection;
import java.util.Properties;

import oracle.javatools.db.Database;

public final class ConnectionDetails
{

  private String m_connName; 
  private Connection m_conn; 
  private boolean m_background; 
  private Properties m_props; 
  private Database m_db; 
  
  /**
   * Package-private, so only this package creates instances; arguments are stored as given without
   * checks.
   */
  ConnectionDetails(String connName, Connection conn, Properties connectionProps, Database db, boolean background)
  {
    m_connName = connName;
    m_conn = conn;
    m_background = background;
    m_props = connectionProps; 
    m_db = db; 
  }


  public String getQualifiedConnectionName()
  {
    return m_connName;
  }
  
  public Connection getConnection()
  {
    return m_conn;
  }

  public boolean isBackgroundConnection()
  {
    return m_background;
  }
  
  public Properties getConnectionProperties()
  {
    return m_props;
  }
     
  public Database getDatabase()
  {
    return m_db;
  }
}
