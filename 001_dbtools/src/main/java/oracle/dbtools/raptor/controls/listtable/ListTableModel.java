package oracle.dbtools.raptor.controls.listtable;

import java.util.ArrayList;
import java.util.List;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.AbstractTableModel;

/**
 * A table model over a list of objects, a row each; subclasses say what each column shows of an
 * object and how an edit sets it.
 */
public abstract class ListTableModel<T> extends AbstractTableModel
{
  private static final long serialVersionUID = 1L;

  private final String[] _names;
  private final String[] _tips;
  private List<T> _rows = new ArrayList<T>();

  /**
   * @param names the column names
   * @param tips the columns' tool tips
   */
  protected ListTableModel(String[] names, String[] tips)
  {
    _names = names;
    _tips = tips;
  }

  /**
   * Called once the table shows this model; the column headers get their tool tips.
   */
  public void setTable(JTable table)
  {
    final TableCellRenderer header = table.getTableHeader().getDefaultRenderer();
    table.getTableHeader().setDefaultRenderer(new TableCellRenderer()
    {
      public Component getTableCellRendererComponent(JTable t, Object value, boolean selected, boolean focus, int row, int column)
      {
        Component c = header.getTableCellRendererComponent(t, value, selected, focus, row, column);
        int model = t.convertColumnIndexToModel(column);
        if (c instanceof JComponent && model >= 0 && model < _tips.length)
          ((JComponent)c).setToolTipText(_tips[model]);
        return c;
      }
    });
  }

  public List<T> getRowList()
  {
    return _rows;
  }

  public void setRowList(List<T> rows)
  {
    _rows = rows != null ? rows : new ArrayList<T>();
    fireTableDataChanged();
  }

  protected abstract Object getValueAt(T object, int column);

  protected abstract boolean isCellEditable(T object, int column);

  protected abstract void setValueAt(Object value, T object, int column);

  public int getRowCount()
  {
    return _rows.size();
  }

  public int getColumnCount()
  {
    return _names.length;
  }

  public String getColumnName(int column)
  {
    return _names[column];
  }

  /**
   * @return the class of the column's value in the first row (what picks the renderer)
   */
  public Class<?> getColumnClass(int column)
  {
    Object value = _rows.isEmpty() ? null : getValueAt(_rows.get(0), column);
    return value != null ? value.getClass() : String.class;
  }

  public Object getValueAt(int row, int column)
  {
    return getValueAt(_rows.get(row), column);
  }

  public boolean isCellEditable(int row, int column)
  {
    return isCellEditable(_rows.get(row), column);
  }

  public void setValueAt(Object value, int row, int column)
  {
    setValueAt(value, _rows.get(row), column);
    fireTableCellUpdated(row, column);
  }
}
