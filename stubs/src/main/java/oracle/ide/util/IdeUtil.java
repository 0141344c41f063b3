/* Stand-in for the IDE host's oracle.ide.util.IdeUtil: the main window, window centring and the
   IDE's file encoding. */
package oracle.ide.util;

import java.awt.Frame;
import java.awt.Window;
import java.nio.charset.Charset;

import oracle.ide.Ide;

public final class IdeUtil {
  private IdeUtil() {
  }

  public static Frame getMainWindow() {
    return Ide.getMainWindow();
  }

  /** Puts the window in the middle of its owner (of the screen when the owner is not showing). */
  public static void centerWindow(Window owner, Window window) {
    window.setLocationRelativeTo(owner != null && owner.isShowing() ? owner : null);
  }

  /** The encoding files are read and written in: -Dide.encoding, else the platform's. */
  public static String getIdeEncoding() {
    return System.getProperty("ide.encoding", Charset.defaultCharset().name());
  }
}
