/* Stand-in for the IDE host's oracle.jdeveloper.vcs.util.VCSWindowUtils: the window that parents
   version control dialogs. */
package oracle.jdeveloper.vcs.util;

import java.awt.GraphicsEnvironment;
import java.awt.KeyboardFocusManager;
import java.awt.Window;

import oracle.ide.Ide;

public class VCSWindowUtils {
  public static Window getCurrentWindow() {
    if (GraphicsEnvironment.isHeadless()) {
      return null;
    }
    Window w = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
    return w != null ? w : Ide.getMainWindow();
  }
}
