/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.SVNURLInfoCache: the repository URL of a
   working copy file or folder (null when it is not versioned), remembered once read. */
package oracle.jdevimpl.vcs.svn;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.jdevimpl.vcs.svn.util.SVNUtil;

import org.tigris.subversion.svnclientadapter.ISVNInfo;
import org.tigris.subversion.svnclientadapter.SVNClientException;
import org.tigris.subversion.svnclientadapter.SVNUrl;

public class SVNURLInfoCache {
  private static final SVNURLInfoCache INSTANCE = new SVNURLInfoCache();
  private final Map<String, SVNUrl> urls = new HashMap<String, SVNUrl>();

  public static SVNURLInfoCache getInstance() {
    return INSTANCE;
  }

  public synchronized SVNUrl getURL(URL fileURL) throws SVNClientException {
    SVNUrl url = urls.get(fileURL.toString());
    if (url == null) {
      File file;
      try {
        file = new File(fileURL.toURI());
      } catch (URISyntaxException | IllegalArgumentException e) {
        return null;
      }
      if (!file.exists()) {
        return null;
      }
      ISVNInfo info = SVNUtil.getIDEClientAdapter().getInfoFromWorkingCopy(file);
      url = info != null ? info.getUrl() : null;
      if (url != null) {
        urls.put(fileURL.toString(), url);
      }
    }
    return url;
  }
}
