package oracle.dbtools.raptor.newscriptrunner;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.HashMap;
import java.util.Map;

import oracle.dbtools.raptor.backgroundTask.IRaptorTaskProgressUpdater;

/**
 * The state of one script run that its statements share: the connection, named properties
 * (error flags, last error message, settings such as script.runner.arraysize), the savepoints
 * set so far, the feedback setting and the bind values.
 */
public class ScriptRunnerContext
{
  private final Map<String, Object> _properties = new HashMap<String, Object>();
  private final Map<String, Savepoint> _savepoints = new HashMap<String, Savepoint>();
  private final Map<String, Object> _binds = new HashMap<String, Object>();
  private Connection _conn;
  private String _connName;
  private int _feedback = -1;
  private IRaptorTaskProgressUpdater _updater;
  private boolean _exited;

  public void setBaseConnection(Connection conn, String connName)
  {
    _conn = conn;
    _connName = connName;
  }

  public Connection getBaseConnection()
  {
    return _conn;
  }

  public String getConnectionName()
  {
    return _connName;
  }

  public void putProperty(String key, Object value)
  {
    if (value == null)
      _properties.remove(key);
    else
      _properties.put(key, value);
  }

  public Object getProperty(String key)
  {
    return _properties.get(key);
  }

  /**
   * @return the savepoint set under the name (names compare without case, as SQL names do)
   */
  public Savepoint getSavepoint(String name)
  {
    return _savepoints.get(name.toUpperCase());
  }

  public void addSavepoint(Savepoint sp) throws SQLException
  {
    _savepoints.put(sp.getSavepointName().toUpperCase(), sp);
  }

  /**
   * @return -2 for no feedback at all, -1 for feedback on every statement, n for row counts from
   *         n rows on
   */
  public int getFeedback()
  {
    return _feedback;
  }

  public void setFeedback(int feedback)
  {
    _feedback = feedback;
  }

  public IRaptorTaskProgressUpdater getTaskProgressUpdater()
  {
    return _updater;
  }

  public void setTaskProgressUpdater(IRaptorTaskProgressUpdater updater)
  {
    _updater = updater;
  }

  /**
   * @return the value of a bind variable (without its colon), or null
   */
  public Object getBindValue(String name)
  {
    return _binds.get(name.toUpperCase());
  }

  public boolean hasBind(String name)
  {
    return _binds.containsKey(name.toUpperCase());
  }

  public void setBindValue(String name, Object value)
  {
    _binds.put(name.toUpperCase(), value);
  }

  /**
   * @return whether a WHENEVER ... EXIT stopped the script
   */
  public boolean isExited()
  {
    return _exited;
  }

  public void setExited(boolean exited)
  {
    _exited = exited;
  }
}
