package oracle.dbtools.raptor.controls.grid;

import javax.swing.JTable;

/**
 * The result grid of a query.
 */
public class ResultSetTable extends JTable
{
  public ResultSetTable(ResultSetTableModel model)
  {
    super(model);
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
}
