/* Stand-in for the IDE host's oracle.jdeveloper.vcs.util.VCSConfigUtils: keeps the global ignore
   patterns (e.g. "**" + "/*.local") of the version control systems. */
package oracle.jdeveloper.vcs.util;

import java.util.ArrayList;
import java.util.List;

public class VCSConfigUtils {
  private static final List<String> IGNORE_FILTERS = new ArrayList<String>();

  public static synchronized void registerGlobalIgnoreFilter(String pattern) {
    if (!IGNORE_FILTERS.contains(pattern)) {
      IGNORE_FILTERS.add(pattern);
    }
  }

}
