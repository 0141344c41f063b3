/* Stand-in for the IDE host's oracle.ide.controls.WaitCursor: shows the busy cursor on a window
   after a delay until hidden. */
package oracle.ide.controls;

import java.awt.Cursor;
import java.awt.Window;

import javax.swing.Timer;

public class WaitCursor {
  private final Window window;
  private Timer timer;

  public WaitCursor(Window window) {
    this.window = window;
  }

  public void show() {
    show(0);
  }

  /** Shows the wait cursor once delayMillis have passed, unless hide() comes first. */
  public synchronized void show(int delayMillis) {
    hide();
    timer = new Timer(delayMillis, e -> window.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)));
    timer.setRepeats(false);
    timer.start();
  }

  public synchronized void hide() {
    if (timer != null) {
      timer.stop();
      timer = null;
    }
    window.setCursor(Cursor.getDefaultCursor());
  }
}
