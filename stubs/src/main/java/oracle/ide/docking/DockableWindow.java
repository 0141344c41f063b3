/* Stand-in for the IDE host's oracle.ide.docking.DockableWindow: a view that docks in the main
   window. Its ViewId is the VIEW_ID constant its class declares (else its class name). */
package oracle.ide.docking;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import oracle.ide.layout.ViewId;
import oracle.ide.view.View;

public abstract class DockableWindow extends View implements Dockable {
  public ViewId getViewId() {
    for (Class c = getClass(); c != null; c = c.getSuperclass()) {
      try {
        Field f = c.getDeclaredField("VIEW_ID");
        if (Modifier.isStatic(f.getModifiers()) && f.getType() == ViewId.class) {
          f.setAccessible(true);
          return (ViewId) f.get(null);
        }
      } catch (NoSuchFieldException | IllegalAccessException e) {
        // look in the superclass
      }
    }
    return new ViewId("DockableWindow", getClass().getName());
  }

  public String getTitleName() {
    return getClass().getSimpleName();
  }

  /** Docks the window if it is not docked yet and brings it forward. */
  public void show() {
    DockStation station = DockStation.getDockStation();
    if (!station.isDocked(this)) {
      station.dock(this, new DockingParam());
    }
    station.activateDockable(this);
  }
}
