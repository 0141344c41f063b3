package oracle.dbtools.raptor.navigator;

import oracle.ide.explorer.IconOverlayTracker;
import oracle.ide.model.Element;

/**
 * Marks invalid database objects in the navigator with an overlay on their icon.
 */
public class DatabaseOverlayClient
{
  private static final IconOverlayTracker s_tracker = new IconOverlayTracker();

  public static IconOverlayTracker getTracker()
  {
    return s_tracker;
  }

  /**
   * Validates the overlay of the element after a change of its state (such as a compile).
   */
  public static void updateOverlay(Element element)
  {
    s_tracker.validateOverlay(element);
    s_tracker.repaintOverlays();
  }
}
