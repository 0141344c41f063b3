/* Stand-in for the IDE host's oracle.jdeveloper.runner.JRunProcess: a run of the IDE's run manager
   with its log page and run configuration (whose target URL, when set, is the node run); values for
   a kind of run are looked up by name (none are registered here). */
package oracle.jdeveloper.runner;

import java.io.IOException;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.log.LogPage;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.runner.RunProcess;

public class JRunProcess extends RunProcess {
  private final LogPage logPage = new LogPage("Running");
  private final RunConfiguration runConfiguration = new RunConfiguration();
  private boolean finished;

  public JRunProcess(Context context) {
    super(context);
  }

  public LogPage getLogPage() {
    return logPage;
  }

  public RunConfiguration getRunConfiguration() {
    return runConfiguration;
  }

  /** A value registered for the kind of run and its connection; null when none is. */
  public Object getValue(String kind, Object connection, String name) {
    return null;
  }

  public void log(Object message) {
    logPage.log(message);
  }

  /** The node at the configuration's target URL (made like the context's node), else the context's
      node; opened for the run. */
  protected Node getRunNode() {
    Node node = super.getRunNode();
    URL target = runConfiguration.getTargetURL();
    if (target != null && node != null) {
      node = NodeFactory.find(target) != null ? NodeFactory.find(target)
                                              : NodeFactory.findOrCreateOrFail(node.getClass(), target);
    }
    try {
      if (node != null) {
        node.open();
      }
    } catch (IOException e) {
      // a node whose text cannot be read runs by its URL
    }
    return node;
  }

  /** Shows the run's log page, then starts the run. */
  public boolean start() {
    logPage.show();
    return super.start();
  }

  public void finished() {
    finished = true;
  }
}
