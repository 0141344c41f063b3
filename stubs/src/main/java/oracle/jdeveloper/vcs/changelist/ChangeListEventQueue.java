/* Stand-in for the IDE host's oracle.jdeveloper.vcs.changelist.ChangeListEventQueue: queue of file
   events that may drive a change list's refresh (the lists here refresh on demand instead). */
package oracle.jdeveloper.vcs.changelist;

public class ChangeListEventQueue {
}
