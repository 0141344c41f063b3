package oracle.dbtools.raptor.query;

/**
 * One named statement of a queries XML file.
 */
public class Query
{
  private final String _sql;

  public Query(String sql)
  {
    _sql = sql;
  }

  public String getSql()
  {
    return _sql;
  }

  /**
   * @return the statement
   */
  public String toString()
  {
    return _sql;
  }
}
