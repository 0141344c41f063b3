/* Stand-in for the IDE host's oracle.ide.docking.DockStation: docks windows as tabs of the main
   window's side area, finds them by ViewId, brings them forward and closes them. A click or the
   focus in a docked window makes it the active view: Ide.getContext() is then its context. */
package oracle.ide.docking;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.ide.layout.ViewId;
import oracle.ide.view.View;

public class DockStation {
  private static final DockStation INSTANCE = new DockStation();
  private final List<Dockable> docked = new ArrayList<Dockable>();

  private DockStation() {
    Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
      if ((e.getID() == MouseEvent.MOUSE_PRESSED || e.getID() == java.awt.event.FocusEvent.FOCUS_GAINED)
          && e.getSource() instanceof Component) {
        activated((Component) e.getSource());
      }
    }, AWTEvent.MOUSE_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
  }

  public static DockStation getDockStation() {
    return INSTANCE;
  }

  /** The docked view that holds the component becomes the active one. */
  private synchronized void activated(Component c) {
    for (Dockable d : docked) {
      if (d instanceof View && d.getGUI() != null && SwingUtilities.isDescendingFrom(c, d.getGUI())) {
        Ide.setContext(((View) d).getContext());
        return;
      }
    }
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
