/*
 * Locks the Subversion files behind Data Modeler objects selected in the change list window, the
 * browser or a diagram. doitImpl turns the focused view's selection into locatables in an
 * XVCSCommandState and hands it to the inherited invokeCommand. invokeCommandImpl maps each
 * locatable to its file and calls SVNClientHelper.doLock with the steal-locks and comment
 * settings. createOperationDialog builds the options dialog around the helper's table panel.
 * createAction supplies the menu action, reusing the IDE's lock action only in standalone Data
 * Modeler.
 */
package oracle.dbtools.crest.fcp.vcs.svn.commands;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JTree;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.dbtools.crest.fcp.BrowserDockable;
import oracle.dbtools.crest.fcp.DMDiagramEditor;
import oracle.dbtools.crest.fcp.vcs.DataModelerChangeList;
import oracle.dbtools.crest.fcp.vcs.DisplayableLocatableNode;
import oracle.dbtools.crest.fcp.vcs.VersioningTreeNode;
import oracle.dbtools.crest.fcp.vcs.svn.SVNChangeListWindow;
import oracle.dbtools.crest.fcp.vcs.svn.SVNClientHelper;
import oracle.dbtools.crest.model.StorableObject;
import oracle.dbtools.crest.swingui.browser.BrowserPanel;
import oracle.dbtools.crest.util.Extension;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Locatable;
import oracle.ide.view.View;
import oracle.jdeveloper.vcs.generic.CommandState;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.generic.VCSProfiles;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;
import oracle.jdeveloper.vcs.vop.VersionOperationPanel;
import oracle.jdevimpl.vcs.svn.op.SVNOperationLock;
import oracle.jdevimpl.vcs.xspi.XVCSCommandState;

    public class SVNLockCommand extends SVNOperationLock 
    {
        /**
         * Created once at class load. It is null outside Data Modeler when the IDE's subversion
         * lock action is absent.
         */
        private static final IdeAction ACTION = createAction();
        private static final SVNClientHelper svnClientHelper = SVNClientHelper.getInstance(); 

        public SVNLockCommand()
        {
            super();
            setProfile(VCSProfiles.getInstance().getProfile("oracle.jdeveloper.subversion"));
        }
        
        public static IdeAction getAction()
        {
            return ACTION;
        }
        
        /**
         * Outside standalone Data Modeler, a new action keyed by this class's name copies only the
         * name and small icon of the IDE lock action. Inside it, the IDE action itself is
         * returned.
         */
        private static IdeAction createAction() {
            IdeAction superAction = IdeAction.find("oracle.jdeveloper.subversion.lock");
            if (!Extension.isDataModeler()) {
                IdeAction dmLockAction =null; 
                if (superAction!=null){
                    String cmdName=SVNLockCommand.class.getName();
                    dmLockAction = IdeAction.get(Ide.findOrCreateCmdID(cmdName), cmdName,
                                                 (String)superAction.getValue(Action.NAME), null,
                                                 null, (Icon)superAction.getValue(Action.SMALL_ICON),
                                                 null, true);
                    dmLockAction.setCommand(cmdName);
                }
                return dmLockAction;
            }
            return superAction;
        }

        @Override
        protected boolean isAvailableImpl() throws Exception
        {
            // Availability comes from the helper, judged against the current context rather than a
            // fixed change list.
            return svnClientHelper.actionsEnabled(getContext(), false, false, false, false);
        }

        @Override
        protected int doitImpl() throws Exception
        {
            // When the focused view is none of the three handled types, or its selection does not
            // qualify, no locatables are set on this state.
            CommandState state = new XVCSCommandState();
            View view = context.getView();
            // In the change list window, every selected node is locked.
            if(view instanceof SVNChangeListWindow){
                DataModelerChangeList changeList = (DataModelerChangeList)((SVNChangeListWindow)view).getContextChangeList();
                List<VersioningTreeNode> selected = new ArrayList<VersioningTreeNode>(); 
                changeList.getPanel().getSelectedFilePaths(selected);
                state.setLocatables(selected.toArray(new Locatable[0]));
            }else if(view instanceof BrowserDockable){
                BrowserDockable browser = (BrowserDockable)view;
                BrowserPanel panel = (BrowserPanel)browser.getBrowser();
                JTree jTree = panel.getJTree();
                Object selectedNode = jTree.getLastSelectedPathComponent();
                if (selectedNode instanceof StorableObject) {
                    StorableObject docObject = (StorableObject)selectedNode;
                    state.setLocatables(new DisplayableLocatableNode[] { new DisplayableLocatableNode(docObject)});
                }
            }else if(view instanceof DMDiagramEditor){
                DMDiagramEditor editor = (DMDiagramEditor)view;
                Object[] selectedObjects = editor.getDesignPartView().getSelectedObjects();
                if (selectedObjects!=null&&selectedObjects.length==1)
                    state.setLocatables(new DisplayableLocatableNode[] { new DisplayableLocatableNode((StorableObject)(selectedObjects[0]))});
            }
            // The profile comes from getProfile, set to the subversion profile in the constructor.
            super.invokeCommand(getProfile(), state);
            return 0;
        }

        @Override
        protected boolean invokeCommandImpl(VCSProfile profile,
                                            CommandState state,
                                            Component parent,
                                            Map settings) throws Exception 
        {
            final Locatable[] locatables = state.getLocatables();
            // An empty selection skips the lock call but still reports success.
            if(locatables.length>0){
                File[] files = new File[locatables.length];
                for (int i = 0; i < files.length; i++) {
                    // Each locatable is cast to DisplayableLocatableNode to get its file, so the
                    // array and the locatables stay index-aligned.
                    files[i] = ((DisplayableLocatableNode)(locatables[i])).getFilePath();
                }
                // The steal-locks flag and lock comment are read from the dialog settings under
                // these keys.
                SVNClientHelper.getInstance().doLock(files,
                                                     (Boolean)settings.get("oracle.jdeveloper.subversion.STEAL_LOCKS"),
                                                     (String)settings.get("setting_comments"));
            }
            return true;
        }

        @Override
        protected JEWTDialog createOperationDialog(Collection collection,
                                                   VCSOptionsCustomizer customizer,
                                                   CommandState state)
        {
            // The dialog's table is built by the shared helper from the collection handed in by
            // the framework.
            VersionOperationPanel opp = svnClientHelper.createVersionOperationTablePanel((List)collection);
            // A null customizer is tolerated. The dialog then gets no options component and no
            // initial focus component.
            JEWTDialog dialog =
                VCSComponents.createOperationDialog(VCSWindowUtils.getCurrentWindow(),
                                                    getDialogTitle(),
                                                    getDialogHint(),
                                                    opp,
                                                    customizer != null ? customizer.getComponent() : null,
                                                    getHelpTopicId(),
                                                    customizer != null ?
                                                    customizer.getInitialFocusComponent() : null);
            return dialog;
        }

    }
