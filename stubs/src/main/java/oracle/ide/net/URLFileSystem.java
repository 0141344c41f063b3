/* Stand-in for the IDE host's oracle.ide.net.URLFileSystem: file operations on URLs, the add-ins'
   URL protocols (their stream handler factories, tried in turn) and per-protocol helpers. */
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class URLFileSystem {
  private static final List<URLStreamHandlerFactory> FACTORIES = new CopyOnWriteArrayList<URLStreamHandlerFactory>();
  private static final Map<String, Object> HELPERS = new HashMap<String, Object>();
  private static boolean installed;

  private URLFileSystem() {
  }

  /** Lets java.net.URL open the factory's protocols (the JVM takes one factory: ours asks each). */
  public static synchronized void addURLStreamHandlerFactory(URLStreamHandlerFactory factory) {
    FACTORIES.add(factory);
    if (!installed) {
      URL.setURLStreamHandlerFactory(protocol -> {
        for (URLStreamHandlerFactory f : FACTORIES) {
          URLStreamHandler h = f.createURLStreamHandler(protocol);
          if (h != null) {
            return h;
          }
        }
        return null;
      });
      installed = true;
    }
  }

  public static synchronized void registerHelper(String protocol, Object helper) {
    HELPERS.put(protocol, helper);
  }

  /** The platform path of a file: URL; the URL's path otherwise. */
  public static String getPath(URL url) {
    if ("file".equals(url.getProtocol())) {
      try {
        return new File(url.toURI()).getPath();
      } catch (URISyntaxException | IllegalArgumentException e) {
        return url.getPath();
      }
    }
    return url.getPath();
  }

  /** The last name of the URL's path. */
  public static String getFileName(URL url) {
    String path = url.getPath();
    if (path.endsWith("/")) {
      path = path.substring(0, path.length() - 1);
    }
    return path.substring(path.lastIndexOf('/') + 1);
  }

  public static boolean exists(URL url) {
    if (url == null) {
      return false;
    }
    if ("file".equals(url.getProtocol())) {
      return new File(getPath(url)).exists();
    }
    try (InputStream in = url.openStream()) {
      return true;
    } catch (IOException e) {
      return false;
    }
  }
}
