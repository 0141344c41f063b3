package oracle.dbtools.crest.fcp.vcs.svn.commands.compare;

/**
 * Compares as SVNCompareCurrentCommand does, showing the two texts side by side instead of an object tree.
 */
public class SVNTextCompareCurrentCommand extends SVNCompareCurrentCommand {

    public static final String COMMAND_ID = "oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNTextCompareCurrentCommand";

    public SVNTextCompareCurrentCommand() {
        super(COMMAND_ID);
    }

    @Override
    protected boolean isCompareAsText() {
        return true;
    }
}
