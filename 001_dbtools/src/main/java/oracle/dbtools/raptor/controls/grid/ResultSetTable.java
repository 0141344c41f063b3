package oracle.dbtools.raptor.controls.grid;

import java.awt.Dialog;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;

import oracle.dbtools.raptor.config.DBConfig;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;

/**
 * The result grid of a query. A right click on the grid or on its column header shows the host's
 * context menu with the grid (or its header) as the event source; on the header it first selects
 * the column under the mouse. A NULL value shows as the preferences' "Display null value as" text.
 */
public class ResultSetTable extends JTable
{
  public ResultSetTable(ResultSetTableModel model)
  {
    super(model);
    setDefaultRenderer(Object.class, new DefaultTableCellRenderer()
    {
      protected void setValue(Object value)
      {
        super.setValue(value == null ? DBConfig.getInstance().getString(DBConfig.NULLDISPLAY) : value);
      }
    });
    addMouseListener(new PopupListener());
    getTableHeader().addMouseListener(new PopupListener());
  }

  private final class PopupListener extends MouseAdapter
  {
    public void mousePressed(MouseEvent e)
    {
      popup(e);
    }

    public void mouseReleased(MouseEvent e)
    {
      popup(e);
    }

    private void popup(MouseEvent e)
    {
      if (!e.isPopupTrigger())
        return;
      if (e.getSource() == getTableHeader())
      {
        int col = columnAtPoint(e.getPoint());
        if (col != -1)
          getColumnModel().getSelectionModel().setSelectionInterval(col, col);
      }
      Context c = Ide.getContext();
      c.setEvent(e);
      new ContextMenu().show(c, e.getComponent(), e.getX(), e.getY());
    }
  }

  public ResultSetTableModel getGridModel()
  {
    return (ResultSetTableModel)getModel();
  }

  /**
   * @return whether the grid holds every row of its query
   */
  public boolean allRowsFetched()
  {
    return getGridModel().isAllRowsFetched();
  }

  /**
   * @return whether the rows can be edited
   */
  public boolean isEditable()
  {
    return getGridModel().isEditable();
  }

  /**
   * @return whether the grid sits in a dialog rather than in a view of the main window
   */
  public boolean isHostedInDialog()
  {
    return SwingUtilities.getWindowAncestor(this) instanceof Dialog;
  }

  /**
   * @return whether the grid shows a record per column; this grid shows a record per row
   */
  public boolean isVerticalDisplay()
  {
    return false;
  }

  /**
   * @param viewCol view column index
   * @return whether the column's values can be compared in a filter (not LOB, binary or object)
   */
  public boolean canAutoFilter(int viewCol)
  {
    switch (getGridModel().getColumnSqlType(convertColumnIndexToModel(viewCol)))
    {
      case Types.BLOB:
      case Types.CLOB:
      case Types.NCLOB:
      case Types.BINARY:
      case Types.VARBINARY:
      case Types.LONGVARBINARY:
      case Types.STRUCT:
      case Types.ARRAY:
      case Types.SQLXML:
        return false;
      default:
        return true;
    }
  }

  /**
   * @param viewCol view column index
   * @return the distinct values of the column among the fetched rows, in row order; a NULL value as
   *         RaptorGridFilter._NULL_
   */
  public List<Object> getLoadedRowsForColumn(int viewCol)
  {
    int col = convertColumnIndexToModel(viewCol);
    List<Object> values = new ArrayList<Object>();
    for (int row = 0; row < getModel().getRowCount(); row++)
    {
      Object value = getModel().getValueAt(row, col);
      if (value == null)
        value = RaptorGridFilter._NULL_;
      if (!values.contains(value))
        values.add(value);
    }
    return values;
  }
}
