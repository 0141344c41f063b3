package oracle.dbtools.raptor.navigator;

import oracle.dbtools.raptor.utils.DBObject;

/**
 * A node opened in a viewer for a database object.
 */
public interface IViewerNode
{
  DBObject getDBObject();
}
