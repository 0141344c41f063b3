package oracle.dbtools.raptor.navigator.xml;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.dbtools.raptor.config.DBConfig;

/**
 * What the session setup needs to know of a connection's kind of database: whether it takes
 * auto-commit settings and the fetch size to use.
 */
public class ConnectionTypeDetails
{
  private final boolean m_supportsAutocommit;
  private final Integer m_fetchSize;

  private ConnectionTypeDetails(boolean supportsAutocommit, Integer fetchSize)
  {
    m_supportsAutocommit = supportsAutocommit;
    m_fetchSize = fetchSize;
  }

  /**
   * @return the details of the named connection's database
   */
  public static ConnectionTypeDetails getTypeDetails(String connName, Connection conn) throws SQLException
  {
    return new ConnectionTypeDetails(conn.getMetaData().supportsTransactions(), DBConfig.getInstance().getInt(DBConfig.ARRAYFETCHSIZE));
  }

  public boolean isSupportsAutocommit()
  {
    return m_supportsAutocommit;
  }

  public Integer getPreferredFetchSize()
  {
    return m_fetchSize;
  }
}
