package oracle.dbtools.db;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * A result set with the statement that made it; close releases both.
 */
public class ResultSetWrapper
{
  private final Statement m_stmt;
  private final ResultSet m_rs;

  public ResultSetWrapper(Statement stmt, ResultSet rs)
  {
    m_stmt = stmt;
    m_rs = rs;
  }

  public ResultSet getResultSet()
  {
    return m_rs;
  }

  public void close()
  {
    try
    {
      if (m_rs != null)
        m_rs.close();
      if (m_stmt != null)
        m_stmt.close();
    }
    catch (SQLException e)
    {
      // already closed
    }
  }
}
