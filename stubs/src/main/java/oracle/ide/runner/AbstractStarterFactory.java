/* Stand-in for the IDE host's oracle.ide.runner.AbstractStarterFactory: makes the Starter for the
   nodes it can run. */
package oracle.ide.runner;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Displayable;
import oracle.ide.model.Node;

public abstract class AbstractStarterFactory {
  public abstract String getName();

  /** The run target for the node, or null when this factory cannot run it (reasons in messages). */
  public abstract Object canStart(RunProcess runProcess, Node node, List messages);

  public abstract Starter createStarter(RunProcess runProcess, Node node, Object target);

  public boolean enableRunDebugActions(Context context) {
    return true;
  }

  public Displayable getDisplayable(RunProcess runProcess, Context context, Node node, Object target) {
    return null;
  }
}
