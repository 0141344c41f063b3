/* Stand-in for the IDE host's oracle.jdevimpl.runner.debug.DebuggingProcess: a run under the
   debugger. No debug probe runs here: it starts like a plain run. */
package oracle.jdevimpl.runner.debug;

import oracle.ide.Context;
import oracle.jdeveloper.runner.JRunProcess;

public class DebuggingProcess extends JRunProcess {
  public DebuggingProcess(Context context) {
    super(context);
  }
}
