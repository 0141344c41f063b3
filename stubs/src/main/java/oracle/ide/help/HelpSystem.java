/* Stand-in for the IDE host's oracle.ide.help.HelpSystem: keeps each component's help topic. */
package oracle.ide.help;

import java.awt.Component;
import java.util.Map;
import java.util.WeakHashMap;

public class HelpSystem {
  private static final HelpSystem INSTANCE = new HelpSystem();
  private final Map<Component, String> topics = new WeakHashMap<Component, String>();

  public static HelpSystem getHelpSystem() {
    return INSTANCE;
  }

  public synchronized void registerTopic(Component c, String topicId) {
    topics.put(c, topicId);
  }
}
