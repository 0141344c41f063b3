/* Stand-in for the IDE host's oracle.ide.docking.DockStation: docks windows as tabs of the main
   window's side area, finds them by ViewId, brings them forward and closes them. */
package oracle.ide.docking;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;

import oracle.ide.Ide;
import oracle.ide.layout.ViewId;

public class DockStation {
  private static final DockStation INSTANCE = new DockStation();
  private final List<Dockable> docked = new ArrayList<Dockable>();

  public static DockStation getDockStation() {
    return INSTANCE;
  }

  /** The docked window of that id, or null. */
  public synchronized Dockable findDockable(ViewId id) {
    for (Dockable d : docked) {
      if (id.equals(d.getViewId())) {
        return d;
      }
    }
    return null;
  }

  public Dockable getDockable(ViewId id) {
    return findDockable(id);
  }

  public synchronized void dock(Dockable d, DockingParam param) {
    if (!docked.contains(d)) {
      docked.add(d);
      Component gui = d.getGUI();
      if (gui != null) {
        Ide.getDockArea().addTab(d.getTitleName(), gui);
      }
    }
  }

  public synchronized boolean isDocked(Dockable d) {
    return docked.contains(d);
  }

  public void activateDockable(Dockable d) {
    JTabbedPane tabs = Ide.getDockArea();
    Component gui = d.getGUI();
    if (gui != null && tabs.indexOfComponent(gui) >= 0) {
      tabs.setSelectedComponent(gui);
    }
  }

  public synchronized void close(Dockable d) {
    docked.remove(d);
    Component gui = d.getGUI();
    if (gui != null) {
      Ide.getDockArea().remove(gui);
    }
  }
}
