/* Stand-in for the IDE host's oracle.ide.view.View: a part of the main window with its GUI, its
   context and the controller for its actions. */
package oracle.ide.view;

import java.awt.Component;
import java.util.EventObject;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.help.HelpInfo;

public abstract class View {
  public abstract Component getGUI();

  /** The context of this view for an event (null event: the view's current state). */
  public Context getContext(EventObject event) {
    Context c = Context.newIdeContext();
    c.setView(this);
    c.setEvent(event);
    return c;
  }

  public Context getContext() {
    return getContext(null);
  }

  public Controller getController() {
    return null;
  }

  public HelpInfo getHelpInfo() {
    return null;
  }
}
