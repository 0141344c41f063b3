/* Stand-in for the IDE host's oracle.javatools.jndi.Names: the IDE's naming context, kept as one
   in-memory map of names to objects. */
package oracle.javatools.jndi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Names {
  private static final Map<String, Object> CONTEXT = new ConcurrentHashMap<String, Object>();

  private Names() {
  }

  public static Map<String, Object> newInitialContext() {
    return CONTEXT;
  }

  public static void bind(Map<String, Object> context, String name, Object value) {
    context.put(name, value);
  }
}
