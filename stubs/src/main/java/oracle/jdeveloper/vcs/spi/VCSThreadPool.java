/* Stand-in for the IDE host's oracle.jdeveloper.vcs.spi.VCSThreadPool: runs version control work
   (status tasks of the change lists) on a background thread. */
package oracle.jdeveloper.vcs.spi;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VCSThreadPool {
  private static final VCSThreadPool INSTANCE = new VCSThreadPool();
  private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
    Thread t = new Thread(r, "VCS");
    t.setDaemon(true);
    return t;
  });

  public static VCSThreadPool getInstance() {
    return INSTANCE;
  }

  public void execute(Runnable task) {
    executor.execute(task);
  }
}
