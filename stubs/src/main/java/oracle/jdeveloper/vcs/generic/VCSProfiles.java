/* Stand-in for the IDE host's oracle.jdeveloper.vcs.generic.VCSProfiles: the registry of version
   control profiles by id; a profile is created on first request. */
package oracle.jdeveloper.vcs.generic;

import java.util.HashMap;
import java.util.Map;

public class VCSProfiles {
  private static final VCSProfiles INSTANCE = new VCSProfiles();
  private final Map<String, VCSProfile> profiles = new HashMap<String, VCSProfile>();

  public static VCSProfiles getInstance() {
    return INSTANCE;
  }

  public synchronized VCSProfile getProfile(String id) {
    VCSProfile p = profiles.get(id);
    if (p == null) {
      p = new VCSProfile(id);
      profiles.put(id, p);
    }
    return p;
  }
}
