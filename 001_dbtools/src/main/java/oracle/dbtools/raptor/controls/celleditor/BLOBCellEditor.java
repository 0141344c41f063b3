package oracle.dbtools.raptor.controls.celleditor;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.controls.celleditor.popups.BLOBEditPanel;
import oracle.dbtools.raptor.controls.celleditor.popups.PopupCellEditor;
import oracle.dbtools.raptor.controls.celleditor.popups.PopupCellEditorHandler;

/**
 * The grid's editor of a BLOB cell: the cell's text, not to be typed over, and a button that
 * opens the BLOB popup editor on the cell's value. What the popup editor gives when it closes
 * (the value, or the content of a file loaded to be written by the next save) becomes the cell's
 * value.
 */
public class BLOBCellEditor extends AbstractCellEditor implements TableCellEditor, PopupCellEditorHandler
{
  /** Shows a BLOB cell's value as (BLOB), a NULL one as the preferences' "Display null value as" text. */
  public static final TableCellRenderer RENDERER = new DefaultTableCellRenderer()
  {
    protected void setValue(Object value)
    {
      setText(value == null ? DBConfig.getInstance().getString(DBConfig.NULLDISPLAY) : "(BLOB)"); //$NON-NLS-1$
    }
  };

  private final RaptorTableEditorTextField _text = new RaptorTableEditorTextField();
  private final RaptorTableEditorJPanel _panel = new RaptorTableEditorJPanel(this, _text, false, new BLOBEditPanel());
  private JTable _table;
  private String _column;
  private Object _value;

  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
  {
    _table = table;
    _column = table.getColumnName(column);
    _value = value;
    _text.setText(value == null ? "" : "(BLOB)"); //$NON-NLS-1$ //$NON-NLS-2$
    return _panel;
  }

  public Object getCellEditorValue()
  {
    return _value;
  }

  /**
   * Shows the popup editor with the cell's value; a NULL cell is given as text, for an empty BLOB.
   */
  public void handlePopupEdit(PopupCellEditor popup)
  {
    BLOBEditPanel editor = (BLOBEditPanel)popup;
    editor.setValue(_value == null ? "" : _value); //$NON-NLS-1$
    editor.showDialog(_table, _column);
    _value = editor.getValue();
    stopCellEditing();
  }
}
