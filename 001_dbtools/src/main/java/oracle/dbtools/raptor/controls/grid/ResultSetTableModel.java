package oracle.dbtools.raptor.controls.grid;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.sql.rowset.RowSetMetaDataImpl;
import javax.swing.table.AbstractTableModel;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.db.ResultSetWrapper;
import oracle.dbtools.raptor.utils.Connections;
import oracle.javatools.db.DBException;

/**
 * The rows of a query, fetched from its connection up to a limit; the query and its binds stay
 * known so that the whole result can be read again. Filters (WHERE conditions) and a sort order
 * wrap the query when it is run again by refresh. When editable, the rows keep their edits,
 * new rows and deleted rows until the changes are cleared by the next fetch.
 */
public class ResultSetTableModel extends AbstractTableModel implements IResultSetTableModel
{
  private final String _connName;
  private final String _sql;
  private final Map<String, ?> _bindMap;
  private final List<?> _bindList;
  private final int _maxRows;
  private final List<String> _names = new ArrayList<String>();
  private final List<Integer> _types = new ArrayList<Integer>();
  private final List<Row> _rows = new ArrayList<Row>();
  private final List<Row> _deleted = new ArrayList<Row>();
  private final Map<Integer, RaptorGridFilter> _filters = new LinkedHashMap<Integer, RaptorGridFilter>();
  private String _orderBy;
  private boolean _editable;
  private volatile boolean _busy;
  private boolean _allFetched;
  private RowSetMetaDataImpl _metaData;

  /**
   * One row of the grid: its values and, for a fetched row, the values it was fetched with.
   */
  private final class Row implements RaptorGridRowModel
  {
    private final Object[] _values;
    private final Object[] _original;

    Row(Object[] values, boolean fetched)
    {
      _values = values;
      _original = fetched ? values.clone() : null;
    }

    public Object getValue(int column)
    {
      return _values[column];
    }

    public Object getOriginalValue(int column)
    {
      return _original == null ? null : _original[column];
    }

    boolean isInserted()
    {
      return _original == null;
    }

    boolean isUpdated()
    {
      return _original != null && !Arrays.equals(_values, _original);
    }
  }

  /**
   * Runs the query and keeps at most maxRows rows.
   */
  public ResultSetTableModel(String connName, String sql, Map<String, ?> bindMap, List<?> bindList, int maxRows) throws SQLException, DBException
  {
    _connName = connName;
    _sql = sql;
    _bindMap = bindMap;
    _bindList = bindList;
    _maxRows = maxRows;
    fetch();
  }

  private void fetch() throws SQLException, DBException
  {
    _busy = true;
    try
    {
      DBUtil util = DBUtil.getInstance(Connections.getInstance().getConnection(_connName));
      String sql = getModifiedSql();
      ResultSetWrapper rsw = _bindMap != null ? util.executeQuery(sql, _bindMap) : util.executeQuery(sql, _bindList);
      if (rsw == null)
        throw util.getLastException();
      try
      {
        ResultSet rs = rsw.getResultSet();
        ResultSetMetaData md = rs.getMetaData();
        RowSetMetaDataImpl metaData = new RowSetMetaDataImpl();
        metaData.setColumnCount(md.getColumnCount());
        _names.clear();
        _types.clear();
        for (int i = 1; i <= md.getColumnCount(); i++)
        {
          metaData.setColumnName(i, md.getColumnName(i));
          metaData.setColumnLabel(i, md.getColumnLabel(i));
          metaData.setColumnType(i, md.getColumnType(i));
          metaData.setColumnTypeName(i, md.getColumnTypeName(i));
          _names.add(md.getColumnLabel(i));
          _types.add(md.getColumnType(i));
        }
        _metaData = metaData;
        _rows.clear();
        _deleted.clear();
        while (_rows.size() < _maxRows && rs.next())
        {
          Object[] row = new Object[_names.size()];
          for (int i = 0; i < row.length; i++)
            row[i] = rs.getObject(i + 1);
          _rows.add(new Row(row, true));
        }
        _allFetched = _rows.size() < _maxRows || !rs.next();
      }
      finally
      {
        rsw.close();
      }
    }
    finally
    {
      _busy = false;
    }
    fireTableStructureChanged();
  }

  /**
   * Runs the query again with the current filters and sort order; edits not saved are dropped.
   */
  public void refresh() throws ExecutionException
  {
    try
    {
      fetch();
    }
    catch (SQLException | DBException e)
    {
      throw new ExecutionException(e.getMessage(), e);
    }
  }

  public String getConnectionName()
  {
    return _connName;
  }

  /**
   * @return the query the rows came from, inside the enabled filters and the sort order
   */
  public String getModifiedSql()
  {
    StringBuilder where = new StringBuilder();
    for (RaptorGridFilter f : _filters.values())
    {
      if (f.isEnabled())
        where.append(where.length() == 0 ? " WHERE (" : " AND (").append(f.getFilterClause()).append(")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
    if (where.length() == 0 && _orderBy == null)
      return _sql;
    return "SELECT * FROM (" + _sql + ")" + where + (_orderBy == null ? "" : " ORDER BY " + _orderBy); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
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
   * @return whether a fetch is running
   */
  public boolean isBusy()
  {
    return _busy;
  }

  /**
   * Sets the filter of its column (column -1: the whole grid's filter), in place of the one before.
   */
  public void addFilter(RaptorGridFilter filter)
  {
    _filters.put(filter.getColumn(), filter);
  }

  /**
   * @return the filter of the model column (-1: the whole grid's filter), or null
   */
  public RaptorGridFilter getFilter(int column)
  {
    return _filters.get(column);
  }

  public void removeFilter(int column)
  {
    _filters.remove(column);
  }

  /**
   * @param orderBy the ORDER BY list for the next fetch, or null for the query's own order
   */
  public void setOrderBy(String orderBy)
  {
    _orderBy = orderBy;
  }

  public void setEditable(boolean editable)
  {
    _editable = editable;
  }

  public boolean isEditable()
  {
    return _editable;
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
    return _rows.get(row).getValue(column);
  }

  public boolean isCellEditable(int row, int column)
  {
    return _editable;
  }

  public void setValueAt(Object value, int row, int column)
  {
    _rows.get(row)._values[column] = "".equals(value) ? null : value; //$NON-NLS-1$
    fireTableCellUpdated(row, column);
  }

  /**
   * Adds an empty new row at the index.
   */
  public void insertRow(int row)
  {
    _rows.add(row, new Row(new Object[_names.size()], false));
    fireTableRowsInserted(row, row);
  }

  /**
   * Takes the row out of the grid; a fetched row is kept to be deleted by the next save.
   */
  public void deleteRow(int row)
  {
    Row r = _rows.remove(row);
    if (!r.isInserted())
      _deleted.add(r);
    fireTableRowsDeleted(row, row);
  }

  /**
   * @return whether rows were added, changed or deleted since the fetch
   */
  public boolean isChanged()
  {
    return !_deleted.isEmpty() || !getInsertedRows().isEmpty() || !getUpdatedRows().isEmpty();
  }

  public List<RaptorGridRowModel> getInsertedRows()
  {
    List<RaptorGridRowModel> rows = new ArrayList<RaptorGridRowModel>();
    for (Row r : _rows)
    {
      if (r.isInserted())
        rows.add(r);
    }
    return rows;
  }

  public List<RaptorGridRowModel> getUpdatedRows()
  {
    List<RaptorGridRowModel> rows = new ArrayList<RaptorGridRowModel>();
    for (Row r : _rows)
    {
      if (r.isUpdated())
        rows.add(r);
    }
    return rows;
  }

  public List<RaptorGridRowModel> getDeletedRows()
  {
    return new ArrayList<RaptorGridRowModel>(_deleted);
  }
}
