package oracle.dbtools.raptor.navigator;

import java.util.Iterator;

import oracle.dbtools.raptor.navigator.xml.NavigatorFolder;
import oracle.ide.model.Node;
import oracle.ide.navigator.NavigatorWindow;

/**
 * The manager of the database navigator: one navigator window over the connections, each a folder
 * of the objects its navigator XML lists.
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
      _window = new NavigatorWindow(this, new Node()
      {
        public String getShortLabel()
        {
          return DatabaseNavigatorResources.getString("CONNECTIONS"); //$NON-NLS-1$
        }

        public boolean mayHaveChildren()
        {
          return true;
        }

        public Iterator getChildren()
        {
          return NavigatorFolder.getConnectionFolders().iterator();
        }
      });
    }
    return _window;
  }
}
