package oracle.dbtools.raptor.controls.grid;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.sql.rowset.RowSetMetaDataImpl;
import javax.swing.table.AbstractTableModel;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.db.ResultSetWrapper;
import oracle.dbtools.raptor.utils.Connections;
import oracle.javatools.db.DBException;

/**
 * The rows of a query, fetched from its connection up to a limit; the query and its binds stay
 * known so that the whole result can be read again.
 */
public class ResultSetTableModel extends AbstractTableModel implements IResultSetTableModel
{
  private final String _connName;
  private final String _sql;
  private final Map<String, ?> _bindMap;
  private final List<?> _bindList;
  private final List<String> _names = new ArrayList<String>();
  private final List<Integer> _types = new ArrayList<Integer>();
  private final List<Object[]> _rows = new ArrayList<Object[]>();
  private boolean _allFetched;
  private final RowSetMetaDataImpl _metaData = new RowSetMetaDataImpl();

  /**
   * Runs the query and keeps at most maxRows rows.
   */
  public ResultSetTableModel(String connName, String sql, Map<String, ?> bindMap, List<?> bindList, int maxRows) throws SQLException, DBException
  {
    _connName = connName;
    _sql = sql;
    _bindMap = bindMap;
    _bindList = bindList;
    DBUtil util = DBUtil.getInstance(Connections.getInstance().getConnection(connName));
    ResultSetWrapper rsw = bindMap != null ? util.executeQuery(sql, bindMap) : util.executeQuery(sql, bindList);
    if (rsw == null)
      throw new SQLException(sql);
    try
    {
      ResultSet rs = rsw.getResultSet();
      ResultSetMetaData md = rs.getMetaData();
      _metaData.setColumnCount(md.getColumnCount());
      for (int i = 1; i <= md.getColumnCount(); i++)
      {
        _metaData.setColumnName(i, md.getColumnName(i));
        _metaData.setColumnLabel(i, md.getColumnLabel(i));
        _metaData.setColumnType(i, md.getColumnType(i));
        _metaData.setColumnTypeName(i, md.getColumnTypeName(i));
        _names.add(md.getColumnLabel(i));
        _types.add(md.getColumnType(i));
      }
      while (_rows.size() < maxRows && rs.next())
      {
        Object[] row = new Object[_names.size()];
        for (int i = 0; i < row.length; i++)
          row[i] = rs.getObject(i + 1);
        _rows.add(row);
      }
      _allFetched = _rows.size() < maxRows || !rs.next();
    }
    finally
    {
      rsw.close();
    }
  }

  public String getConnectionName()
  {
    return _connName;
  }

  /**
   * @return the query the rows came from
   */
  public String getModifiedSql()
  {
    return _sql;
  }

  public Map<String, ?> getBindMap()
  {
    return _bindMap;
  }

  public List<?> getBindList()
  {
    return _bindList;
  }

  public boolean isAllRowsFetched()
  {
    return _allFetched;
  }

  /**
   * @return a copy of the query's column metadata, kept after the result set is closed
   */
  public ResultSetMetaData getResultSetMetaData()
  {
    return _metaData;
  }

  public int getColumnSqlType(int column)
  {
    return _types.get(column);
  }

  public int getRowCount()
  {
    return _rows.size();
  }

  public int getColumnCount()
  {
    return _names.size();
  }

  public String getColumnName(int column)
  {
    return _names.get(column);
  }

  public Object getValueAt(int row, int column)
  {
    return _rows.get(row)[column];
  }
}
