/* Stand-in for the IDE host's oracle.ide.model.NodeFactory: one node per URL, of the class asked for. */
package oracle.ide.model;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class NodeFactory {
  private static final Map<URL, Node> NODES = new HashMap<URL, Node>();

  private NodeFactory() {
  }

  public static synchronized Node find(URL url) {
    return NODES.get(url);
  }

  /** The node made for the URL, else a new one of the class its extension is recognized as. */
  public static Node findOrCreate(URL url) throws IllegalAccessException, InstantiationException {
    Node node = find(url);
    return node != null ? node : findOrCreateOrFail(Recognizer.recognize(url), url);
  }

  /** The node already made for the URL, else a new one of that class (by its no-argument or its URL
      constructor); fails when it cannot be made. */
  public static synchronized Node findOrCreateOrFail(Class nodeClass, URL url) {
    Node node = NODES.get(url);
    if (node == null || !nodeClass.isInstance(node)) {
      try {
        try {
          node = (Node) nodeClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
          node = (Node) nodeClass.getDeclaredConstructor(URL.class).newInstance(url);
        }
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e.toString(), e);
      }
      node.setURL(url);
      NODES.put(url, node);
    }
    return node;
  }
}
