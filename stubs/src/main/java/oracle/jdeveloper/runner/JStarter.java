/* Stand-in for the IDE host's oracle.jdeveloper.runner.JStarter: a Starter of the IDE's run
   manager that knows its JRunProcess. */
package oracle.jdeveloper.runner;

import oracle.ide.runner.RunProcess;
import oracle.ide.runner.Starter;

public abstract class JStarter extends Starter {
  protected JRunProcess jrunProcess;

  protected JStarter(RunProcess runProcess, Object target) {
    super(runProcess, target);
  }
}
