/*
 * Reverts like SVNRevertCommand, except that from the change list window it gathers paths through
 * the panel's single-argument getSelectedFilePaths overload instead of the two-argument call with
 * false. The browser and diagram paths are inherited unchanged.
 */
package oracle.dbtools.crest.fcp.vcs.svn.commands;

import java.io.File;
import java.util.List;

import oracle.dbtools.crest.fcp.vcs.DataModelerChangeList;
import oracle.dbtools.crest.fcp.vcs.VersioningTreeNode;

    public class SVNRevertAllCommand extends SVNRevertCommand
    {
        public static final String COMMAND_ID =
            "oracle.dbtools.crest.fcp.vcs.svn.commands.SVNRevertAllCommand";

        public SVNRevertAllCommand()
        {
            super();
        }

        @Override
        protected List<File> collectFilePaths(DataModelerChangeList changeList, List<VersioningTreeNode> selected)
        {
            return changeList.getPanel().getSelectedFilePaths(selected);
        }
    }
