package oracle.dbtools.raptor.models;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.db.ResultSetWrapper;

/**
 * The choices of a combo box: the first column of a query's rows, with its binds (a list in
 * order, or a map by name), on a connection. The rows are read when the model is made, or on
 * load() once setDelayed(true) was called.
 */
public class SQLComboxModel extends DefaultComboBoxModel
{
  private final DBUtil _util;
  private final String _query;
  private final Object _binds;
  private boolean _delayed;
  private boolean _loaded;

  public SQLComboxModel(Connection conn, String query, List<?> binds, String initialValue)
  {
    this(DBUtil.getInstance(conn), query, binds, initialValue);
  }

  public SQLComboxModel(String connName, String query, Map<String, ?> binds, String initialValue)
  {
    this(DBUtil.getInstance(connName), query, binds, initialValue);
  }

  private SQLComboxModel(DBUtil util, String query, Object binds, String initialValue)
  {
    _util = util;
    _query = query;
    _binds = binds;
    if (initialValue != null)
      addElement(initialValue);
  }

  /**
   * @param delayed read the rows only on load(), not on first use
   */
  public void setDelayed(boolean delayed)
  {
    _delayed = delayed;
  }

  public int getSize()
  {
    if (!_delayed && !_loaded)
      load();
    return super.getSize();
  }

  /**
   * Reads the query's rows into the choices, keeping the selection.
   */
  @SuppressWarnings("unchecked")
  public void load()
  {
    _loaded = true;
    Object selected = getSelectedItem();
    ResultSetWrapper rsw = _binds instanceof Map ? _util.executeQuery(_query, (Map<String, ?>)_binds)
      : _util.executeQuery(_query, _binds == null ? java.util.Collections.emptyList() : (List<?>)_binds);
    if (rsw == null)
      return;
    try
    {
      removeAllElements();
      ResultSet rs = rsw.getResultSet();
      while (rs.next())
        addElement(rs.getString(1));
      if (selected != null)
        setSelectedItem(selected);
    }
    catch (SQLException e)
    {
      java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.WARNING, e.getMessage(), e);
    }
    finally
    {
      rsw.close();
    }
  }
}
