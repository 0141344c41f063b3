package oracle.dbtools.raptor.dialogs.export;

import java.awt.BorderLayout;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.raptor.datatools.core.ExportDataObject;
import oracle.dbtools.raptor.utils.DBObject;

/**
 * Chooses the columns of an exported table or view: its columns in a list, those exported
 * selected. toString gives the choice: "*" for all, else the names comma separated.
 */
public class ColumnPanel extends JPanel
{
  private static final long serialVersionUID = 1L;

  private final JList _list;
  private final List<String> _columns = new ArrayList<String>();

  /**
   * @param columns the exported columns as the data object holds them
   */
  public ColumnPanel(ExportDataObject dataObject, String columns)
  {
    super(new BorderLayout());
    _columns.addAll(columnsOf(dataObject));
    _list = new JList(_columns.toArray());
    _list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    List<String> chosen = new ArrayList<String>();
    for (String c : (columns == null ? "*" : columns).split(","))
      chosen.add(c.trim().replace("\"", ""));
    for (int i = 0; i < _columns.size(); i++)
      if (chosen.contains("*") || chosen.contains(_columns.get(i)))
        _list.addSelectionInterval(i, i);
    add(new JScrollPane(_list), BorderLayout.CENTER);
  }

  /**
   * @return the columns of the data object's table or view, in order; none when unknown
   */
  static List<String> columnsOf(ExportDataObject dataObject)
  {
    List<String> columns = new ArrayList<String>();
    DBObject o = dataObject.getDBObject();
    Connection conn = o == null ? null : o.getConnection();
    if (conn == null)
      return columns;
    try
    {
      ResultSet rs = conn.getMetaData().getColumns(null, o.getSchemaName(), o.getObjectName(), null);
      try
      {
        while (rs.next())
          columns.add(rs.getString("COLUMN_NAME"));
      }
      finally
      {
        rs.close();
      }
    }
    catch (SQLException e)
    {
      // no column known
    }
    return columns;
  }

  public String toString()
  {
    int[] selected = _list.getSelectedIndices();
    if (selected.length == _columns.size())
      return "*";
    StringBuilder sb = new StringBuilder();
    for (int i : selected)
      sb.append(sb.length() > 0 ? "," : "").append(DBUtil.addDoubleQuote(_columns.get(i)));
    return sb.toString();
  }
}
