/*
 * Opens the Subversion history window for the object selected in the current view. The selection
 * is read from a change-list window, the model browser or a diagram editor. The same lookup
 * decides availability and supplies the object shown. show reuses a docked history window, or
 * docks the shared instance beside the IDE log window, then passes it the status and brings it
 * forward.
 */
package oracle.dbtools.crest.fcp.vcs.svn.commands;

import javax.swing.Icon;

import oracle.dbtools.crest.fcp.BrowserDockable;
import oracle.dbtools.crest.fcp.DMDiagramEditor;
import oracle.dbtools.crest.fcp.vcs.DataModelerChangeList;
import oracle.dbtools.crest.fcp.vcs.StorableObjectStatus;
import oracle.dbtools.crest.fcp.vcs.VersioningTreeNode;
import oracle.dbtools.crest.fcp.vcs.svn.SVNChangeListWindow;
import oracle.dbtools.crest.fcp.vcs.svn.SVNClientHelper;
import oracle.dbtools.crest.fcp.vcs.svn.SVNHistoryWindow;
import oracle.dbtools.crest.fcp.vcs.svn.SVNStorableObjectStatus;
import oracle.dbtools.crest.model.StorableObject;
import oracle.dbtools.crest.swingui.browser.BrowserPanel;
import oracle.dbtools.crest.util.Extension;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.DockingParam;
import oracle.ide.log.LogManager;
import oracle.ide.view.View;
import oracle.jdeveloper.vcs.versionhistory.VersionHistoryCommand;

/**
 * Command for opening Subversion version history window.
 * 
 */
public class SVNVersionHistoryCommand extends VersionHistoryCommand {
	
	/**
	 * Must be declared before ACTION: static fields initialize in order, and createAction reads
	 * COMMAND_ID, which would still be null if ACTION came first.
	 */
	private static String COMMAND_ID = "oracle.jdeveloper.subversion.oracle.jdeveloper.vcs.action.HISTORY";
	private static final IdeAction ACTION = createAction();
	
	/**
	 * Returns action to be associated with this command.
	 * 
	 * @return Action
	 */
	public static IdeAction getAction() {
		return ACTION;
	}
	
	private static IdeAction createAction() {
		IdeAction action = IdeAction.find(COMMAND_ID);
		
		// Outside Data Modeler a separate action is built under this class's name; inside it the
		// IDE's history action is returned as found.
		if (!Extension.isDataModeler()) {
			action = null;
	
			IdeAction ideAction = IdeAction.find(COMMAND_ID);
	
			if (ideAction != null) {
				String commandId = SVNVersionHistoryCommand.class.getName();
	
				action = IdeAction.get(Ide.findOrCreateCmdID(commandId), commandId,
						(String) ideAction.getValue("Name"), null, null, (Icon) ideAction.getValue("SmallIcon"), null, true);
				action.setCommand(commandId);
			}
		}
		
		return action;
	}
	
	/**
	 * Returns null for any other view, or when nothing suitable is selected.
	 */
	private StorableObjectStatus getSelectedStorableObjectStatus() {
            
		StorableObjectStatus sos = null;
		View view = context.getView();
		
		if (view instanceof SVNChangeListWindow) {
			SVNChangeListWindow svnWindow = (SVNChangeListWindow)view;
			DataModelerChangeList changeList = (DataModelerChangeList)svnWindow.getContextChangeList();
			Object treeObject = changeList.getPanel().getTree().getLastSelectedPathComponent();
			
			// In the change-list tree the selected node already holds a status, so it is used
			// directly.
			sos = (treeObject == null) ? null : 
				((VersioningTreeNode)treeObject).getStorableObjectStatus();
		} else if (view instanceof BrowserDockable) {
			BrowserDockable browser = (BrowserDockable)view;
			Object treeObject = ((BrowserPanel)browser.getBrowser()).getJTree().getLastSelectedPathComponent();
			// This branch yields a status only when a stored model object is selected.
			sos = (treeObject instanceof StorableObject) ? 
				new SVNStorableObjectStatus((StorableObject)treeObject) : null;
		} else if (view instanceof DMDiagramEditor) {
			DMDiagramEditor editor = (DMDiagramEditor)view;
			Object[] objects = editor.getDesignPartView().getSelectedObjects();
			
			// In a diagram only a selection of exactly one object yields a status; none or several
			// give null.
			if (objects != null && objects.length == 1) {
				sos = new SVNStorableObjectStatus((StorableObject)objects[0]);
			}
			
		}
		
		return sos;
	}
	
	@Override
	public boolean isAvailable() {
		// Availability calls the selection lookup again, so a history window is never offered
		// without an object to show.
		return getSelectedStorableObjectStatus() != null && 
		SVNClientHelper.getInstance().actionsEnabled(context, true, false, false, true);
	}
	
	@Override
	protected int doitImpl() throws Exception {
         
     // The result is always 0; all the work is in show.
     show();

		return 0;
	}

	private void show() {
		StorableObjectStatus sos = getSelectedStorableObjectStatus();
		DockStation station = DockStation.getDockStation();
		SVNHistoryWindow window = (SVNHistoryWindow)station.getDockable(SVNHistoryWindow.VIEW_ID);
		
		// No docked history window yet, so the shared instance is docked relative to the IDE log
		// window.
		if (window == null) {
			window = SVNHistoryWindow.getInstance();

			DockingParam params = new DockingParam();

			params.setPosition(LogManager.getIdeLogWindow(), 4);
			station.dock(window, params);
		} 
		
		// The status is read again at run time, so the window shows the object selected when the
		// command runs.
		window.setStorableObjectStatus(sos);
		
		// Display history window
		window.show();
		station.activateDockable(window);
	}
	
}
