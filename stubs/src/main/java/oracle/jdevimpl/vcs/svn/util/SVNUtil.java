/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.util.SVNUtil: the IDE's Subversion client
   (the svnClientAdapter over SVNKit, a pure Java client) and the repository of a URL. */
package oracle.jdevimpl.vcs.svn.util;

import oracle.jdevimpl.vcs.svn.model.SVNRepositoryInfo;

import org.tigris.subversion.svnclientadapter.ISVNClientAdapter;
import org.tigris.subversion.svnclientadapter.SVNClientAdapterFactory;
import org.tigris.subversion.svnclientadapter.SVNClientException;
import org.tigris.subversion.svnclientadapter.SVNUrl;
import org.tigris.subversion.svnclientadapter.svnkit.SvnKitClientAdapterFactory;

public final class SVNUtil {
  private static boolean setUp;

  private SVNUtil() {
  }

  public static synchronized ISVNClientAdapter getIDEClientAdapter() throws SVNClientException {
    if (!setUp) {
      SvnKitClientAdapterFactory.setup();
      setUp = true;
    }
    return SVNClientAdapterFactory.createSVNClient(SvnKitClientAdapterFactory.SVNKIT_CLIENT);
  }

  /** The repository of the URL (null for none). */
  public static SVNRepositoryInfo resolveRepository(SVNUrl url) {
    return url == null ? null : new SVNRepositoryInfo(url);
  }
}
