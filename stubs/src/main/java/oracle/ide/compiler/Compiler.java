/* Stand-in for the IDE host's oracle.ide.compiler.Compiler: the IDE's compiler service and its message
   log (the PL/SQL code compiles through its own translator). */
package oracle.ide.compiler;

import oracle.ide.log.LogPage;

public class Compiler {
  private static final Compiler INSTANCE = new Compiler();
  private final LogPage outputLog = new LogPage("Compiler");

  public static Compiler getCompiler() {
    return INSTANCE;
  }

  /** The log window of the compiler's messages. */
  public LogPage getOutputLog() {
    return outputLog;
  }
}
