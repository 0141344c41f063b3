/* Stand-in for the IDE host's oracle.jdevimpl.debugger.support.DebugFactory: the debugger's
   connectors by kind, with their versions. */
package oracle.jdevimpl.debugger.support;

import java.util.HashMap;
import java.util.Map;

public class DebugFactory {
  private static final Map<Integer, Object[]> CONNECTORS = new HashMap<Integer, Object[]>();

  public static synchronized void registerDebugConnector(int kind, Class connector, Object version) {
    CONNECTORS.put(kind, new Object[] { connector, version });
  }
}
