package oracle.dbtools.raptor.export;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JTable;

import oracle.dbtools.raptor.controls.grid.EditableResultSetTable;
import oracle.dbtools.raptor.datatools.core.ExportDataObject;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;

/**
 * What an export covers: the objects picked as input (navigator objects, or one grid's query),
 * the URLs whose DDL is exported and the objects whose data is exported. The object kinds, as the
 * navigator names them.
 */
public class ExportObjects
{
  public static final String TABLE = "TABLE";
  public static final String VIEW = "VIEW";
  public static final String TYPE = "TYPE";
  public static final String TRIGGER = "TRIGGER";
  public static final String SEQUENCE = "SEQUENCE";
  public static final String PROCEDURE = "PROCEDURE";
  public static final String FUNCTION = "FUNCTION";
  public static final String PACKSPEC = "PACKAGE";
  public static final String PACKBODY = "PACKAGE BODY";
  public static final String MATVIEW = "MATERIALIZED VIEW";
  public static final String MATVIEWLOG = "MATERIALIZED VIEW LOG";
  public static final String INDEX = "INDEX";
  public static final String SYNONYM = "SYNONYM";
  public static final String DBLINK = "DATABASE LINK";
  public static final String DIRECTORY = "DIRECTORY";
  public static final String QUEUE = "QUEUE";
  public static final String QUEUETABLE = "QUEUE TABLE";
  public static final String CONSTRAINT = "CONSTRAINT";
  public static final String REFCONSTRAINT = "REFCONSTRAINT";
  public static final String DATA = "DATA";
  public static final String DROP = "DROP";
  public static final String APEX = "APEX";
  public static final String APEX_PAGE = "APEX_PAGE";

  /** Object kinds whose data can be exported. */
  private static final String[] DATA_OBJECT_TYPES = { TABLE, VIEW, MATVIEW };

  /** The connection's name; "" while none is chosen. */
  private String _connName = "";
  private final List<DBObject> _inputs = new ArrayList<DBObject>();
  private List<URL> _exportURLs = new ArrayList<URL>();
  private final List<ExportDataObject> _dataObjects = new ArrayList<ExportDataObject>();
  /** True when the data comes from database objects, false when from a grid's query. */
  private boolean _dataObjectTypeDBO = true;
  /** Whether the data format takes LOB columns. */
  private boolean _allowLobs = true;

  /**
   * Nothing picked yet: the wizard chooses the connection and objects.
   */
  public ExportObjects()
  {
  }

  public ExportObjects(DBObject... objects)
  {
    this(Arrays.asList(objects), false);
  }

  /**
   * @param ddlOnly when true, no data objects are made for the inputs
   */
  public ExportObjects(List<DBObject> objects, boolean ddlOnly)
  {
    for (DBObject o : objects)
    {
      _inputs.add(o);
      if (_connName.isEmpty())
        _connName = o.getConnectionName();
      if (!ddlOnly && isDataObjectType(o.getObjectType()))
        _dataObjects.add(new ExportDataObject(o.getURL(), this));
    }
  }

  /**
   * The rows of a grid, read by its query on the named connection; the grid of a table (an
   * editable grid) stands for that table, as when it is picked in the navigator.
   */
  public ExportObjects(JTable table, String connName)
  {
    this(tableShown(table), false);
    if (_inputs.isEmpty())
    {
      _connName = connName;
      _dataObjectTypeDBO = false;
      _dataObjects.add(new ExportDataObject(table, this));
    }
  }

  private static List<DBObject> tableShown(JTable table)
  {
    if (!(table instanceof EditableResultSetTable) || !((EditableResultSetTable)table).isEditable())
      return Collections.emptyList();
    return Collections.singletonList(new DBObject(((EditableResultSetTable)table).getView().getContext().getNode()));
  }

  private static boolean isDataObjectType(String type)
  {
    return Arrays.asList(DATA_OBJECT_TYPES).contains(type);
  }

  public String getConnName()
  {
    return _connName;
  }

  public void setConnName(String connName)
  {
    _connName = connName;
  }

  /**
   * The connection chosen in the wizard: what was picked for another connection is dropped.
   */
  public void initConnectionProperties(String connName)
  {
    if (connName != null && !connName.equals(_connName))
    {
      _inputs.clear();
      _dataObjects.clear();
      _exportURLs = new ArrayList<URL>();
    }
    _connName = connName;
  }

  public boolean isAllowLobs()
  {
    return _allowLobs;
  }

  /**
   * @param allowLobs whether the data format takes LOB columns; if not, the selects leave them out
   */
  public void isAllowLobs(boolean allowLobs)
  {
    _allowLobs = allowLobs;
  }

  public List<DBObject> getInputDBObjectList()
  {
    return _inputs;
  }

  public boolean isOracle()
  {
    return Connections.getInstance().isOracle(_connName);
  }

  public boolean isTimesTen()
  {
    return Connections.getInstance().isTimesTen(_connName);
  }

  public ArrayList<URL> getInputURLList()
  {
    ArrayList<URL> urls = new ArrayList<URL>();
    for (DBObject o : _inputs)
      urls.add(o.getURL());
    return urls;
  }

  /**
   * @return the input object of the URL, or null
   */
  public DBObject getInputDBObject(URL url)
  {
    for (DBObject o : _inputs)
      if (url.equals(o.getURL()))
        return o;
    return null;
  }

  public boolean isAnyInput()
  {
    return !_inputs.isEmpty();
  }

  /**
   * @return whether some input is a kind whose data can be exported
   */
  public boolean isAnyInputDataExportable()
  {
    for (DBObject o : _inputs)
      if (isDataObjectType(o.getObjectType()))
        return true;
    return false;
  }

  public List<URL> getExportURLList()
  {
    return _exportURLs;
  }

  public void setExportURLList(List<URL> urls)
  {
    _exportURLs = urls;
  }

  public boolean isDataObjectTypeDBO()
  {
    return _dataObjectTypeDBO;
  }

  public boolean isDataObjectTypeQuery()
  {
    return !_dataObjectTypeDBO;
  }

  public String[] getDataObjectTypes()
  {
    return DATA_OBJECT_TYPES.clone();
  }

  /**
   * @return the data object kinds as they appear in a URL's text (spaces encoded as '+')
   */
  public String[] getDataObjectURLTypes()
  {
    String[] types = getDataObjectTypes();
    for (int i = 0; i < types.length; i++)
      types[i] = types[i].replace(' ', '+');
    return types;
  }

  public List<ExportDataObject> getExportDataObjectList()
  {
    return _dataObjects;
  }

  public List<URL> getExportDataURLList()
  {
    List<URL> urls = new ArrayList<URL>();
    for (ExportDataObject edo : _dataObjects)
      urls.add(edo.getUrl());
    return urls;
  }

  /**
   * @return the index of the data object of the URL, or -1
   */
  public int getEDOIndex(URL url)
  {
    for (int i = 0; i < _dataObjects.size(); i++)
      if (url.equals(_dataObjects.get(i).getUrl()))
        return i;
    return -1;
  }

  /**
   * @return the first data object, or null
   */
  public ExportDataObject getFirstExportDataObject()
  {
    return _dataObjects.isEmpty() ? null : _dataObjects.get(0);
  }
}
