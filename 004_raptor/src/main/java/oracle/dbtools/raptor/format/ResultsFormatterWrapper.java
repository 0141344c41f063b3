package oracle.dbtools.raptor.format;

import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.raptor.utils.NLSUtils;

/**
 * The rows a formatter prints: column names, SQL types and sizes, and the values of the current
 * row. A formatter calls next() until it returns false and reads getValueAt for each column.
 */
public abstract class ResultsFormatterWrapper
{
  public abstract int getColumnCount();

  public abstract String getColumnName(int column);

  /**
   * @return the column's java.sql.Types code
   */
  public abstract int getColumnType(int column);

  /**
   * @return the column's display size in characters
   */
  public abstract int getColumnSize(int column);

  /**
   * Moves to the next row.
   * @return false when there are no more rows
   */
  public abstract boolean next() throws SQLException;

  public abstract Object getValueAt(int column) throws SQLException;

  /**
   * @return the connection the rows come from, or null
   */
  public Connection getConnection()
  {
    return null;
  }

  /**
   * @return the query the rows come from, or null
   */
  public String getSQL()
  {
    return null;
  }

  /**
   * Releases what the rows are read from.
   */
  public void close()
  {
  }

  /**
   * @return the value as text for printing: dates and timestamps in the session's NLS format,
   *         numbers as NLS numbers, character LOBs as their text; other values unchanged
   */
  public Object getValue(Object value)
  {
    try
    {
      if (value instanceof Timestamp)
        return NLSUtils.format(getConnection(), value);
      if (value instanceof java.util.Date || value instanceof Number)
        return NLSUtils.format(getConnection(), value);
      if (value instanceof Clob)
        return ((Clob)value).getSubString(1, (int)((Clob)value).length());
      if (value instanceof Blob)
        return "(BLOB)";
    }
    catch (SQLException e)
    {
      Logger.getLogger(getClass().getName()).log(Level.WARNING, e.getMessage(), e);
    }
    return value;
  }
}
