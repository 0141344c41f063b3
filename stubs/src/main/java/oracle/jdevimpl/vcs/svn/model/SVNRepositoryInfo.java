/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.model.SVNRepositoryInfo: the repository
   connection an operation runs against, by URL. */
package oracle.jdevimpl.vcs.svn.model;

import org.tigris.subversion.svnclientadapter.SVNUrl;

public class SVNRepositoryInfo {
  private final SVNUrl url;

  public SVNRepositoryInfo(SVNUrl url) {
    this.url = url;
  }

  public SVNUrl getURL() {
    return url;
  }
}
