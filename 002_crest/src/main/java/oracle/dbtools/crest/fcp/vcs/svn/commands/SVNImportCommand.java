/*
 * Runs the Subversion import wizard and keeps Data Modeler's versioning view in step with the
 * IDE's control cache. On construction an observer is registered with VCSControlCache. Whenever
 * the cache reports a change for the subversion profile, the observer re-checks whether the
 * current design is versioned and adds every open design to the change list window's scope. The
 * command itself is always available and just launches the wizard on the current window.
 */
package oracle.dbtools.crest.fcp.vcs.svn.commands;

import java.util.Observable;
import java.util.Observer;

import oracle.dbtools.crest.fcp.vcs.svn.SVNChangeListWindow;
import oracle.dbtools.crest.fcp.vcs.svn.SVNClientHelper;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.generic.VCSProfiles;
import oracle.jdeveloper.vcs.spi.VCSControlCache;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdevimpl.vcs.svn.imp.SVNImportWizard;
import oracle.jdevimpl.vcs.svn.op.AbstractSVNOperation;

    public class SVNImportCommand extends AbstractSVNOperation
    {
        public SVNImportCommand()
        {
            super("oracle.jdeveloper.subversion.import");
            
            setProfile(VCSProfiles.getInstance().getProfile("oracle.jdeveloper.subversion"));
            // Each construction registers another observer; none is removed here.
            VCSControlCache.getInstance().addObserver(new Observer(){

                        @Override
                        public void update(Observable o, Object arg) {
                            // Notifications for other version-control profiles, or without an
                            // argument, are ignored.
                            if(arg!=null && arg.equals("oracle.jdeveloper.subversion")){
                                Design d = ApplicationView.getInstance().getCurrentDesign();
                                if(d!=null){
                                    SVNClientHelper svnClientHelper = SVNClientHelper.getInstance();
                                    svnClientHelper.checkVersioned( d );
                                } 
                                // Runs even with no current design, so all open designs are
                                // rescoped on every matching notification.
                                SVNChangeListWindow.addToScope( ApplicationView.getInstance().getDesigns());
                            }
                        }
            });
                        
        }

        @Override
        public boolean isAvailable()
        {
            return true;
        }

        @Override
        protected int doitImpl(VCSProfile profile) throws Exception
        {
            final SVNImportWizard wizard = new SVNImportWizard();
            wizard.runWizard(VCSWindowUtils.getCurrentWindow(),
                             getContext());
            // Reports 1 once the wizard returns, whatever the user did in it.
            return 1;
        }
    };
