package oracle.dbtools.crest.fcp.vcs.svn.commands.compare;

/**
 * Compares as SVNCompareLastLocalCommand does, showing the two texts side by side instead of an object tree.
 */
public class SVNTextCompareLastLocalCommand extends SVNCompareLastLocalCommand {

    public static final String COMMAND_ID = "oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNTextCompareLastLocalCommand";

    public SVNTextCompareLastLocalCommand() {
        super(COMMAND_ID);
    }

    @Override
    protected boolean isCompareAsText() {
        return true;
    }
}
