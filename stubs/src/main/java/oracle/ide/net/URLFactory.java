/* Stand-in for the IDE host's oracle.ide.net.URLFactory: file: URLs for files and folders (a
   folder's URL ends with '/'). */
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public final class URLFactory {
  private URLFactory() {
  }

  public static URL newFileURL(File file) {
    try {
      return file.getAbsoluteFile().toURI().toURL();
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public static URL newFileURL(String path) {
    return newFileURL(new File(path));
  }

  public static URL newDirURL(File dir) {
    URL url = newFileURL(dir);
    if (url.toString().endsWith("/")) {
      return url;
    }
    try {
      return new URL(url + "/");
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public static URL newDirURL(String path) {
    return newDirURL(new File(path));
  }

  /** The folder of that name inside the folder at base. */
  public static URL newDirURL(URL base, String name) {
    return newDirURL(new File(URLFileSystem.getPath(base), name));
  }
}
