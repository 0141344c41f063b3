/* Stand-in for the IDE host's oracle.jdeveloper.runner.JRunProcess: a run of the IDE's run manager
   with its log page; values for a kind of run are looked up by name (none are registered here). */
package oracle.jdeveloper.runner;

import oracle.ide.Context;
import oracle.ide.log.LogPage;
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

  public void finished() {
    finished = true;
  }
}
