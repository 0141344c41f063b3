/* Stand-in for the IDE host's oracle.ide.cmd.ShutdownHook: asked before the IDE exits (it may
   veto), then told to shut down. */
package oracle.ide.cmd;

public interface ShutdownHook {
  boolean canShutdown();

  void shutdown();
}
