package oracle.dbtools.raptor.navigator.xml;

import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.db.ResultSetWrapper;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskManager;
import oracle.dbtools.raptor.backgroundTask.TaskException;
import oracle.dbtools.raptor.backgroundTask.utils.AbstractLoadChildrenTask;
import oracle.dbtools.raptor.navigator.DummyElement;
import oracle.dbtools.raptor.navigator.impl.DatabaseNavigatorElementFactory;
import oracle.dbtools.raptor.navigator.impl.ObjectNode;
import oracle.dbtools.raptor.navigator.impl.RefreshableFolder;
import oracle.dbtools.raptor.navigator.model.ObjectType;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.query.Query;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.model.Element;
import oracle.ide.model.Observer;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.db.DBException;

/**
 * A folder of the database navigator, made from the navigator XML of its connection's type: a
 * connection (the object types, categories and other users of its user's schema), another user
 * (the object types and categories of that schema), a category (its object types), an object
 * type (the objects its query lists), the other users (the users its query lists) or a kind of
 * child of an object (the children its query lists, with the object's SCHEMA and NAME as binds).
 * Each time its children are asked for they are read again by an AbstractLoadChildrenTask; until
 * then the folder shows the placeholder.
 */
public class NavigatorFolder implements Element, Subject, RefreshableFolder
{
  private static final String PROTOCOL = "sqldev.nav"; //$NON-NLS-1$

  private final String _connName;
  private final String _schema;
  private final String _label;
  private final double _weight;
  /** the category, object type or other users the folder shows; null for a connection or user */
  private final XmlFolderOwner _owner;
  private final XmlChildImpl _child;
  private final URL _objectURL;
  private final boolean _connection;
  private final List<Observer> _observers = new ArrayList<Observer>();

  private NavigatorFolder(String connName, String schema, String label, double weight, XmlFolderOwner owner,
                          XmlChildImpl child, URL objectURL, boolean connection)
  {
    _connName = connName;
    _schema = schema;
    _label = label;
    _weight = weight;
    _owner = owner;
    _child = child;
    _objectURL = objectURL;
    _connection = connection;
  }

  /**
   * @return the folder of each named connection, in the order of their names
   */
  public static List<Element> getConnectionFolders()
  {
    List<String> names = new ArrayList<String>(Arrays.asList(Connections.getInstance().getConnNames()));
    Collections.sort(names, String.CASE_INSENSITIVE_ORDER);
    List<Element> folders = new ArrayList<Element>();
    for (String name : names)
      folders.add(new NavigatorFolder(name, null, Connections.getDisplayName(name), 0, null, null, null, true));
    return folders;
  }

  private static NavigatorFolder folder(String connName, String schema, XmlFolderOwner owner)
  {
    XmlFolderImpl f = (XmlFolderImpl)owner.getFoldersImpl()[0];
    return new NavigatorFolder(connName, schema, f.getLabel(), f.getWeight(), owner, null, null, false);
  }

  /**
   * @return what the descriptor of the connection's type lists in a schema: the folders of the
   *         object types of no category and of the categories (and, for the connection's own
   *         schema, of the other users), by weight
   */
  private List<Element> schemaFolders(QueryFactory factory, String schema)
  {
    List<NavigatorFolder> folders = new ArrayList<NavigatorFolder>();
    for (ObjectType type : factory.listTypes(null))
    {
      if (type instanceof XmlFolderOwner)
        folders.add(folder(_connName, schema, (XmlFolderOwner)type));
    }
    for (Object category : factory.listCategories(null))
      folders.add(folder(_connName, schema, (XmlFolderOwner)category));
    if (_connection && factory.getSchemas() != null)
      folders.add(folder(_connName, schema, (XmlFolderOwner)factory.getSchemas()));
    folders.sort(Comparator.comparingDouble(f -> f._weight));
    return new ArrayList<Element>(folders);
  }

  /**
   * Reads the children, opening the connection when it is not open.
   */
  List<Element> load() throws DBException, SQLException
  {
    Connection conn = Connections.getInstance().getConnection(_connName);
    QueryFactory factory = QueryFactory.getFactory(Connections.getInstance().isOracle(_connName) ? "Oracle" : null); //$NON-NLS-1$
    String schema = _connection ? Connections.getInstance().getConnectionInfo(_connName).getProperty("user").toUpperCase() : _schema; //$NON-NLS-1$
    if (_owner == null && _child == null)
      return schemaFolders(factory, schema);
    List<Element> children = new ArrayList<Element>();
    if (_owner instanceof XmlCategoryType)
    {
      for (ObjectType type : factory.listTypes(_owner.getType()))
      {
        if (type instanceof XmlFolderOwner)
          children.add(folder(_connName, schema, (XmlFolderOwner)type));
      }
      return children;
    }
    Query query;
    if (_child != null)
    {
      query = _child.getQueries().getQuery();
    }
    else
    {
      XmlFolderImpl f = (XmlFolderImpl)_owner.getFoldersImpl()[0];
      f.getQueries().initQueries(conn);
      query = f.getQueries().getQuery();
    }
    if (query == null)
      return children;
    Map<String, Object> binds = new HashMap<String, Object>();
    binds.put("SCHEMA", schema); //$NON-NLS-1$
    binds.put("NAME", DBURLFormatHelper.getName(_objectURL)); //$NON-NLS-1$
    ResultSetWrapper rows = DBUtil.getInstance(conn).executeQuery(query.getSql(), binds);
    if (rows == null)
      throw new SQLException(query.getSql());
    try
    {
      ResultSet rs = rows.getResultSet();
      while (rs.next())
        children.add(child(rs));
    }
    finally
    {
      rows.close();
    }
    return children;
  }

  /**
   * @return the element of a row of the folder's query: a user's folder, a child of an object
   *         (its name), or the node of an object (the row's columns its properties)
   */
  private Element child(ResultSet rs) throws SQLException
  {
    final String name = rs.getString(1);
    if (_owner instanceof XmlSchemasImpl)
      return new NavigatorFolder(_connName, name, name, 0, null, null, null, false);
    if (_child != null)
      return new Item(name);
    final XmlObjectType type = (XmlObjectType)_owner;
    final URL url = DBURLFormatHelper.getURL(DBURLFormatHelper.getURL(PROTOCOL, _connName, null, _schema, type.getType()), name);
    if (type.getChildTypes().isEmpty())
      return DatabaseNavigatorElementFactory.getObjectNode(url);
    AbstractItemInstance instance = new AbstractItemInstance()
    {
      public ObjectType getDescriptor()
      {
        return type;
      }
    };
    ResultSetMetaData md = rs.getMetaData();
    for (int i = 1; i <= md.getColumnCount(); i++)
      instance.setProperty(md.getColumnLabel(i).toUpperCase(), rs.getObject(i));
    return new ObjectNode(url, instance)
    {
      public boolean mayHaveChildren()
      {
        return true;
      }

      public Iterator getChildren()
      {
        List<Element> folders = new ArrayList<Element>();
        for (XmlChildImpl child : type.getChildTypes())
          folders.add(new NavigatorFolder(_connName, getSchemaName(), child.getFolderLabel(), 0, null, child, url, false));
        return folders.iterator();
      }
    };
  }

  /**
   * A child of an object, shown by its name.
   */
  private static final class Item implements Element
  {
    private final String _name;

    Item(String name)
    {
      _name = name;
    }

    public String getShortLabel()
    {
      return _name;
    }

    public String getLongLabel()
    {
      return _name;
    }

    public String getToolTipText()
    {
      return _name;
    }

    public Icon getIcon()
    {
      return null;
    }

    public boolean mayHaveChildren()
    {
      return false;
    }

    public Iterator getChildren()
    {
      return Collections.emptyIterator();
    }
  }

  /**
   * Starts reading the children again; the observers are told when they are read.
   * @return the placeholder
   */
  public Iterator getChildren()
  {
    RaptorTaskManager.getInstance().addTask(new AbstractLoadChildrenTask(this)
    {
      protected List<Element> doWork() throws TaskException
      {
        try
        {
          return load();
        }
        catch (DBException | SQLException e)
        {
          throw new TaskException(e);
        }
      }

      public String getConnectionName()
      {
        return _connName;
      }
    });
    return Collections.singletonList(DummyElement.INSTANCE).iterator();
  }

  public boolean mayHaveChildren()
  {
    return true;
  }

  public String getShortLabel()
  {
    return _label;
  }

  public String getLongLabel()
  {
    return _label;
  }

  public String getToolTipText()
  {
    return _connection ? _connName : _label;
  }

  public Icon getIcon()
  {
    return null;
  }

  public synchronized void attach(Observer observer)
  {
    _observers.add(observer);
  }

  public synchronized void detach(Observer observer)
  {
    _observers.remove(observer);
  }

  public void notifyObservers(Object observed, UpdateMessage change)
  {
    List<Observer> observers;
    synchronized (this)
    {
      observers = new ArrayList<Observer>(_observers);
    }
    for (Observer o : observers)
      o.update(observed, change);
  }
}
