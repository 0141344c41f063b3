/*
 * Uses the same HEAD source and HEAD_REVISION title as SVNCompareCurrentCommand and differs only
 * in its command ID. That ID is private, so only this class's no-argument constructor can use it.
 */
package oracle.dbtools.crest.fcp.vcs.svn.commands.compare;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import org.tigris.subversion.svnclientadapter.SVNRevision;

public class SVNCompareLatestCommand extends SVNAbstractCompareCommand
{
    private static final String COMMAND_ID = "oracle.jdeveloper.subversion.compare-latest";
    
    
    public SVNCompareLatestCommand() {
        this(COMMAND_ID);  
    }
    
    protected SVNCompareLatestCommand(String cmdid) {
        super(cmdid);
    }

    @Override
    protected InputStream getLeftText(final File file) throws FileNotFoundException {
        return svnClientHelper.doGetRevision(file, SVNRevision.HEAD);
    }

    @Override
    protected String getLeftTextTitle() {
    	return HEAD_REVISION;
    }

}
