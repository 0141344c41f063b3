/* Stand-in for the IDE host's oracle.jdevimpl.runner.run.JRunner: prepares the context of a run. */
package oracle.jdevimpl.runner.run;

import oracle.ide.Context;

public class JRunner {
  /** A copy of the context for the run, with its node and view. */
  public static Context prepareProcessContext(Context context, boolean run) {
    Context c = new Context();
    c.setNode(context.getNode());
    c.setView(context.getView());
    return c;
  }
}
