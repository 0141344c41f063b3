/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.changelist.SVNRemoteStatus: the repository
   side statuses an incoming changes list shows. */
package oracle.jdevimpl.vcs.svn.changelist;

import oracle.jdeveloper.vcs.changelist.ChangeListStatus;

public class SVNRemoteStatus implements ChangeListStatus {
  public static final SVNRemoteStatus TEXT_MODIFIED = new SVNRemoteStatus("text modified");
  public static final SVNRemoteStatus PROP_MODIFIED = new SVNRemoteStatus("properties modified");
  public static final SVNRemoteStatus TEXT_PROP_MODIFIED = new SVNRemoteStatus("text and properties modified");
  public static final SVNRemoteStatus ADDED = new SVNRemoteStatus("added");
  public static final SVNRemoteStatus DELETED = new SVNRemoteStatus("deleted");

  private final String name;

  private SVNRemoteStatus(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public String toString() {
    return name;
  }
}
