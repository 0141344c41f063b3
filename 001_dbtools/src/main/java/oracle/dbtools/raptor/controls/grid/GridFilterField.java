package oracle.dbtools.raptor.controls.grid;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.javatools.controls.completionfield.CompletionTextField;

/**
 * The filter field of an editable grid: its text is a WHERE condition on the grid's query. Enter
 * sets it as the grid's filter (empty text removes the filter) and fetches the rows again.
 */
public class GridFilterField extends CompletionTextField
{
  private final EditableResultSetTable _grid;

  public GridFilterField(EditableResultSetTable grid)
  {
    _grid = grid;
    setColumns(20);
    addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        applyFilter();
      }
    });
  }

  public EditableResultSetTable getGrid()
  {
    return _grid;
  }

  private void applyFilter()
  {
    ResultSetTableModel model = _grid.getGridModel();
    RaptorGridFilter before = model.getFilter(-1);
    String text = getText().trim();
    if (text.length() == 0)
      model.removeFilter(-1);
    else
      model.addFilter(new RaptorGridFilter(-1, text, text, text));
    // a filter the database refuses gives way to the one before, which the rows shown still match
    if (!_grid.refresh())
    {
      if (before == null)
        model.removeFilter(-1);
      else
        model.addFilter(before);
    }
  }
}
