package oracle.dbtools.crest.fcp.vcs.svn.commands.compare;

/**
 * Compares as SVNCompareLatestCommand does, showing the two texts side by side instead of an object tree.
 */
public class SVNTextCompareLatestCommand extends SVNCompareLatestCommand {

    public static final String COMMAND_ID = "oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNTextCompareLatestCommand";

    public SVNTextCompareLatestCommand() {
        super(COMMAND_ID);
    }

    @Override
    protected boolean isCompareAsText() {
        return true;
    }
}
