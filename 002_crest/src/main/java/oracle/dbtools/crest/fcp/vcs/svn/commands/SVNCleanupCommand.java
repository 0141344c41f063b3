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
            // Cleanup runs on the selected design's storage name and then on its storage path, so
            // the working copy under both locations is unlocked.
            final Design selectedDesign =DataModelerChangeList.getSelectedDesign();
            svnClientHelper.doCleanup(new File(selectedDesign.getStorageName()));
            svnClientHelper.doCleanup(new File(selectedDesign.getStoragePath()));
            // Reports 1 to the framework whether or not either cleanup changed anything.
            return 1;
        }
    };
