/* Stand-in for the IDE host's oracle.ide.runner.Starter: starts, watches and ends one run of a
   RunProcess. */
package oracle.ide.runner;

import java.io.File;
import java.util.List;

public abstract class Starter {
  private final RunProcess runProcess;
  private final Object target;

  protected Starter(RunProcess runProcess, Object target) {
    this.runProcess = runProcess;
    this.target = target;
  }

  public File getStartDirectory() {
    return null;
  }

  public String[] getStartCommand() {
    return new String[0];
  }

  /** True when the run can start; reasons it cannot go into messages. */
  public boolean canStart(List messages) {
    return true;
  }

  public abstract boolean start();

  public boolean canTerminate() {
    return false;
  }

  public void terminate() {
  }

  /** Called when the run has ended. */
  public void finished() {
  }
}
