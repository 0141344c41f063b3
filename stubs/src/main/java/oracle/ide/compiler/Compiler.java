/* Stand-in for the IDE host's oracle.ide.compiler.Compiler: the IDE's compiler service (the
   PL/SQL code compiles through its own translator). */
package oracle.ide.compiler;

public class Compiler {
  private static final Compiler INSTANCE = new Compiler();

  public static Compiler getCompiler() {
    return INSTANCE;
  }
}
