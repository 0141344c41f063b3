/*
 * Adapts a JTable to the formatter interface, reading names, values and sizes through the view so
 * that reordered columns follow the grid. A row cursor starts before the first row. Callers
 * advance it with next and then read columns of that row with getValueAt.
 */
package oracle.dbtools.raptor.format.ui;

import java.sql.Types;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import oracle.dbtools.raptor.controls.grid.IResultSetTableModel;
import oracle.dbtools.raptor.format.ResultsFormatterWrapper;
import oracle.dbtools.raptor.utils.TableSorter;

/**
 * Hands the rows of a grid to a formatter, columns in the order the grid shows them.
 */
public class TableFormatterWrapper extends ResultsFormatterWrapper
{
  private final JTable _table;
  /**
   * -1 so the first next moves to row 0. Nothing resets it, so a wrapper can be iterated once.
   */
  private int _row = -1;

  public TableFormatterWrapper(JTable table)
  {
    _table = table;
  }

  public int getColumnCount()
  {
    return _table.getColumnCount();
  }

  public String getColumnName(int column)
  {
    return _table.getColumnName(column);
  }

  public int getColumnType(int column)
  {
    TableModel model = _table.getModel();
    // The sorter is unwrapped to reach the result-set model, and the view column is converted to
    // its model index. Any other model reports VARCHAR.
    if (model instanceof TableSorter)
      model = ((TableSorter)model).getTableModel();
    if (model instanceof IResultSetTableModel)
      return ((IResultSetTableModel)model).getColumnSqlType(_table.convertColumnIndexToModel(column));
    return Types.VARCHAR;
  }

  /**
   * @return the length of the longest text in the column, its name included
   */
  public int getColumnSize(int column)
  {
    // For example, name "ID" (2) with values 7 and 12345 gives 5; every row is scanned, and null
    // cells are skipped.
    int size = getColumnName(column).length();
    for (int row = 0; row < _table.getRowCount(); row++)
    {
      Object value = _table.getValueAt(row, column);
      if (value != null)
        size = Math.max(size, value.toString().length());
    }
    return size;
  }

  public boolean next()
  {
    // Pre-increment: with three rows it returns true for rows 0, 1 and 2, then false at 3.
    return ++_row < _table.getRowCount();
  }

  public Object getValueAt(int column)
  {
    return _table.getValueAt(_row, column);
  }
}
