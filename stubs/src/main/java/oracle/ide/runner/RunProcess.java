/* Stand-in for the IDE host's oracle.ide.runner.RunProcess: one run (or debug run) of a node with
   its Starter, got from the starter factory registered for the node's class; the text styles of the
   run's output. */
package oracle.ide.runner;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import oracle.ide.Context;
import oracle.ide.log.LogManager;
import oracle.ide.model.Node;

public class RunProcess {
  private static final SimpleAttributeSet OUT = new SimpleAttributeSet();
  private static final SimpleAttributeSet ERR = new SimpleAttributeSet();
  static {
    StyleConstants.setForeground(ERR, Color.RED);
  }

  private final Context context;
  private Starter starter;
  private String labelOverride;

  public RunProcess(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  public static AttributeSet getSystemOutAttributeSet() {
    return OUT;
  }

  public static AttributeSet getSystemErrAttributeSet() {
    return ERR;
  }

  /** The node a run of the context is for: its node, else its first selected node. */
  public static Node getContextNodeForRun(Context context) {
    if (context == null) {
      return null;
    }
    if (context.getNode() != null) {
      return context.getNode();
    }
    return context.getElement() instanceof Node ? (Node) context.getElement() : null;
  }

  /** True when this process can run the node over that kind of connection. */
  public boolean canRun(String kind, Object connection, Node node, List messages) {
    return node != null;
  }

  /** The label the run shows instead of its node's. */
  public void setLabelOverride(String label) {
    this.labelOverride = label;
  }

  /** The node the run is for (see getContextNodeForRun). */
  protected Node getRunNode() {
    return getContextNodeForRun(context);
  }

  /** Shows a message of the run. */
  public void log(Object message) {
    LogManager.getIdeLogWindow().log(message);
  }

  /** Starts the run through its starter: unless one was set, the starter of the first factory
      registered for the run node's class that can start it. False, with the reasons logged, when
      there is none or it cannot start. */
  public boolean start() {
    List messages = new ArrayList();
    Node node = starter == null ? getRunNode() : null;
    for (AbstractStarterFactory f : node == null ? new ArrayList<AbstractStarterFactory>()
                                                 : Runner.getRunner().getStarterFactories(node)) {
      Object target = starter == null ? f.canStart(this, node, messages) : null;
      if (target != null) {
        starter = f.createStarter(this, node, target);
      }
    }
    if (starter != null && starter.canStart(messages) && starter.start()) {
      return true;
    }
    for (Object m : messages) {
      log(m);
    }
    return false;
  }
}
