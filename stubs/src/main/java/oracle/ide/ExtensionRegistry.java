/* Stand-in for the IDE host's oracle.ide.ExtensionRegistry: per-extension folders under the
   user's settings folder (~/.backend). */
package oracle.ide;

import java.io.File;
import java.io.IOException;

public class ExtensionRegistry {
  private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();

  public static ExtensionRegistry getExtensionRegistry() {
    return INSTANCE;
  }

  /** The folder where an extension keeps its own files; created on first use. */
  public File getSystemDirectory(String extensionId) {
    File dir = new File(Ide.getSettingsDirectory(), "system" + File.separator + extensionId);
    dir.mkdirs();
    return dir;
  }

  /** True the first time it is asked for an extension on this machine, false afterwards. */
  public boolean isNewlyInstalled(String extensionId) {
    File marker = new File(getSystemDirectory(extensionId), ".installed");
    if (marker.exists()) {
      return false;
    }
    try {
      marker.createNewFile();
    } catch (IOException e) {
      // the extension is still new this time
    }
    return true;
  }
}
