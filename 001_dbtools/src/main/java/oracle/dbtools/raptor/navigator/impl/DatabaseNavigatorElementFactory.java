package oracle.dbtools.raptor.navigator.impl;

import java.net.URL;

import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.navigator.plsql.PlSqlNode;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;

/**
 * Finds or makes the node of a database object from its URL: a PlSqlNode for PL/SQL sources,
 * else an ObjectNode.
 */
public class DatabaseNavigatorElementFactory
{
  public static Node getObjectNode(URL url)
  {
    String type = DBURLFormatHelper.getBaseType(url);
    if (type != null && (type.startsWith("PACKAGE") || type.startsWith("TYPE") || type.equals("PROCEDURE") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        || type.equals("FUNCTION") || type.equals("TRIGGER"))) //$NON-NLS-1$ //$NON-NLS-2$
    {
      return NodeFactory.findOrCreateOrFail(PlSqlNode.class, url);
    }
    Node node = NodeFactory.find(url);
    return node != null ? node : new ObjectNode(url, null);
  }
}
