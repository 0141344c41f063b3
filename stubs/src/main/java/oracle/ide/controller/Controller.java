/* Stand-in for the IDE host's oracle.ide.controller.Controller: handles and updates IdeActions. */
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller {
  /** Runs the action; true when it was handled. */
  boolean handleEvent(IdeAction action, Context context);

  /** Sets the action's enabled state; true when this controller decided it. */
  boolean update(IdeAction action, Context context);
}
