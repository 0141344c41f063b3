package oracle.dbtools.raptor.navigator.impl;

import java.net.URL;

import oracle.dbtools.raptor.navigator.model.DBObjectInstance;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.navigator.xml.AbstractItemInstance;

/**
 * A navigator node of one database object; its URL names the object (DBURLFormatHelper).
 */
public class ObjectNode extends DatabaseNode
{
  private final DBObjectInstance _instance;
  private DatabaseObjectFactory _factory;

  public ObjectNode(URL url, DBObjectInstance instance)
  {
    super(url);
    _instance = instance;
  }

  /**
   * @return the factory of the connection kind that made this node, or null
   */
  public DatabaseObjectFactory getObjectFactory()
  {
    return _factory;
  }

  public DBObjectInstance getNodeInstance()
  {
    return _instance;
  }

  /**
   * The object is known from its URL and instance; there is nothing more to read.
   */
  public void ensureOpen()
  {
  }

  public String getObjectType()
  {
    return DBURLFormatHelper.getBaseType(getURL());
  }

  public String getConnectionName()
  {
    return DBURLFormatHelper.getConnectionName(getURL());
  }

  public String getSchemaName()
  {
    return DBURLFormatHelper.getSchema(getURL());
  }

  public String getObjectName()
  {
    return DBURLFormatHelper.getName(getURL());
  }

  /**
   * @return the object's name
   */
  public String getShortLabel()
  {
    return getObjectName();
  }

  /**
   * @return a column of the object's navigator row, or null
   */
  public Object getProperty(String name)
  {
    return _instance instanceof AbstractItemInstance ? ((AbstractItemInstance)_instance).getProperty(name) : null;
  }
}
