package oracle.dbtools.raptor.controls.grid;

/**
 * The values of the grid row whose cell a popup editor edits.
 */
public interface RaptorGridRowModel
{
  /**
   * @param column model column index
   * @return the row's value now
   */
  Object getValue(int column);

  /**
   * @param column model column index
   * @return the value the row was fetched with, or null for a new row
   */
  Object getOriginalValue(int column);
}
