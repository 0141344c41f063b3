package oracle.dbtools.raptor.navigator;

import oracle.dbtools.raptor.utils.DBObject;
import oracle.ide.model.Node;

/**
 * A node opened in a viewer for a database object.
 */
public interface IViewerNode
{
  DBObject getDBObject();

  /**
   * @return the navigator node of the object the viewer shows
   */
  Node getBaseNode();
}
