/* Stand-in for the IDE host's oracle.jdeveloper.vcs.spi.VCSControlCache: tells its observers the
   profile id of a version control system whose controlled files changed (e.g. after an import). */
package oracle.jdeveloper.vcs.spi;

import java.util.Observable;

public class VCSControlCache extends Observable {
  private static final VCSControlCache INSTANCE = new VCSControlCache();

  public static VCSControlCache getInstance() {
    return INSTANCE;
  }

  /** Tells the observers that files under the profile changed. */
  public void fireControlChanged(String profileId) {
    setChanged();
    notifyObservers(profileId);
  }
}
