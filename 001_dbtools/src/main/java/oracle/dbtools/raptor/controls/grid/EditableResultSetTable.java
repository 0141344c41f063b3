package oracle.dbtools.raptor.controls.grid;

import java.io.IOException;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.db.DBUtil;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import oracle.dbtools.raptor.backgroundTask.IRaptorTaskProgressUpdater;
import oracle.dbtools.raptor.controls.celleditor.BLOBCellEditor;
import oracle.dbtools.raptor.controls.grid.contextmenu.GridContextMenuItem;
import oracle.dbtools.raptor.extendedtype.ExtendedType;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Node;
import oracle.ide.view.View;
import oracle.javatools.db.DBException;
import oracle.javatools.dialogs.MessageDialog;

/**
 * A result grid whose rows can be edited, shown in a view of the main window. When the view's
 * node names a table, the rows are editable and save writes the grid's new, changed and deleted
 * rows to that table (by its primary key, else by all the fetched values) and commits; a BLOB
 * cell is edited in the BLOB popup editor, and what it loads is written by the BLOB itself into
 * the row of the ROWID. The grid makes its EditableGridController.
 */
public class EditableResultSetTable extends ResultSetTable implements IRaptorGridInsert, IRaptorGridUpdate, IRaptorGridDelete
{
  private static final Set<GridContextMenuItem> s_menus = new HashSet<GridContextMenuItem>();

  private final View _view;
  private final String _schema;
  private final String _tableName;
  private final EditableGridController _controller;
  private final GridCopyAdapter _copyAdapter = new GridCopyAdapter(this);
  private final BLOBCellEditor _blobEditor = new BLOBCellEditor();

  public EditableResultSetTable(ResultSetTableModel model, View view)
  {
    super(model);
    _view = view;
    Node node = view == null || view.getContext() == null ? null : view.getContext().getNode();
    URL url = node == null ? null : node.getURL();
    boolean table = url != null && DBURLFormatHelper.isDBURL(url) && "TABLE".equals(DBURLFormatHelper.getBaseType(url)); //$NON-NLS-1$
    _schema = table ? DBURLFormatHelper.getSchema(url) : null;
    _tableName = table ? DBURLFormatHelper.getName(url) : null;
    model.setEditable(table);
    _controller = new EditableGridController();
    _controller.setView(view);
    _controller.setGrid(this);
  }

  /**
   * Adds the entry to the context menu of every editable grid (once).
   */
  public static synchronized void addGridContextMenu(GridContextMenuItem item)
  {
    if (s_menus.add(item))
      ContextMenu.registerListener(item);
  }

  /**
   * @return the view that shows this grid
   */
  public View getView()
  {
    return _view;
  }

  private boolean isBlob(int column)
  {
    return getGridModel().getColumnSqlType(convertColumnIndexToModel(column)) == Types.BLOB;
  }

  public TableCellEditor getCellEditor(int row, int column)
  {
    return isBlob(column) ? _blobEditor : super.getCellEditor(row, column);
  }

  public TableCellRenderer getCellRenderer(int row, int column)
  {
    return isBlob(column) ? BLOBCellEditor.RENDERER : super.getCellRenderer(row, column);
  }

  public EditableGridController getController()
  {
    return _controller;
  }

  public GridCopyAdapter getGridCopyAdapter()
  {
    return _copyAdapter;
  }

  public boolean isChanged()
  {
    return getGridModel().isChanged();
  }

  public boolean isRefreshAllowed()
  {
    return true;
  }

  public boolean isFilterFieldAllowed()
  {
    return true;
  }

  public boolean isMultiColSort()
  {
    return true;
  }

  public boolean isInsertAllowed()
  {
    return isEditable();
  }

  public boolean isDeleteAllowed()
  {
    return isEditable();
  }

  public boolean isCommitActionAllowed()
  {
    return isEditable();
  }

  public boolean isRollbackActionAllowed()
  {
    return isEditable();
  }

  private void stopEditing()
  {
    if (getCellEditor() != null)
      getCellEditor().stopCellEditing();
  }

  /**
   * Adds an empty row after the selected row (at the end when none is selected) and selects it.
   */
  public void addRow()
  {
    stopEditing();
    int row = getSelectedRow() == -1 ? getRowCount() : convertRowIndexToModel(getSelectedRow()) + 1;
    getGridModel().insertRow(row);
    setRowSelectionInterval(row, row);
  }

  /**
   * Marks the selected rows for deletion.
   */
  public void deleteRow()
  {
    stopEditing();
    int[] rows = getSelectedRows();
    for (int i = rows.length - 1; i >= 0; i--)
      getGridModel().deleteRow(convertRowIndexToModel(rows[i]));
  }

  /**
   * Runs the query again; changes not saved are dropped. When the database refuses it, its error
   * is shown and the rows stay as they are.
   * @return whether the rows were fetched
   */
  public boolean refresh()
  {
    stopEditing();
    try
    {
      getGridModel().refresh();
      return true;
    }
    catch (ExecutionException e)
    {
      MessageDialog.error(this, e.getMessage(), RSTableMessages.getString("EditableResultSetTable.2"), null); //$NON-NLS-1$
      return false;
    }
  }

  private Connection getConnection() throws DBException
  {
    return Connections.getInstance().getConnection(getGridModel().getConnectionName());
  }

  /**
   * Writes the deleted, changed and new rows to the table and commits, then fetches the rows
   * again. On an error the transaction is rolled back, the error shown and the edits kept.
   */
  public void save()
  {
    stopEditing();
    ResultSetTableModel model = getGridModel();
    String table = DBUtil.addDoubleQuote(_schema) + "." + DBUtil.addDoubleQuote(_tableName); //$NON-NLS-1$
    Connection conn = null;
    try
    {
      conn = getConnection();
      List<String> keys = new ArrayList<String>();
      ResultSet rs = conn.getMetaData().getPrimaryKeys(null, _schema, _tableName);
      while (rs.next())
        keys.add(rs.getString("COLUMN_NAME")); //$NON-NLS-1$
      rs.close();
      deleteRows(table, model.getDeletedRows(), null, keys);
      updateRows(table, model.getUpdatedRows(), null, keys);
      insertRows(table, model.getInsertedRows(), null, keys);
      if (!conn.getAutoCommit())
        conn.commit();
    }
    catch (SQLException | DBException | ExecutionException e)
    {
      try
      {
        if (conn != null && !conn.getAutoCommit())
          conn.rollback();
      }
      catch (SQLException e2)
      {
        Logger.getLogger(getClass().getName()).log(Level.WARNING, e2.getMessage(), e2);
      }
      MessageDialog.error(this, e.getMessage(), RSTableMessages.getString("EditableResultSetTable.0"), null); //$NON-NLS-1$
      return;
    }
    refresh();
  }

  /**
   * Rolls the connection back and fetches the rows again, dropping the edits.
   */
  public void rollback()
  {
    stopEditing();
    try
    {
      Connection conn = getConnection();
      if (!conn.getAutoCommit())
        conn.rollback();
    }
    catch (SQLException | DBException e)
    {
      Logger.getLogger(getClass().getName()).log(Level.WARNING, e.getMessage(), e);
    }
    refresh();
  }

  private String columnName(int column) throws SQLException
  {
    return getGridModel().getResultSetMetaData().getColumnName(column + 1);
  }

  /**
   * @return the WHERE clause that finds the row by its fetched values (of the key columns when
   *         there are any), with its binds added to binds
   */
  private String where(RaptorGridRowModel row, List<String> primaryKeys, List<Object> binds) throws SQLException
  {
    ResultSetMetaData md = getGridModel().getResultSetMetaData();
    StringBuilder where = new StringBuilder();
    for (int i = 0; i < md.getColumnCount(); i++)
    {
      if (!primaryKeys.isEmpty() && !primaryKeys.contains(columnName(i)))
        continue;
      where.append(where.length() == 0 ? " WHERE " : " AND ").append(DBUtil.addDoubleQuote(columnName(i))); //$NON-NLS-1$ //$NON-NLS-2$
      if (row.getOriginalValue(i) == null)
      {
        where.append(" IS NULL"); //$NON-NLS-1$
      }
      else
      {
        where.append(" = ?"); //$NON-NLS-1$
        binds.add(row.getOriginalValue(i));
      }
    }
    return where.toString();
  }

  private int run(Connection conn, String sql, List<Object> binds) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < binds.size(); i++)
        ps.setObject(i + 1, binds.get(i));
      return ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }

  public int insertRows(String tableName, List<RaptorGridRowModel> rows, IRaptorTaskProgressUpdater progressUpdater, List<String> primaryKeys) throws SQLException, DBException, ExecutionException
  {
    int count = 0;
    for (RaptorGridRowModel row : rows)
    {
      if (progressUpdater != null)
        progressUpdater.checkCanProceed();
      StringBuilder cols = new StringBuilder();
      StringBuilder marks = new StringBuilder();
      List<Object> binds = new ArrayList<Object>();
      for (int i = 0; i < getGridModel().getColumnCount(); i++)
      {
        if (row.getValue(i) == null)
          continue;
        cols.append(cols.length() == 0 ? "" : ", ").append(DBUtil.addDoubleQuote(columnName(i))); //$NON-NLS-1$ //$NON-NLS-2$
        marks.append(marks.length() == 0 ? "?" : ", ?"); //$NON-NLS-1$ //$NON-NLS-2$
        binds.add(row.getValue(i));
      }
      if (!binds.isEmpty())
        count += run(getConnection(), "INSERT INTO " + tableName + " (" + cols + ") VALUES (" + marks + ")", binds); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }
    return count;
  }

  public int updateRows(String tableName, List<RaptorGridRowModel> rows, IRaptorTaskProgressUpdater progressUpdater, List<String> primaryKeys) throws SQLException, DBException, ExecutionException
  {
    int count = 0;
    for (RaptorGridRowModel row : rows)
    {
      if (progressUpdater != null)
        progressUpdater.checkCanProceed();
      StringBuilder set = new StringBuilder();
      List<Object> binds = new ArrayList<Object>();
      List<Integer> extended = new ArrayList<Integer>();
      for (int i = 0; i < getGridModel().getColumnCount(); i++)
      {
        Object value = row.getValue(i);
        if (value == null ? row.getOriginalValue(i) == null : value.equals(row.getOriginalValue(i)))
          continue;
        if (value instanceof ExtendedType)
        {
          extended.add(i);
          continue;
        }
        set.append(set.length() == 0 ? " SET " : ", ").append(DBUtil.addDoubleQuote(columnName(i))).append(" = ?"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        binds.add(value);
      }
      for (int i : extended)
      {
        List<Object> keys = new ArrayList<Object>();
        saveExtended(tableName, columnName(i), (ExtendedType)row.getValue(i), where(row, primaryKeys, keys), keys);
      }
      String where = where(row, primaryKeys, binds);
      if (set.length() > 0)
        count += run(getConnection(), "UPDATE " + tableName + set + where, binds); //$NON-NLS-1$
      else
        count++;
    }
    return count;
  }

  /**
   * Writes a value edited in its popup editor into its column of the row, found by its ROWID.
   */
  private void saveExtended(String tableName, String column, ExtendedType value, String where, List<Object> binds) throws SQLException, DBException
  {
    Connection conn = getConnection();
    String rowId = null;
    PreparedStatement ps = conn.prepareStatement("SELECT ROWID FROM " + tableName + where); //$NON-NLS-1$
    try
    {
      for (int i = 0; i < binds.size(); i++)
        ps.setObject(i + 1, binds.get(i));
      ResultSet rs = ps.executeQuery();
      if (rs.next())
        rowId = rs.getString(1);
    }
    finally
    {
      ps.close();
    }
    try
    {
      if (rowId == null || !value.saveToDb(conn, tableName, DBUtil.addDoubleQuote(column), rowId, null, false, new ArrayList<String>()))
        throw new SQLException(RSTableMessages.getString("EditableResultSetTable.1") + column); //$NON-NLS-1$
    }
    catch (IOException e)
    {
      throw new SQLException(e.getMessage(), e);
    }
  }

  public int deleteRows(String tableName, List<RaptorGridRowModel> rows, IRaptorTaskProgressUpdater progressUpdater, List<String> primaryKeys) throws SQLException, DBException, ExecutionException
  {
    int count = 0;
    for (RaptorGridRowModel row : rows)
    {
      if (progressUpdater != null)
        progressUpdater.checkCanProceed();
      List<Object> binds = new ArrayList<Object>();
      count += run(getConnection(), "DELETE FROM " + tableName + where(row, primaryKeys, binds), binds); //$NON-NLS-1$
    }
    return count;
  }
}
