package oracle.dbtools.raptor.dialogs.export;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;

import oracle.dbtools.raptor.datatools.core.ExportDataObject;

/**
 * Edits the WHERE clause of an exported table or view; the exported columns are listed beside
 * it, a double click adds one to the clause. toString gives the clause.
 */
public class PredicatePanel extends JPanel
{
  private static final long serialVersionUID = 1L;

  private final ExportDataObject _dataObject;
  private final JTextArea _where;
  private final JList _columns = new JList();
  private final JSplitPane _split;

  /**
   * @param where the clause as the data object holds it
   */
  public PredicatePanel(ExportDataObject dataObject, String where)
  {
    super(new BorderLayout());
    _dataObject = dataObject;
    _where = new JTextArea(where == null ? "" : where, 6, 40);
    _columns.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2 && _columns.getSelectedValue() != null)
          _where.replaceSelection(_columns.getSelectedValue().toString());
      }
    });
    setDirty();
    _split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(_columns), new JScrollPane(_where));
    add(_split, BorderLayout.CENTER);
  }

  /**
   * The exported columns changed: they are listed anew.
   */
  public void setDirty()
  {
    String columns = _dataObject.getColumns();
    _columns.setListData("*".equals(columns) ? ColumnPanel.columnsOf(_dataObject).toArray() : columns.split(","));
  }

  /**
   * @param vertical whether the column list stands above the clause rather than beside it
   */
  public void setVerticalDisplay(boolean vertical)
  {
    _split.setOrientation(vertical ? JSplitPane.VERTICAL_SPLIT : JSplitPane.HORIZONTAL_SPLIT);
  }

  /**
   * @return the grid of the data object's rows, if any
   */
  public JTable getTable()
  {
    return _dataObject.getTable();
  }

  public String toString()
  {
    return _where.getText().trim();
  }
}
