/*
 * Starts the host with a listener attached and checks that the start-up events fire in order. It
 * then finds View > Log in the built menus and clicks it, and checks that a "Messages - Log" tab
 * appears in the dock area.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.ide.IdeEvent;
import oracle.ide.IdeListener;
import oracle.ide.controller.MenuManager;

import org.junit.Test;

/** Start-up: the host window gets its menus, the host's events fire, a menu pick reaches its controller. */
public class LauncherTest {
  @Test
  public void startFiresEventsAndRoutesMenuPicks() throws Exception {
    // Without a display the test is skipped, not failed.
    assumeFalse("needs a display (run under xvfb-run)", GraphicsEnvironment.isHeadless());
    // The settings folder is a new, empty temporary directory on each run.
    System.setProperty("ide.settings.dir", java.nio.file.Files.createTempDirectory("launcher").toString());
    final List<String> events = new ArrayList<String>();
    // The listener must be added before start, or the events it records would already have fired.
    Ide.addIdeListener(new IdeListener() {
      public void addinsLoaded(IdeEvent e) {
        events.add("addinsLoaded");
      }

      public void mainWindowOpened(IdeEvent e) {
        events.add("mainWindowOpened");
      }

      public void mainWindowClosing(IdeEvent e) {
        events.add("mainWindowClosing");
      }
    });
    final Launcher launcher = new Launcher();
    // invokeAndWait runs start on the event thread and blocks until it returns, so events is
    // complete before the assert reads it.
    SwingUtilities.invokeAndWait(() -> launcher.start(false));
    // The list must hold these two events and nothing more, in this order. A mainWindowClosing
    // during start fails the test.
    assertEquals(List.of("addinsLoaded", "mainWindowOpened"), events);

    JMenuItem log = null;
    JMenu view = MenuManager.getJMenu("View");
    // If several items read "Log", the last one wins.
    for (Component c : view.getMenuComponents()) {
      if (c instanceof JMenuItem && "Log".equals(((JMenuItem) c).getText())) {
        log = (JMenuItem) c;
      }
    }
    final JMenuItem pick = log;
    // If no item matched, pick is null and doClick throws inside invokeAndWait, which fails the
    // test.
    SwingUtilities.invokeAndWait(() -> pick.doClick());
    // indexOfTab returns -1 when no tab has that title.
    assertTrue(Ide.getDockArea().indexOfTab("Messages - Log") >= 0);
  }
}
