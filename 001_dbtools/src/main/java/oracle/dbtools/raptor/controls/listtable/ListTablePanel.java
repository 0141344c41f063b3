/*
 * Puts a ListTableModel's JTable in a scroll pane, with editing switched by the panel. The
 * constructor hands the table to the model for header tool tips, then calls initTablePanel, which
 * subclasses override to lay out the scroll pane.
 */
package oracle.dbtools.raptor.controls.listtable;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * A table of a ListTableModel in a scroll pane; subclasses lay it out in initTablePanel.
 */
public class ListTablePanel<T> extends JPanel
{
  private static final long serialVersionUID = 1L;

  private final JTable _table;
  private final JScrollPane _scrollPane;
  private boolean _editable;

  public ListTablePanel(ListTableModel<T> model)
  {
    _table = new JTable(model)
    {
      private static final long serialVersionUID = 1L;

      public boolean isCellEditable(int row, int column)
      {
        // A cell is editable only while the panel allows editing and the model agrees; editing
        // stays off until setEditable(true).
        return _editable && super.isCellEditable(row, column);
      }
    };
    _table.setRowHeight(Math.max(_table.getRowHeight(), 24));
    _scrollPane = new JScrollPane(_table);
    model.setTable(_table);
    initTablePanel();
  }

  protected void initTablePanel()
  {
    setLayout(new BorderLayout());
    add(_scrollPane, BorderLayout.CENTER);
  }

  protected JScrollPane getTableScrollPane()
  {
    return _scrollPane;
  }

  public void setEditable(boolean editable)
  {
    _editable = editable;
  }
}
