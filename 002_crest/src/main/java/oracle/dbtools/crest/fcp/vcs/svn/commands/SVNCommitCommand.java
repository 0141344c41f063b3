/*
 * Commits the files chosen in the outgoing change list to Subversion. doitImpl collects the
 * selected tree nodes from that list. It drops deleted nodes that depend on another node, puts the
 * rest into an XVCSCommandState and passes it to the inherited invokeCommand. It then refreshes
 * the list. invokeCommit turns the state's locatables into a sorted file list and commits it
 * through the shared SVNClientHelper. That list holds each node's file, any dependant file, and
 * added parent folders still at revision 0. createOperationDialog builds the commit dialog around
 * the same helper's table panel.
 */
package oracle.dbtools.crest.fcp.vcs.svn.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.Icon;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.dbtools.crest.fcp.vcs.DataModelerChangeList;
import oracle.dbtools.crest.fcp.vcs.StorableObjectStatus;
import oracle.dbtools.crest.fcp.vcs.VersioningTreeNode;
import oracle.dbtools.crest.fcp.vcs.svn.SVNChangeListWindow;
import oracle.dbtools.crest.fcp.vcs.svn.SVNClientHelper;
import oracle.dbtools.crest.util.Extension;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Locatable;
import oracle.javatools.dialogs.progress.IndeterminateProgressMonitor;
import oracle.jdeveloper.vcs.generic.CommandState;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.generic.VCSProfiles;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdeveloper.vcs.vop.VersionOperationPanel;
import oracle.jdevimpl.vcs.svn.op.SVNOperationCommit;
import oracle.jdevimpl.vcs.xspi.XVCSCommandState;
import oracle.jdevimpl.vcs.xspi.XVCSComponents;

    public class SVNCommitCommand extends SVNOperationCommit
    {
        /**
         * Built once when the class loads. It can be null when the IDE has no subversion commit
         * action outside Data Modeler.
         */
        private static final IdeAction ACTION = createAction();
        
        private static final SVNClientHelper svnClientHelper = SVNClientHelper.getInstance();

        public SVNCommitCommand()
        {
            super();
            setProfile(VCSProfiles.getInstance().getProfile("oracle.jdeveloper.subversion"));
        }

        public static IdeAction getAction()
        {
            return ACTION;
        }

        /**
         * In standalone Data Modeler the IDE's own commit action is reused. Otherwise a separate
         * action is registered under this class's name, copying only the name and small icon of
         * the IDE action. It stays null if that action cannot be found.
         */
        private static IdeAction createAction() {
            IdeAction superAction = IdeAction.find("oracle.jdeveloper.subversion.commit");
            if (!Extension.isDataModeler()) {
                IdeAction dmCommitAction = null;
                if (superAction!=null){
                    String cmdName = SVNCommitCommand.class.getName();
                    dmCommitAction=IdeAction.get(Ide.findOrCreateCmdID(cmdName),cmdName, 
                                                 (String)superAction.getValue(Action.NAME), null,
                                                 null, (Icon)superAction.getValue(Action.SMALL_ICON),
                                                 null, true);
                    // Binds the new action to this class's name as its command, the same string
                    // used to create its command id.
                    dmCommitAction.setCommand(cmdName);
                }
                return dmCommitAction;
            }
            return superAction;
        }

        @Override
        public boolean isAvailableImpl()
        {
            // Availability is judged from the outgoing change list alone, whatever view currently
            // has focus.
            return svnClientHelper.actionsEnabled(SVNChangeListWindow.getSVNOutgoingChangesChangeList(), 
                                                  true, true, false, false);
        }

        @Override
        protected int doitImpl(VCSProfile profile) throws Exception
        {
            final DataModelerChangeList outgoingChangeList = SVNChangeListWindow.getSVNOutgoingChangesChangeList();
            List<VersioningTreeNode> selected = new ArrayList<VersioningTreeNode>();
            // The selected nodes are gathered into the list passed in; the method's return value
            // is not used here.
            outgoingChangeList.getPanel().getSelectedFilePaths(selected);
            // Filtering happens before the locatables are built, so removed nodes never reach the
            // commit.
            removeDeletedDependantNodes( selected );
            CommandState state = new XVCSCommandState();
            state.setLocatables(selected.toArray(new Locatable[0]));
            super.invokeCommand(profile, state);
            // Refreshes the change list after the commit so committed entries reflect their new
            // status.
            outgoingChangeList.refresh();
            return 0;
        }
        
        /**
         * Walks from the end so that removing index i only shifts elements already visited. For
         * three nodes, i takes 2, 1, 0, and removing index 1 leaves index 0 still to check. Only
         * deleted nodes that have a getDependingOn value are removed; deleted nodes without one
         * stay.
         */
        protected void removeDeletedDependantNodes( List<VersioningTreeNode> selected){
            for(int i = selected.size(); i-->0;){
                VersioningTreeNode n = selected.get(i);
                StorableObjectStatus status = n.getStorableObjectStatus();
                if(status.isDeleted()){
                    if(n.getDependingOn()!=null){
                        selected.remove( i );
                    } 
                }
            }
        }
        
        @Override
        protected void invokeCommit(VCSProfile profile, CommandState state,
                                    Map options, IndeterminateProgressMonitor monitor) throws Exception
        { 
            // Each locatable must be a VersioningTreeNode, which holds for the state built in
            // doitImpl.
            Locatable[] locatables = state.getLocatables();
            List<File> files = new ArrayList<File>(locatables.length);
            for(Locatable l: locatables){
                VersioningTreeNode n = (VersioningTreeNode)l;
                // Added, uncommitted parent folders are listed before the node's own file, since
                // they must go into the same commit.
                findNotAddedParents(n, files);
                files.add(n.getFilePath());
                // A node can carry a second, dependant file, which is committed with it.
                File projectFile = n.getDependantFilePath();
                if(projectFile!=null)
                    files.add(projectFile);
            }
            // File ordering compares path names, and a folder's path is a prefix of its children's
            // paths, so every folder sorts ahead of the files beneath it.
            Collections.sort(files);
            // The comment text and keep-locks flag come from the dialog options under these keys.
            svnClientHelper.doCommit(files.toArray(new File[0]),
                                     (String)options.get("setting_comments"),
                                     false,
                                     (Boolean)options.get("oracle.jdeveloper.subversion.KEEP_LOCKS"));
        }
        
      
        @Override
        protected JEWTDialog createOperationDialog(Collection collection,
                                                   VCSOptionsCustomizer optionsCustomizer,
                                                   CommandState state)
        {
            VersionOperationPanel opp = svnClientHelper.createVersionOperationTablePanel((List)collection);
            JEWTDialog dialog =
                XVCSComponents.createCommitOperationDialog(
                    VCSWindowUtils.getCurrentWindow(),
                    getDialogTitle(), getDialogHint(), opp, optionsCustomizer,
                    getHelpTopicId(), ((XVCSCommandState)state).getALMCommitContext());
            return dialog;
        }
        
        /**
         * Only nodes whose short status is "A" have their parent folders checked; a null status is
         * skipped.
         */
        public void findNotAddedParents(VersioningTreeNode n, List<File> files){
            StorableObjectStatus stat = n.getStorableObjectStatus();
            if(stat !=null && "A".equals(stat.getShortStatus()))
                findNotAddedParents(n.getFilePath(),files);
        }
        
        /**
         * Climbs while each parent is versioned and at revision 0, adding it on the way. For added
         * a/b/c.xml with b at revision 0 and a at revision 5, b is added, then a is checked and
         * the climb stops.
         */
        public void findNotAddedParents(File child, List<File> files){
            File parent = child.getParentFile();
            if(svnClientHelper.isVersioned(parent)){
                long rev = svnClientHelper.getRevision(parent);
            if(rev==0){
                files.add(parent);
                findNotAddedParents(parent,files);
            } 
            }
        }

    }
