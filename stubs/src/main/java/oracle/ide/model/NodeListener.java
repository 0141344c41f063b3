/* Stand-in for the IDE host's oracle.ide.model.NodeListener: told when nodes of a type open or close. */
package oracle.ide.model;

import java.util.EventListener;

public interface NodeListener extends EventListener {
  void nodeOpened(NodeEvent event);

  void nodeClosed(NodeEvent event);
}
