/*
 * Serves a JDBC result set's rows to a formatter, one zero-based print column at a time. Column
 * names, types and sizes come from the lists and arrays given to the long constructor when they
 * are set, and from the result set's metadata otherwise. rsColumn maps a print column to the
 * one-based result-set column, through the index list when there is one. All reads go through
 * getResultSet(), so a subclass can open the result set only when it is first needed; close()
 * works on the _rs field directly.
 */
package oracle.dbtools.raptor.format;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.List;

/**
 * Rows read from a result set. The long form picks result-set columns by index (zero-based,
 * in print order) and names, sizes and types them as a grid shows them.
 */
public class ResultSetFormatterWrapper extends ResultsFormatterWrapper
{
  protected ResultSet _rs;
  /**
   * Print column i reads result-set column _indexes.get(i); when null, print column i reads column
   * i.
   */
  private List<Integer> _indexes;
  private List<String> _names;
  private int[] _sizes;
  private int[] _types;
  private String _sql;

  public ResultSetFormatterWrapper(ResultSet rs)
  {
    _rs = rs;
  }

  public ResultSetFormatterWrapper(ResultSet rs, List<Integer> indexes, List<String> names, int[] sizes, int[] types, String sql)
  {
    _rs = rs;
    _indexes = indexes;
    _names = names;
    _sizes = sizes;
    _types = types;
    _sql = sql;
  }

  protected ResultSet getResultSet() throws SQLException
  {
    return _rs;
  }

  private ResultSetMetaData md()
  {
    try
    {
      return getResultSet().getMetaData();
    }
    catch (SQLException e)
    {
      // The column getters declare no SQLException, so metadata failures come out as
      // IllegalStateException.
      throw new IllegalStateException(e);
    }
  }

  private int rsColumn(int column)
  {
    // With indexes [3, 0], print column 1 maps to 0 + 1 = 1; with no indexes it maps to 1 + 1 = 2.
    return (_indexes != null ? _indexes.get(column) : column) + 1;
  }

  public int getColumnCount()
  {
    // When a names list is given, its size is the column count; otherwise the metadata's count is
    // used.
    if (_names != null)
      return _names.size();
    try
    {
      return md().getColumnCount();
    }
    catch (SQLException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public String getColumnName(int column)
  {
    if (_names != null)
      return _names.get(column);
    try
    {
      return md().getColumnLabel(rsColumn(column));
    }
    catch (SQLException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public int getColumnType(int column)
  {
    if (_types != null)
      return _types[column];
    try
    {
      return md().getColumnType(rsColumn(column));
    }
    catch (SQLException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public int getColumnSize(int column)
  {
    if (_sizes != null)
      return _sizes[column];
    try
    {
      return md().getColumnDisplaySize(rsColumn(column));
    }
    catch (SQLException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public boolean next() throws SQLException
  {
    // A null result set reads as having no rows.
    return getResultSet() != null && getResultSet().next();
  }

  public Object getValueAt(int column) throws SQLException
  {
    return getResultSet().getObject(rsColumn(column));
  }

  public Connection getConnection()
  {
    try
    {
      // Gives null if the result set or its statement is null, or if either lookup throws.
      return getResultSet() == null || getResultSet().getStatement() == null ? null : getResultSet().getStatement().getConnection();
    }
    catch (SQLException e)
    {
      return null;
    }
  }

  public String getSQL()
  {
    return _sql;
  }

  public void close()
  {
    try
    {
      // Uses the field rather than getResultSet(), so closing never opens a result set that was
      // not read.
      if (_rs != null)
        _rs.close();
    }
    catch (SQLException e)
    {
      // already closed
    }
  }
}
