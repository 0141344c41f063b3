package oracle.dbtools.raptor.connections;

import java.util.EventObject;

/**
 * A change to a named connection. The id tells what happened: ADDED 1, OPENED 2, DELETED 3,
 * CLOSED 4, RENAMED 5, MODIFIED 6. A rename carries the old name too.
 */
public class ConnectionEvent extends EventObject
{
  public static final int ADDED = 1;
  public static final int OPENED = 2;
  public static final int DELETED = 3;
  public static final int CLOSED = 4;
  public static final int RENAMED = 5;
  public static final int MODIFIED = 6;

  private final int m_id;
  private final String m_connName;
  private final String m_oldName;

  public ConnectionEvent(Object source, int id, String connName, String oldName)
  {
    super(source);
    m_id = id;
    m_connName = connName;
    m_oldName = oldName;
  }

  public int getID()
  {
    return m_id;
  }

  public String getConnectionName()
  {
    return m_connName;
  }

  public String getOldName()
  {
    return m_oldName;
  }
}
