/* Stand-in for the IDE host's oracle.ide.explorer.IconOverlayTracker: keeps which elements need
   their icon overlay worked out again, and repaints the main window. */
package oracle.ide.explorer;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.ide.Ide;
import oracle.ide.model.Element;

public class IconOverlayTracker {
  private final Set<Element> invalid = new LinkedHashSet<Element>();

  public synchronized void validateOverlay(Element element) {
    invalid.add(element);
  }

  public void repaintOverlays() {
    synchronized (this) {
      invalid.clear();
    }
    Ide.getMainWindow().repaint();
  }
}
