package oracle.dbtools.raptor.query;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.raptor.utils.XMLHelper;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The queries element of a navigator XML file: its query children, each with its sql and the
 * lowest database version (minversion) it runs on. They are read on initQueries.
 */
public class ObjectQueries
{
  private final Node _node;
  private final List<Query> _queries = new ArrayList<Query>();

  public ObjectQueries(Node queriesNode)
  {
    _node = queriesNode;
  }

  /**
   * Reads the queries; with a connection, only those its database version runs.
   */
  public void initQueries(Connection conn)
  {
    _queries.clear();
    if (_node == null)
      return;
    NodeList children = _node.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      if (child.getNodeType() != Node.ELEMENT_NODE || !"query".equals(child.getNodeName())) //$NON-NLS-1$
        continue;
      Node min = child.getAttributes().getNamedItem("minversion"); //$NON-NLS-1$
      try
      {
        if (conn != null && min != null && conn.getMetaData().getDatabaseMajorVersion() < Integer.parseInt(min.getNodeValue()))
          continue;
      }
      catch (SQLException | NumberFormatException e)
      {
        // the version is unknown: the query is kept
      }
      String sql = XMLHelper.getNodeValue(child, "sql"); //$NON-NLS-1$
      if (sql != null)
        _queries.add(new Query(sql.trim()));
    }
  }

  public int getLoadedQueryCount()
  {
    return _queries.size();
  }

  /**
   * @return the first query read by initQueries that runs on the connection, or null
   */
  public Query getQuery()
  {
    return _queries.isEmpty() ? null : _queries.get(0);
  }
}
