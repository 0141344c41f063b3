/* Stand-in for the IDE host's oracle.jdevimpl.vcs.generic.changelist.ViewPendingChangesAction:
   names the "Pending Changes" action of a version control profile. */
package oracle.jdevimpl.vcs.generic.changelist;

public class ViewPendingChangesAction {
  public static String getCommandId(String profileId) {
    return profileId + ".view-pending-changes";
  }
}
