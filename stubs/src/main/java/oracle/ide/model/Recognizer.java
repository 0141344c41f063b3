/* Stand-in for the IDE host's oracle.ide.model.Recognizer: which node class a file extension
   opens as, the node classes a class converts to and each node class's DocumentInfo. */
package oracle.ide.model;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class Recognizer {
  private static final Map<String, Class> EXTENSIONS = new HashMap<String, Class>();
  private static final Map<Class, Class> CONVERSIONS = new HashMap<Class, Class>();
  private static final Map<Class, DocumentInfo> DOCUMENTS = new HashMap<Class, DocumentInfo>();

  private Recognizer() {
  }

  public static synchronized void mapExtensionToClass(String extension, Class nodeClass) {
    EXTENSIONS.put(extension.toLowerCase(), nodeClass);
  }

  public static synchronized void registerConversion(Class from, Class to) {
    CONVERSIONS.put(from, to);
  }

  public static synchronized void registerDocumentInfo(Class nodeClass, DocumentInfo info) {
    DOCUMENTS.put(nodeClass, info);
  }

  /** The node class for the URL's file extension, or Node. */
  public static synchronized Class recognize(URL url) {
    String path = url.getPath();
    int dot = path.lastIndexOf('.');
    Class c = dot < 0 ? null : EXTENSIONS.get(path.substring(dot).toLowerCase());
    return c != null ? c : Node.class;
  }
}
