package oracle.dbtools.crest.fcp.vcs.svn.commands;

/**
 *  Working copy update command; behaves like the update all command.
 */
public class SVNUpdateWCCommand extends SVNUpdateAllCommand {}
