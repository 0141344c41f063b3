package backend;

import java.awt.Dialog;
import java.awt.Window;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Test-run listener (registered in pom.xml): a modal dialog that the code under test opens and no
 * test answers is closed after a few seconds, so that a failing test fails instead of waiting for a
 * user forever under a display.
 */
public class DialogWatchdog extends RunListener {
  private static final long PATIENCE_MS = 8000;

  @Override
  public void testRunStarted(Description description) {
    Thread t = new Thread(() -> {
      Map<Window, Long> seen = new HashMap<Window, Long>();
      while (true) {
        long now = System.currentTimeMillis();
        for (Window w : Window.getWindows()) {
          if (w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing()) {
            Long since = seen.putIfAbsent(w, now);
            if (since != null && now - since > PATIENCE_MS) {
              System.err.println("DialogWatchdog: closing unanswered dialog " + ((Dialog) w).getTitle());
              SwingUtilities.invokeLater(w::dispose);
              seen.remove(w);
            }
          } else {
            seen.remove(w);
          }
        }
        try {
          Thread.sleep(500);
        } catch (InterruptedException e) {
          return;
        }
      }
    }, "DialogWatchdog");
    t.setDaemon(true);
    t.start();
  }
}
