/* Stand-in for the IDE host's oracle.ide.controller.IdeAction: a Swing action with a command id,
   name and enabled state; performing it asks its controllers, newest first, to handle it, and runs
   its command class when none does. */
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.Ide;

public class IdeAction extends AbstractAction {
  private static final Map<Integer, IdeAction> ACTIONS = new HashMap<Integer, IdeAction>();

  private final int commandId;
  private String command;
  private float menuWeight;
  private final List<Controller> controllers = new ArrayList<Controller>();
  private Object owner;

  protected IdeAction(int commandId, String name) {
    super(name);
    this.commandId = commandId;
  }

  /** The registered action of that id, or null. */
  public static synchronized IdeAction find(int commandId) {
    return ACTIONS.get(Integer.valueOf(commandId));
  }

  /** The registered action of that command name, or null. */
  public static IdeAction find(String commandName) {
    Integer id = Ide.findCmdID(commandName);
    return id == null ? null : find(id.intValue());
  }

  /** The registered action of that id, created (named after its command) when absent. */
  public static synchronized IdeAction get(int commandId) {
    IdeAction a = find(commandId);
    if (a == null) {
      a = new IdeAction(commandId, Ide.findCmdName(commandId));
      ACTIONS.put(Integer.valueOf(commandId), a);
    }
    return a;
  }

  public static IdeAction get(int commandId, String name, Integer mnemonic) {
    return get(commandId, null, name, null, mnemonic, null, null, true);
  }

  public static IdeAction get(int commandId, String command, String name, String category,
                              Integer mnemonic, Icon icon, Object data, boolean enabled) {
    IdeAction a = get(commandId);
    if (command != null) {
      a.command = command;
    }
    if (name != null) {
      a.setName(name);
    }
    a.putValue("Category", category);
    if (mnemonic != null) {
      a.putValue(MNEMONIC_KEY, mnemonic);
    }
    if (icon != null) {
      a.putValue(SMALL_ICON, icon);
    }
    a.putValue("Data", data);
    a.setEnabled(enabled);
    return a;
  }

  /** The registered action of that id, created as a ToggleAction of that name when absent. */
  public static synchronized IdeAction getToggle(int commandId, String name) {
    IdeAction a = find(commandId);
    if (a == null) {
      a = new oracle.ide.controls.ToggleAction(commandId, name);
      ACTIONS.put(Integer.valueOf(commandId), a);
    }
    return a;
  }

  public static synchronized void remove(int commandId) {
    ACTIONS.remove(Integer.valueOf(commandId));
  }

  /** A copy for one window: same id, name and command, but its own controllers. */
  public IdeAction newLocalAction(Object owner) {
    IdeAction a = new IdeAction(commandId, getName());
    a.command = command;
    a.owner = owner;
    a.putValue(MNEMONIC_KEY, getValue(MNEMONIC_KEY));
    a.putValue(SMALL_ICON, getValue(SMALL_ICON));
    a.setEnabled(isEnabled());
    return a;
  }

  public int getCommandId() {
    return commandId;
  }

  public String getName() {
    return (String) getValue(NAME);
  }

  public void setName(String name) {
    putValue(NAME, name);
  }

  public void setCommand(String command) {
    this.command = command;
  }

  public float getMenuWeight() {
    return menuWeight;
  }

  public void setMenuWeight(float menuWeight) {
    this.menuWeight = menuWeight;
  }

  /** Tells the action's property listeners of the new controller (property "controller"). */
  public void addController(Controller controller) {
    synchronized (this) {
      if (controller == null || controllers.contains(controller)) {
        return;
      }
      controllers.add(controller);
    }
    firePropertyChange("controller", null, controller);
  }

  private synchronized List<Controller> controllersNewestFirst() {
    List<Controller> list = new ArrayList<Controller>(controllers);
    java.util.Collections.reverse(list);
    return list;
  }

  public void updateAction() {
    updateAction(Ide.getContext());
  }

  /** Asks the controllers in turn until one decides the enabled state. */
  public void updateAction(Context context) {
    for (Controller c : controllersNewestFirst()) {
      if (c.update(this, context)) {
        return;
      }
    }
  }

  public void performAction() {
    performAction(Ide.getContext());
  }

  /** Runs the first controller that handles the action, else the controller of the context's
      view (the active editor), else its command class. */
  public void performAction(Context context) {
    if (!isEnabled()) {
      return;
    }
    for (Controller c : controllersNewestFirst()) {
      if (c.handleEvent(this, context)) {
        return;
      }
    }
    if (context != null && context.getView() != null && context.getView().getController() != null
        && context.getView().getController().handleEvent(this, context)) {
      return;
    }
    if (command != null) {
      runCommand(context);
    }
  }

  /** Creates the command class, hands it the context and calls its doit(). */
  private void runCommand(Context context) {
    try {
      Object cmd = Class.forName(command).getDeclaredConstructor().newInstance();
      for (Method m : cmd.getClass().getMethods()) {
        if (m.getName().equals("setContext") && m.getParameterCount() == 1) {
          m.invoke(cmd, context);
        }
      }
      cmd.getClass().getMethod("doit").invoke(cmd);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot run command " + command, e);
    }
  }

  public void actionPerformed(ActionEvent e) {
    Context context = Ide.getContext();
    context.setEvent(e);
    performAction(context);
  }

  public String toString() {
    return getName();
  }
}
