/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.changelist.SVNRemoteStatusCache: the cache
   of repository statuses of a change list (the lists here ask the repository each refresh). */
package oracle.jdevimpl.vcs.svn.changelist;

public class SVNRemoteStatusCache {
}
