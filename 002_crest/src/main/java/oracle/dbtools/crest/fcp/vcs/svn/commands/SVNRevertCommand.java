/*
 * Reverts local Subversion changes for the selection in the change list window, the browser or a
 * diagram. doitImpl picks the change list to refresh and collects the files and nodes to revert.
 * From the change list window it asks the panel for them; from the browser or a diagram it runs a
 * status query on the one selected object's storage file. The files are reverted in reverse order,
 * then the collected nodes and the change list are refreshed. Subclasses change how the change
 * list selection is collected by overriding the protected collectFilePaths.
 */
package oracle.dbtools.crest.fcp.vcs.svn.commands;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Action;
import javax.swing.Icon;

import oracle.dbtools.crest.fcp.BrowserDockable;
import oracle.dbtools.crest.fcp.DMDiagramEditor;
import oracle.dbtools.crest.fcp.vcs.DataModelerChangeList;
import oracle.dbtools.crest.fcp.vcs.StorableObjectStatus;
import oracle.dbtools.crest.fcp.vcs.VersioningTreeNode;
import oracle.dbtools.crest.fcp.vcs.svn.SVNChangeListWindow;
import oracle.dbtools.crest.fcp.vcs.svn.SVNClientHelper;
import oracle.dbtools.crest.fcp.vcs.svn.SVNStorableObjectStatus;
import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.swingui.browser.BrowserPanel;
import oracle.dbtools.crest.util.Extension;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.view.View;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.generic.VCSProfiles;
import oracle.jdevimpl.vcs.svn.op.SVNOperationRevert;

import org.tigris.subversion.svnclientadapter.ISVNStatus;

    public class SVNRevertCommand extends SVNOperationRevert 
    {
        /**
         * Created at class load. It is null outside Data Modeler when the IDE's subversion revert
         * action is missing.
         */
        private static final IdeAction ACTION =  createAction();

        public SVNRevertCommand()
        {
            super();
            setProfile(VCSProfiles.getInstance().getProfile("oracle.jdeveloper.subversion"));
        }
        
        public static IdeAction getAction()
        {
            return ACTION;
        }

        /**
         * Standalone Data Modeler reuses the IDE revert action. Otherwise a new action named after
         * this class copies its name and small icon.
         */
        private static IdeAction createAction() {
            IdeAction superAction = IdeAction.find("oracle.jdeveloper.subversion.revert");
            if (!Extension.isDataModeler()) {
                IdeAction dmRevertAction =null;
                if (superAction!=null){
                    String cmdName=SVNRevertCommand.class.getName();
                    dmRevertAction=IdeAction.get(Ide.findOrCreateCmdID(cmdName), cmdName, (String)superAction.getValue(Action.NAME),
                                                 null, null, (Icon)superAction.getValue(Action.SMALL_ICON), null, true);
                    dmRevertAction.setCommand(cmdName);
                }
                return dmRevertAction;
            }
            return superAction;
        }

        @Override
        public boolean isAvailableImpl()
        {
            // Availability is judged by the helper against the current context, with the third
            // flag set, unlike the lock and unlock commands.
            return SVNClientHelper.getInstance().actionsEnabled(context, false, false, true, false);
        }

        @Override
        protected int doitImpl(VCSProfile profile) throws Exception
        {
            // In the change list window its selection is reverted; in the browser or a diagram,
            // the object selected there (the outgoing changes then show the result).
            View view = context.getView();
            // Any view other than the change list window falls back to the outgoing changes list
            // as the one to refresh.
            DataModelerChangeList changeList = view instanceof SVNChangeListWindow
                    ? (DataModelerChangeList) ((SVNChangeListWindow) view).getContextChangeList()
                    : SVNChangeListWindow.getSVNOutgoingChangesChangeList();
              
            List<VersioningTreeNode> selected = new ArrayList<VersioningTreeNode>();
            // Dispatches to the protected overload, which subclasses can replace, or to the
            // private status-based one for browser and diagram selections.
            List<File> files = view instanceof SVNChangeListWindow ? collectFilePaths(changeList, selected)
                    : collectFilePaths(getSelectedObject(view), selected);
            // With nothing collected, nothing is reverted or refreshed.
            if(!files.isEmpty()){
                // The order the paths were collected in is flipped before they are passed to the
                // revert.
                Collections.reverse(files);
                SVNClientHelper.getInstance().doRevert(files.toArray(new File[0]),true);
                // Refreshes the nodes gathered alongside the files, then the whole change list.
                VersioningTreeNode.refresh(selected, true);                
                changeList.refresh();
            }
            // Returns 1 whether or not anything was reverted.
            return 1;
        }

        /**
         * @return the object selected in the browser, or alone in the diagram, of the view; null
         *         for none
         */
        private static Object getSelectedObject(View view) {
            if (view instanceof BrowserDockable) {
                return ((BrowserPanel) ((BrowserDockable) view).getBrowser()).getJTree().getLastSelectedPathComponent();
            }
            if (view instanceof DMDiagramEditor) {
                Object[] objects = ((DMDiagramEditor) view).getDesignPartView().getSelectedObjects();
                return objects != null && objects.length == 1 ? objects[0] : null;
            }
            return null;
        }

        /**
         * The object's file when it has a local change, and its node as the change list would
         * show it.
         */
        private static List<File> collectFilePaths(Object object, List<VersioningTreeNode> selected) {
            List<File> files = new ArrayList<File>();
            // Only ModelIDObject instances with a segmented storage name have a file to query.
            // Anything else, including null, yields an empty list.
            if (object instanceof ModelIDObject && ((ModelIDObject) object).getSegmentedStorageName() != null) {
                ModelIDObject modelIDObject = (ModelIDObject) object;
                File file = new File(modelIDObject.getSegmentedStorageName());
                // The status query runs on that single file, and each returned status is parsed
                // against the object's design.
                for (ISVNStatus svnStatus : SVNClientHelper.getInstance().doStatus(file, false)) {
                    StorableObjectStatus status = SVNStorableObjectStatus.parse(modelIDObject.getDesign(), svnStatus, false);
                    // A status is kept only when it parses and refers to exactly this file. For
                    // each kept status the file is added once and a matching node is built.
                    if (status != null && file.equals(status.getFilePath())) {
                        // The node mirrors what the change list would show: the object's name, its
                        // file and its class, carrying the parsed status.
                        VersioningTreeNode node = new VersioningTreeNode(status.getStorableObjectName(), file, status.getObjectClass());
                        node.setStorableObjectStatus(status);
                        selected.add(node);
                        files.add(file);
                    }
                }
            }
            return files;
        }

        /**
         * Overridable hook for the change list case. Here it uses the two-argument
         * getSelectedFilePaths with false; the returned files and the filled node list drive
         * doitImpl.
         */
        protected List<File> collectFilePaths(DataModelerChangeList changeList, List<VersioningTreeNode> selected)
        {
            return changeList.getPanel().getSelectedFilePaths(selected,false);
        }
    }
