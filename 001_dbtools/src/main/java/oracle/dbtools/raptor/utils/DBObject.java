package oracle.dbtools.raptor.utils;

import java.net.URL;
import java.sql.Connection;

import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.javatools.db.DBException;

/**
 * A database object as the navigator names it: its connection, catalog, schema, type and name,
 * read from its URL (see DBURLFormatHelper), and the navigator element it came from.
 */
public class DBObject
{
  private final URL _url;
  private final Element _element;

  public DBObject(URL url)
  {
    _url = url;
    _element = null;
  }

  /**
   * @param element a navigator element that has a URL
   */
  public DBObject(Element element)
  {
    _url = element instanceof Locatable ? ((Locatable)element).getURL() : null;
    _element = element;
  }

  public URL getURL()
  {
    return _url;
  }

  public Element getElement()
  {
    return _element;
  }

  /**
   * @return the navigator element when it is a node, else null
   */
  public Node getNode()
  {
    return _element instanceof Node ? (Node)_element : null;
  }

  public String getConnectionName()
  {
    return DBURLFormatHelper.getConnectionName(_url);
  }

  /**
   * @return the open connection of the object's connection name, opened if need be; null when
   *         it cannot be opened
   */
  public Connection getConnection()
  {
    try
    {
      return Connections.getInstance().getConnection(getConnectionName());
    }
    catch (DBException e)
    {
      return null;
    }
  }

  public String getCatalog()
  {
    return DBURLFormatHelper.getCatalog(_url);
  }

  public String getSchemaName()
  {
    return DBURLFormatHelper.getSchema(_url);
  }

  public String getObjectType()
  {
    return DBURLFormatHelper.getBaseType(_url);
  }

  public String getObjectName()
  {
    return DBURLFormatHelper.getName(_url);
  }

  public boolean isOracle()
  {
    return Connections.getInstance().isOracle(getConnectionName());
  }

  public boolean isTimesTen()
  {
    return Connections.getInstance().isTimesTen(getConnectionName());
  }

  /**
   * @return the kind of object for registries: connection type and object type, as in
   *         "Oracle#PACKAGE_BODY"
   */
  public String getKey()
  {
    String type = getObjectType();
    return (isOracle() ? "Oracle" : "Generic") + "#"
      + (type == null ? "" : type.replace(' ', '_'));
  }
}
