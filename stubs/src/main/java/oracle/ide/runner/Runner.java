/* Stand-in for the IDE host's oracle.ide.runner.Runner: the starter factories the add-ins register,
   by the node class each runs. */
package oracle.ide.runner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.model.Node;

public class Runner {
  private static final Runner INSTANCE = new Runner();
  private final Map<AbstractStarterFactory, Class> factories = new LinkedHashMap<AbstractStarterFactory, Class>();

  public static Runner getRunner() {
    return INSTANCE;
  }

  public synchronized void registerStarterFactory(Class nodeClass, AbstractStarterFactory factory) {
    factories.put(factory, nodeClass);
  }

  /** The factories registered for the node's class, in the order registered. */
  public synchronized List<AbstractStarterFactory> getStarterFactories(Node node) {
    List<AbstractStarterFactory> list = new ArrayList<AbstractStarterFactory>();
    for (Map.Entry<AbstractStarterFactory, Class> e : factories.entrySet()) {
      if (e.getValue().isInstance(node)) {
        list.add(e.getKey());
      }
    }
    return list;
  }
}
