package oracle.dbtools.raptor.data.core;

/**
 * A column of the data to import: the source file's column (name and position) and the table
 * column it goes into (name, precision, scale, nullability).
 */
public class Column
{
  private String _sourceColumnName;
  private int _sourceColID;
  private String _name;
  private int _precision;
  private int _scale;
  private boolean _nullable;

  public String getSourceColumnName()
  {
    return _sourceColumnName;
  }

  public void setSourceColumnName(String sourceColumnName)
  {
    _sourceColumnName = sourceColumnName;
  }

  /**
   * @param sourceColID the column's position in the source, or -1 when it has none
   */
  public void setSourceColID(int sourceColID)
  {
    _sourceColID = sourceColID;
  }

  public void setName(String name)
  {
    _name = name;
  }

  public void setPrecision(int precision)
  {
    _precision = precision;
  }

  public void setScale(int scale)
  {
    _scale = scale;
  }

  public void setNullable(boolean nullable)
  {
    _nullable = nullable;
  }
}
