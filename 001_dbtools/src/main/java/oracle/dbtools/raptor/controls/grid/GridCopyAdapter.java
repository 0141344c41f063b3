package oracle.dbtools.raptor.controls.grid;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;

import javax.swing.JTable;

/**
 * Cut, copy and paste of a grid's selected cells through the system clipboard, as lines of
 * tab-separated values (a NULL cell as empty text). With row selection a whole row is copied.
 */
public class GridCopyAdapter
{
  private final JTable _table;

  public GridCopyAdapter(JTable table)
  {
    _table = table;
  }

  private int[] selectedColumns()
  {
    if (_table.getColumnSelectionAllowed())
      return _table.getSelectedColumns();
    int[] all = new int[_table.getColumnCount()];
    for (int i = 0; i < all.length; i++)
      all[i] = i;
    return all;
  }

  private boolean isEditable()
  {
    return _table.getRowCount() > 0 && _table.isCellEditable(0, 0);
  }

  private static Clipboard clipboard()
  {
    return Toolkit.getDefaultToolkit().getSystemClipboard();
  }

  public boolean canCopy()
  {
    return _table.getSelectedRowCount() > 0 && selectedColumns().length > 0;
  }

  public boolean canCut()
  {
    return canCopy() && isEditable();
  }

  public boolean canPaste()
  {
    try
    {
      return isEditable() && _table.getSelectedRow() != -1 && clipboard().isDataFlavorAvailable(DataFlavor.stringFlavor);
    }
    catch (IllegalStateException e)
    {
      return false;
    }
  }

  public void copyToClipboard()
  {
    copyToClipboard(false);
  }

  /**
   * @param cut also set the copied cells to NULL
   */
  public void copyToClipboard(boolean cut)
  {
    StringBuilder text = new StringBuilder();
    int[] rows = _table.getSelectedRows();
    int[] cols = selectedColumns();
    for (int r = 0; r < rows.length; r++)
    {
      for (int c = 0; c < cols.length; c++)
      {
        Object value = _table.getValueAt(rows[r], cols[c]);
        text.append(c > 0 ? "\t" : "").append(value == null ? "" : value.toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        if (cut)
          _table.setValueAt(null, rows[r], cols[c]);
      }
      if (r < rows.length - 1)
        text.append('\n');
    }
    StringSelection selection = new StringSelection(text.toString());
    clipboard().setContents(selection, selection);
  }

  /**
   * Writes the clipboard's lines and tab-separated values into the cells from the first selected
   * cell (the first column with row selection), as far as the grid reaches.
   */
  public void pasteToJTable()
  {
    String text;
    try
    {
      text = (String)clipboard().getData(DataFlavor.stringFlavor);
    }
    catch (Exception e)
    {
      return;
    }
    int row = _table.getSelectedRow();
    int col = _table.getColumnSelectionAllowed() ? _table.getSelectedColumn() : 0;
    if (row == -1 || col == -1)
      return;
    String[] lines = text.split("\r?\n"); //$NON-NLS-1$
    for (int r = 0; r < lines.length && row + r < _table.getRowCount(); r++)
    {
      String[] values = lines[r].split("\t", -1); //$NON-NLS-1$
      for (int c = 0; c < values.length && col + c < _table.getColumnCount(); c++)
        _table.setValueAt(values[c], row + r, col + c);
    }
  }
}
