/* Stand-in for the IDE host's oracle.ide.runner.Debugger: the IDE's debugger. It keeps the data
   and tool-tip providers the add-ins register; no debug session runs here, so it is never
   debugging. */
package oracle.ide.runner;

import java.util.ArrayList;
import java.util.List;

public class Debugger {
  private static final Debugger INSTANCE = new Debugger();
  private final List<Object> smartDataProviders = new ArrayList<Object>();
  private final List<Object> toolTipProviders = new ArrayList<Object>();

  public static Debugger getDebugger() {
    return INSTANCE;
  }

  public boolean isDebugging() {
    return false;
  }

  public synchronized void addSmartDataProvider(Object provider) {
    smartDataProviders.add(provider);
  }

  public synchronized void addToolTipExpressionProvider(Object provider) {
    toolTipProviders.add(provider);
  }
}
