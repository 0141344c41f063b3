/* Stand-in for the IDE host's oracle.ide.dialogs.DialogUtil: makes URL choosers and keeps the
   add-ins' chooser shortcut providers. */
package oracle.ide.dialogs;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.net.URLChooser;

public final class DialogUtil {
  private static final List<Object> SHORTCUT_PROVIDERS = new ArrayList<Object>();

  private DialogUtil() {
  }

  public static URLChooser newURLChooser() {
    return new URLChooser();
  }

  public static synchronized void addURLChooserShortcutProvider(Object provider) {
    SHORTCUT_PROVIDERS.add(provider);
  }
}
