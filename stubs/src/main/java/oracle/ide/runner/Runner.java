/* Stand-in for the IDE host's oracle.ide.runner.Runner: the starter factories the add-ins register,
   by the node class each runs. */
package oracle.ide.runner;

import java.util.LinkedHashMap;
import java.util.Map;

public class Runner {
  private static final Runner INSTANCE = new Runner();
  private final Map<AbstractStarterFactory, Class> factories = new LinkedHashMap<AbstractStarterFactory, Class>();

  public static Runner getRunner() {
    return INSTANCE;
  }

  public synchronized void registerStarterFactory(Class nodeClass, AbstractStarterFactory factory) {
    factories.put(factory, nodeClass);
  }
}
