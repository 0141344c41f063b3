/* Stand-in for the IDE host's oracle.jdeveloper.vcs.changelist.ChangeListStatus: a status that a
   change list may show (e.g. modified, added). */
package oracle.jdeveloper.vcs.changelist;

public interface ChangeListStatus {
  String getName();
}
