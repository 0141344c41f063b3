package oracle.dbtools.crest.fcp.vcs.svn.commands;

import java.io.File;

import oracle.dbtools.crest.fcp.vcs.DataModelerChangeList;
import oracle.dbtools.crest.fcp.vcs.svn.SVNChangeListWindow;
import oracle.dbtools.crest.fcp.vcs.svn.SVNClientHelper;
import oracle.dbtools.crest.model.design.Design;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.generic.VCSProfiles;
import oracle.jdevimpl.vcs.svn.op.SVNOperationCleanup;

/**Clean up the svn working copy
    Under normal circumstances, you should not have to use this command.
    But should there be some communication issue which leaves your working copy locked - we would want cleanup.
     *
     */
    public class SVNCleanupCommand extends SVNOperationCleanup
    {
        /**
         * One shared helper instance serves every cleanup command.
         */
        private static final SVNClientHelper svnClientHelper = SVNClientHelper.getInstance();

        public SVNCleanupCommand()
        {
            super();
            setProfile(VCSProfiles.getInstance().getProfile("oracle.jdeveloper.subversion"));
        }

        @Override
        public boolean isAvailableImpl()
        {
            return svnClientHelper.actionsEnabled(SVNChangeListWindow.getSVNOutgoingChangesChangeList(), 
                                                  false, false, false);
        }

        @Override
        protected int doitImpl(VCSProfile profile) throws Exception
        {
            // Cleanup runs on the working copy that holds the selected design: its topmost
            // versioned folder, where the working copy keeps its locks.
            final Design selectedDesign =DataModelerChangeList.getSelectedDesign();
            File workingCopy = new File(selectedDesign.getStoragePath());
            while (workingCopy.getParentFile() != null && svnClientHelper.isVersioned(workingCopy.getParentFile())) {
                workingCopy = workingCopy.getParentFile();
            }
            svnClientHelper.doCleanup(workingCopy);
            // Reports 1 to the framework whether or not the cleanup changed anything.
            return 1;
        }
    };
