/* Stand-in for the IDE host's oracle.jdeveloper.compiler.IdeStorage: the storage of a node being
   compiled, with named properties. */
package oracle.jdeveloper.compiler;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Node;
import oracle.ojc.interfaces.Storage;

public class IdeStorage implements Storage {
  private final Node node;
  private final Map<String, Object> properties = new HashMap<String, Object>();

  public IdeStorage(Node node) {
    this.node = node;
  }

  public void setProperty(String name, Object value) {
    properties.put(name, value);
  }

  public String toString() {
    Object url = properties.get("PlSqlCompilerPage.URL");
    return String.valueOf(url != null ? url : node.getURL());
  }
}
