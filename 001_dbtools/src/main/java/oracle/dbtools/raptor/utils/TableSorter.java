/*
 * Presents another table model as an AbstractTableModel, forwarding row count, column count,
 * column names and cell values unchanged and in the wrapped model's own row order.
 */
package oracle.dbtools.raptor.utils;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * A grid's view of a table model; getTableModel reaches the model underneath.
 */
public class TableSorter extends AbstractTableModel
{
  /**
   * Never replaced after construction; getTableModel hands this same instance back.
   */
  private final TableModel _model;

  public TableSorter(TableModel model)
  {
    _model = model;
  }

  public TableModel getTableModel()
  {
    return _model;
  }

  public int getRowCount()
  {
    return _model.getRowCount();
  }

  public int getColumnCount()
  {
    return _model.getColumnCount();
  }

  public String getColumnName(int column)
  {
    return _model.getColumnName(column);
  }

  public Object getValueAt(int row, int column)
  {
    return _model.getValueAt(row, column);
  }
}
