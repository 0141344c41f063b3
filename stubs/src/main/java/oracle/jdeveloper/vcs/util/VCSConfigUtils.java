/* Stand-in for the IDE host's oracle.jdeveloper.vcs.util.VCSConfigUtils: keeps the global ignore
   patterns (e.g. "**" + "/*.local") of the version control systems; the host's own operations
   (import) leave out the files they match. */
package oracle.jdeveloper.vcs.util;

import java.io.File;
import java.nio.file.FileSystems;
import java.util.ArrayList;
import java.util.List;

public class VCSConfigUtils {
  private static final List<String> IGNORE_FILTERS = new ArrayList<String>();

  public static synchronized void registerGlobalIgnoreFilter(String pattern) {
    if (!IGNORE_FILTERS.contains(pattern)) {
      IGNORE_FILTERS.add(pattern);
    }
  }

  public static synchronized boolean isIgnored(File file) {
    for (String pattern : IGNORE_FILTERS) {
      if (FileSystems.getDefault().getPathMatcher("glob:" + pattern).matches(file.getAbsoluteFile().toPath())) {
        return true;
      }
    }
    return false;
  }
}
