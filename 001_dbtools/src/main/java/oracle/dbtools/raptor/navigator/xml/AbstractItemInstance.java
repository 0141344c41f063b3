package oracle.dbtools.raptor.navigator.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.dbtools.raptor.navigator.model.DBObjectInstance;

/**
 * A database object read by a navigator XML query; each column of its row is a property.
 */
public abstract class AbstractItemInstance implements DBObjectInstance
{
  private final Map<String, Object> _properties = new HashMap<String, Object>();

  public Object getProperty(String name)
  {
    return _properties.get(name);
  }

  public void setProperty(String name, Object value)
  {
    _properties.put(name, value);
  }
}
