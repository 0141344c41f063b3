/*
 * Compares the working-copy file against its BASE revision under the title LAST_LOCAL_REVISION.
 * Because resolveConflict does nothing here, a save or merge leaves the SVN state and the incoming
 * change list untouched. The inherited afterSave reload and the merge with the outgoing-list
 * refresh still run.
 */
package oracle.dbtools.crest.fcp.vcs.svn.commands.compare;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import org.tigris.subversion.svnclientadapter.SVNRevision;

public class SVNCompareLastLocalCommand extends SVNAbstractCompareCommand {
    public static final String COMMAND_ID = "oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNCompareLastLocalCommand";

    public SVNCompareLastLocalCommand() {
        this(COMMAND_ID);
    }

    protected SVNCompareLastLocalCommand(String cmdid) {
        super(cmdid);
    }

    @Override
    protected InputStream getLeftText(final File file) throws FileNotFoundException {
        return svnClientHelper.doGetRevision(file, SVNRevision.BASE);
    }

    @Override
    protected String getLeftTextTitle() {
        return LAST_LOCAL_REVISION;
    }

    @Override
    protected void resolveConflict(File file) {
        // Comparing against the base revision does not update or resolve anything.
    }
    
}
