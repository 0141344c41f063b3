/* Stand-in for the IDE host's oracle.ide.panels.NavigableRegistry: the entries of a dialog of pages. */
package oracle.ide.panels;

import java.util.ArrayList;
import java.util.List;

public class NavigableRegistry {
  private final List<Navigable> _navigableRegistry = new ArrayList<Navigable>();

  public synchronized void register(Navigable n) {
    _navigableRegistry.add(n);
  }

  public synchronized void deregister(Navigable n) {
    _navigableRegistry.remove(n);
  }

  public synchronized List<Navigable> getNavigables() {
    return new ArrayList<Navigable>(_navigableRegistry);
  }
}
