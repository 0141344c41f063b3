/* Stand-in for the IDE host's oracle.ide.cmd.ExitCommand: exiting the IDE; every shutdown hook may
   veto, then all are shut down. */
package oracle.ide.cmd;

import java.util.ArrayList;
import java.util.List;

public final class ExitCommand {
  private static final List<ShutdownHook> HOOKS = new ArrayList<ShutdownHook>();

  private ExitCommand() {
  }

  public static synchronized void addShutdownHook(ShutdownHook hook) {
    HOOKS.add(hook);
  }

  /** True (after shutting every hook down) when no hook vetoed. */
  public static boolean exit() {
    List<ShutdownHook> hooks;
    synchronized (ExitCommand.class) {
      hooks = new ArrayList<ShutdownHook>(HOOKS);
    }
    for (ShutdownHook h : hooks) {
      if (!h.canShutdown()) {
        return false;
      }
    }
    for (ShutdownHook h : hooks) {
      h.shutdown();
    }
    return true;
  }
}
