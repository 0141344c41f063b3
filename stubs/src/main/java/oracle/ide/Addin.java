/* Stand-in for the IDE host's oracle.ide.Addin: an extension the host creates and initializes at
   start-up (see backend.Launcher). */
package oracle.ide;

public interface Addin {
  void initialize();
}
