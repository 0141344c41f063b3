package oracle.dbtools.raptor.controls.grid;

import oracle.ide.view.View;

/**
 * A result grid whose rows can be edited, shown in a view of the main window.
 */
public class EditableResultSetTable extends ResultSetTable
{
  private final View _view;

  public EditableResultSetTable(ResultSetTableModel model, View view)
  {
    super(model);
    _view = view;
  }

  /**
   * @return the view that shows this grid
   */
  public View getView()
  {
    return _view;
  }
}
