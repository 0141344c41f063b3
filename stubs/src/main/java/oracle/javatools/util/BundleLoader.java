/* Stand-in for the IDE host's oracle.javatools.util.BundleLoader: loads a resource bundle for the
   default locale through the given class loader. */
package oracle.javatools.util;

import java.util.Locale;
import java.util.ResourceBundle;

public final class BundleLoader {
  private BundleLoader() {
  }

  public static ResourceBundle getBundle(String name, ClassLoader loader) {
    return ResourceBundle.getBundle(name, Locale.getDefault(), loader);
  }
}
