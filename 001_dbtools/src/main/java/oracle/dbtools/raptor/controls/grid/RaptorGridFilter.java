package oracle.dbtools.raptor.controls.grid;

/**
 * One filter of a grid model: a WHERE condition on one model column (or, for column -1, the
 * grid's whole filter text), with the text the user gave for it.
 */
public class RaptorGridFilter
{
  /** The list entry that clears a column's filter. */
  public static final Object _ALL_ = new Marker("RaptorGridFilter.0"); //$NON-NLS-1$
  /** The list entry of the NULL value. */
  public static final Object _NULL_ = new Marker("RaptorGridFilter.1"); //$NON-NLS-1$

  private final int _column;
  private final String _filterClause;
  private final String _description;
  private final String _filterText;

  /**
   * @param column the model column, or -1 for a condition on the whole row
   * @param filterClause the SQL condition, or null when there is none
   * @param description how the filter reads to the user
   * @param filterText the text the filter was made from
   */
  public RaptorGridFilter(int column, String filterClause, String description, String filterText)
  {
    _column = column;
    _filterClause = filterClause;
    _description = description;
    _filterText = filterText;
  }

  public int getColumn()
  {
    return _column;
  }

  public String getFilterClause()
  {
    return _filterClause;
  }

  public String getFilterText()
  {
    return _filterText;
  }

  /**
   * @return whether the filter restricts the rows (it has a condition)
   */
  public boolean isEnabled()
  {
    return _filterClause != null && _filterClause.trim().length() > 0;
  }

  public String toString()
  {
    return _description;
  }

  private static final class Marker
  {
    private final String _key;

    Marker(String key)
    {
      _key = key;
    }

    public String toString()
    {
      return RSTableMessages.getString(_key);
    }
  }
}
