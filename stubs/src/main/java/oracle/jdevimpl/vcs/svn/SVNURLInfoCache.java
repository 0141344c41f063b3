/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.SVNURLInfoCache: the repository URL of a
   working copy file (null for unversioned files), read from the working copy and kept. */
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

  public synchronized SVNUrl getURL(URL fileUrl) throws SVNClientException {
    String key = fileUrl.toString();
    if (!urls.containsKey(key)) {
      SVNUrl url = null;
      try {
        File file = new File(fileUrl.toURI());
        if (file.exists()) {
          ISVNInfo info = SVNUtil.getIDEClientAdapter().getInfoFromWorkingCopy(file);
          url = info != null ? info.getUrl() : null;
        }
      } catch (URISyntaxException e) {
        url = null;
      }
      if (url == null) {
        return null;
      }
      urls.put(key, url);
    }
    return urls.get(key);
  }
}
