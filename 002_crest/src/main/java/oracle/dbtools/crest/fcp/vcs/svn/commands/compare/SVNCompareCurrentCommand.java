/*
 * Compares the working-copy file against the repository HEAD revision under the title
 * HEAD_REVISION, and is registered under the public COMMAND_ID. All compare, merge and conflict
 * handling is inherited from SVNAbstractCompareCommand.
 */
package oracle.dbtools.crest.fcp.vcs.svn.commands.compare;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import org.tigris.subversion.svnclientadapter.SVNRevision;

public class SVNCompareCurrentCommand extends SVNAbstractCompareCommand
{
    public static final String COMMAND_ID = "oracle.dbtools.crest.fcp.vcs.svn.commands.compare.SVNCompareCurrentCommand";
    
    
    public SVNCompareCurrentCommand() {
        this(COMMAND_ID);  
    }
    
    /**
     * Lets subclasses keep this HEAD comparison but register under another ID.
     */
    protected SVNCompareCurrentCommand(String cmdid) {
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
