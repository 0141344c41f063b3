package oracle.dbtools.raptor.datatools.core;

import java.net.URL;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.raptor.controls.grid.IResultSetTableModel;
import oracle.dbtools.raptor.controls.grid.ResultSetTableModel;
import oracle.dbtools.raptor.export.ExportObjects;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.dbtools.raptor.utils.TableSorter;

/**
 * The data of one export source: a table or view (its columns, "*" for all, and a WHERE filter),
 * or the grid of a query.
 */
public class ExportDataObject
{
  private final ExportObjects _exportObjects;
  private final URL _url;
  private JTable _table;
  private String _columns = "*";
  private String _where = "";
  private String _tableName;

  public ExportDataObject(URL url, ExportObjects exportObjects)
  {
    _url = url;
    _exportObjects = exportObjects;
    _tableName = getDBObject().getObjectName();
  }

  /**
   * The rows of a grid.
   */
  public ExportDataObject(JTable table, ExportObjects exportObjects)
  {
    _url = null;
    _table = table;
    _exportObjects = exportObjects;
    _tableName = "EXPORT_TABLE";
  }

  public ExportObjects getExportObjects()
  {
    return _exportObjects;
  }

  public URL getUrl()
  {
    return _url;
  }

  /**
   * @return the database object, or null for a grid
   */
  public DBObject getDBObject()
  {
    return _url == null ? null : new DBObject(_url);
  }

  public JTable getTable()
  {
    return _table;
  }

  public void setTable(JTable table)
  {
    _table = table;
  }

  public String getTableName()
  {
    return _tableName;
  }

  public void setTableName(String tableName)
  {
    _tableName = tableName;
  }

  /**
   * @return the exported columns, comma separated, or "*" for all
   */
  public String getColumns()
  {
    return _columns;
  }

  public void setColumns(String columns)
  {
    _columns = columns;
  }

  public String getWhere()
  {
    return _where;
  }

  public void setWhere(String where)
  {
    _where = where == null ? "" : where;
  }

  public boolean isExcludedColumns()
  {
    return !"*".equals(_columns);
  }

  /**
   * @return whether the rows come from a grid's query, which a select of its columns can wrap
   */
  public boolean isSqlExtendable()
  {
    return getGridModel() != null;
  }

  /**
   * @return the query as typed: the grid's query, else the select of the object
   */
  public String getRawSql()
  {
    ResultSetTableModel grid = getGridModel();
    return grid != null ? grid.getModifiedSql() : getSql();
  }

  /**
   * @return the select of the chosen columns of the object with its filter, or of the grid's
   *         query
   */
  public String getSql()
  {
    if (_url == null)
      return getSqlForVisibleCols();
    DBObject o = getDBObject();
    String columns = _columns;
    if (!_exportObjects.isAllowLobs())
    {
      StringBuilder sb = new StringBuilder();
      for (Object[] c : getColumnInfo())
        if (!isLob((Integer)c[1]))
          sb.append(sb.length() > 0 ? "," : "").append(DBUtil.addDoubleQuote((String)c[0]));
      columns = sb.toString();
    }
    String sql = "SELECT " + columns + " FROM " + DBUtil.addDoubleQuote(o.getSchemaName()) + "."
      + DBUtil.addDoubleQuote(o.getObjectName());
    return _where.trim().length() > 0 ? sql + " WHERE " + _where : sql;
  }

  /**
   * @return the grid's query, wrapped in a select of the chosen columns when some are left out
   */
  public String getSqlForVisibleCols()
  {
    String sql = getRawSql();
    return isExcludedColumns() ? "SELECT " + _columns + " FROM (" + sql + ")" : sql;
  }

  /**
   * @return the binds of the grid's query
   */
  public Map<String, ?> getBindMap()
  {
    ResultSetTableModel grid = getGridModel();
    return grid != null && grid.getBindMap() != null ? grid.getBindMap() : Collections.<String, Object>emptyMap();
  }

  /**
   * @return whether the select has no column at all
   */
  public boolean isLobsEmptySelect()
  {
    return getColumnInfo().isEmpty();
  }

  /**
   * @return whether the select has no column once LOB columns are left out
   */
  public boolean isNoLobsEmptySelect()
  {
    for (Object[] c : getColumnInfo())
      if (!isLob((Integer)c[1]))
        return false;
    return true;
  }

  private static boolean isLob(int type)
  {
    return type == Types.BLOB || type == Types.CLOB || type == Types.NCLOB || type == Types.LONGVARBINARY;
  }

  private ResultSetTableModel getGridModel()
  {
    if (_table == null)
      return null;
    TableModel model = _table.getModel();
    if (model instanceof TableSorter)
      model = ((TableSorter)model).getTableModel();
    return model instanceof ResultSetTableModel ? (ResultSetTableModel)model : null;
  }

  /**
   * @return name and java.sql.Types type of each exported column
   */
  private List<Object[]> getColumnInfo()
  {
    List<Object[]> types = new ArrayList<Object[]>();
    List<String> chosen = new ArrayList<String>();
    for (String c : _columns.split(","))
      if (c.trim().length() > 0)
        chosen.add(c.trim().replace("\"", ""));
    TableModel model = _table == null ? null : _table.getModel();
    if (model instanceof TableSorter)
      model = ((TableSorter)model).getTableModel();
    if (model instanceof IResultSetTableModel)
    {
      for (int i = 0; i < model.getColumnCount(); i++)
        if (!isExcludedColumns() || chosen.contains(model.getColumnName(i)))
          types.add(new Object[] { model.getColumnName(i), ((IResultSetTableModel)model).getColumnSqlType(i) });
      return types;
    }
    if (_url == null)
      return types;
    DBObject o = getDBObject();
    Connection conn = o.getConnection();
    if (conn == null)
      return types;
    try
    {
      DatabaseMetaData md = conn.getMetaData();
      ResultSet rs = md.getColumns(o.getCatalog() == null || o.getCatalog().isEmpty() ? null : o.getCatalog(), o.getSchemaName(), o.getObjectName(), null);
      try
      {
        while (rs.next())
          if (!isExcludedColumns() || chosen.contains(rs.getString("COLUMN_NAME")))
            types.add(new Object[] { rs.getString("COLUMN_NAME"), rs.getInt("DATA_TYPE") });
      }
      finally
      {
        rs.close();
      }
    }
    catch (SQLException e)
    {
      // no column known: the select is taken as empty
    }
    return types;
  }
}
