package oracle.dbtools.raptor.navigator;

import oracle.ide.model.Node;
import oracle.ide.navigator.NavigatorWindow;

/**
 * The manager of the database navigator: one navigator window over the connections.
 */
public class DatabaseNavigatorManager
{
  private static DatabaseNavigatorManager s_instance;
  private NavigatorWindow _window;

  public static synchronized DatabaseNavigatorManager getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new DatabaseNavigatorManager();
    }
    return s_instance;
  }

  public synchronized NavigatorWindow getNavigatorWindow()
  {
    if (_window == null)
    {
      _window = new NavigatorWindow(this, new Node());
    }
    return _window;
  }
}
