package oracle.dbtools.crest.fcp.vcs.svn.commands;

/**
 *  Working copy commit command; behaves like the commit command, with the children and dependant
 *  files of the selected nodes (as the update design command updates them).
 */
public class SVNCommitWCCommand extends SVNCommitCommand {}
