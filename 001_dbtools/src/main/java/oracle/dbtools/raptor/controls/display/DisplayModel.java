package oracle.dbtools.raptor.controls.display;

import oracle.dbtools.raptor.query.Query;

/**
 * A user-defined display read from an extension XML file: its title, its query and its layout
 * type.
 */
public class DisplayModel
{
  private final String _name;
  private final String _type;
  private final Query _query;

  public DisplayModel(String name, String type, Query query)
  {
    _name = name;
    _type = type;
    _query = query;
  }

  public String getName()
  {
    return _name;
  }

  public String getType()
  {
    return _type;
  }

  public Query getQuery()
  {
    return _query;
  }
}
