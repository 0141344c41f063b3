/* Stand-in for the IDE host's oracle.ide.net.URLPath: an ordered list of URLs, such as a class or
   font path. */
package oracle.ide.net;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class URLPath {
  private final List<URL> urls = new ArrayList<URL>();

  public void add(URL url) {
    if (url != null && !urls.contains(url)) {
      urls.add(url);
    }
  }

  public List<URL> asList() {
    return new ArrayList<URL>(urls);
  }

  /** The path of the entries of a platform path string (split at the path separator). */
  public static URLPath newURLPathFromString(String path) {
    URLPath p = new URLPath();
    if (path != null) {
      for (String entry : path.split(File.pathSeparator)) {
        if (!entry.trim().isEmpty()) {
          File f = new File(entry.trim());
          p.add(f.isDirectory() ? URLFactory.newDirURL(f) : URLFactory.newFileURL(f));
        }
      }
    }
    return p;
  }
}
