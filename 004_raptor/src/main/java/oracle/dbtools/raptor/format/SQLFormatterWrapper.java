/*
 * Rows of a query that runs on a named connection only when the base class first asks for its
 * result set. The first call runs the query with its binds through DBUtil, keeps the returned
 * wrapper and stores its result set in _rs, so later reads reuse it. close() releases the wrapper.
 */
package oracle.dbtools.raptor.format;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Map;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.db.ResultSetWrapper;

/**
 * Rows of a query run on a named connection when they are first read; close releases its
 * statement.
 */
public class SQLFormatterWrapper extends ResultSetFormatterWrapper
{
  private final String _connName;
  private final String _query;
  private final Map<String, ?> _binds;
  private ResultSetWrapper _rsw;

  public SQLFormatterWrapper(String connName, String sql)
  {
    // Runs the query with no bind values.
    this(connName, sql, Collections.<String, Object>emptyMap());
  }

  public SQLFormatterWrapper(String connName, String sql, Map<String, ?> binds)
  {
    // Starts with no result set; the query runs on the first getResultSet() call.
    super(null);
    _connName = connName;
    _query = sql;
    _binds = binds;
  }

  @Override
  protected ResultSet getResultSet() throws SQLException
  {
    if (_rsw == null)
    {
      _rsw = DBUtil.getInstance(_connName).executeQuery(_query, _binds);
      // A null result from executeQuery becomes an SQLException that names the query.
      if (_rsw == null)
        throw new SQLException("Query failed: " + _query);
      _rs = _rsw.getResultSet();
    }
    return _rs;
  }

  public String getSQL()
  {
    return _query;
  }

  public void close()
  {
    // If the rows were never read, the query never ran and there is nothing to close.
    if (_rsw != null)
      _rsw.close();
  }
}
