/* Stand-in for the IDE host's oracle.ide.net.DefaultURLFilter: accepts folders and files with one
   extension. */
package oracle.ide.net;

import java.io.File;
import java.net.URL;

public class DefaultURLFilter implements URLFilter {
  private final String description;
  private final String extension;

  public DefaultURLFilter(String description, String extension) {
    this.description = description;
    this.extension = extension.startsWith(".") ? extension : "." + extension;
  }

  public boolean accept(URL url) {
    File f = new File(URLFileSystem.getPath(url));
    return f.isDirectory() || f.getName().toLowerCase().endsWith(extension.toLowerCase());
  }

  public String toString() {
    return description;
  }
}
