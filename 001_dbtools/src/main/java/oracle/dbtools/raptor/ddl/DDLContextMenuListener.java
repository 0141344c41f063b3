/*
 * Adds a Quick DDL submenu to context menus and turns its three actions into DDL exports of the
 * current selection. menuWillShow builds the shared submenu through init the first time it is
 * needed. It adds the submenu only when the selection is non-empty and DDLRegistry supports the
 * key of every selected object. When an action fires, handleEvent routes it by command id to a
 * save method, which calls getDDL with a numeric target. getDDL turns the selection into DBObjects
 * and hands them to ExportAPI, and the file action first asks for a path through a save dialog.
 */
package oracle.dbtools.raptor.ddl;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JMenu;

import oracle.bali.share.nls.StringUtils;
import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.data.DataImportArb;
import oracle.dbtools.raptor.export.ExportAPI;
import oracle.dbtools.raptor.export.ExportObjects;
import oracle.dbtools.raptor.navigator.DatabaseNavigatorManager;
import oracle.dbtools.raptor.navigator.DatabaseNavigatorResources;
import oracle.dbtools.raptor.navigator.impl.ObjectNode;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.view.View;
import oracle.javatools.dialogs.MessageDialog;

/**
 * Adds the Quick DDL submenu (to file, worksheet or clipboard) to the context
 * menu when every selected object supports DDL generation.
 */
public class DDLContextMenuListener implements ContextMenuListener,
		Controller {

	/**
	 * Submenu built once by init and reused on every later qualifying menu display; it stays null
	 * until then.
	 */
	private JMenu _menu;
	
	/**
	 * Command names and the IDE command ids found or created for them; handleEvent matches
	 * incoming actions against these ids.
	 */
	public static final String DDL_AS_FILE_CMD = "DatabaseNavigator.DDL_AS_FILE_CMD"; //$NON-NLS-1$
	public static final int DDL_AS_FILE_CMD_ID = Ide.findOrCreateCmdID(DDL_AS_FILE_CMD);
	public static final String DDL_TO_WRKSHEET_CMD = "DatabaseNavigator.DDL_TO_WRKSHEET_CMD"; //$NON-NLS-1$
	public static final int DDL_TO_WRKSHEET_CMD_ID = Ide.findOrCreateCmdID(DDL_TO_WRKSHEET_CMD);
	public static final String DDL_TO_CLIPBOARD_CMD = "DatabaseNavigator.DDL_TO_CLIPBOARD_CMD"; //$NON-NLS-1$
	public static final int DDL_TO_CLIPBOARD_CMD_ID = Ide.findOrCreateCmdID(DDL_TO_CLIPBOARD_CMD);
	public static final String DDL_TO_HTML_FILE_CMD = "DatabaseNavigator.EXPORT_DDL_TO_HTML_FILE"; //$NON-NLS-1$

	/**
	 * Actions held in static fields and shared by all instances; the label and the mnemonic key
	 * come from the same resource string, with the mnemonic marker stripped from the label.
	 */
	public static final IdeAction DDL_TO_FILE = IdeAction.get(DDLContextMenuListener.DDL_AS_FILE_CMD_ID,
		    StringUtils.stripMnemonic((DatabaseNavigatorResources.getString("EXPORT_DDL_TO_FILE"))), //$NON-NLS-1$
		    new Integer(StringUtils.getMnemonicKeyCode((DatabaseNavigatorResources.getString("EXPORT_DDL_TO_FILE"))))); //$NON-NLS-1$
	public static final IdeAction DDL_TO_WRKSHEET = IdeAction.get(DDLContextMenuListener.DDL_TO_WRKSHEET_CMD_ID,
		    StringUtils.stripMnemonic((DatabaseNavigatorResources.getString("EXPORT_DDL_TO_WORKSHEET"))), //$NON-NLS-1$
		    new Integer(StringUtils.getMnemonicKeyCode((DatabaseNavigatorResources.getString("EXPORT_DDL_TO_WORKSHEET"))))); //$NON-NLS-1$
	public static final IdeAction DDL_TO_CLIPBOARD = IdeAction.get(DDLContextMenuListener.DDL_TO_CLIPBOARD_CMD_ID,
		    StringUtils.stripMnemonic((DatabaseNavigatorResources.getString("EXPORT_DDL_TO_CLIPBOARD"))), //$NON-NLS-1$
		    new Integer(StringUtils.getMnemonicKeyCode((DatabaseNavigatorResources.getString("EXPORT_DDL_TO_CLIPBOARD"))))); //$NON-NLS-1$
	
	
	/**
	 * Registers this listener as controller of the three actions so their events reach
	 * handleEvent; the null check keeps the controllers from being added again each time a menu is
	 * shown.
	 */
	private void init() {
		if (_menu == null) {
			_menu = new JMenu(DatabaseNavigatorResources
					.getString("QUICK_DDL")); //$NON-NLS-1$
			_menu.add(DDL_TO_FILE);
			_menu.add(DDL_TO_WRKSHEET);
			_menu.add(DDL_TO_CLIPBOARD);
			DDL_TO_FILE.addController(this);
			DDL_TO_WRKSHEET.addController(this);
			DDL_TO_CLIPBOARD.addController(this);
		}		
	}

	public boolean handleDefaultAction(Context context) {
		return false;
	}

	public void menuWillHide(ContextMenu menu) {
	}

	public void menuWillShow(ContextMenu menu) {
		View view = menu.getContext().getView();
		// only the database navigator, or views other than navigators
		if (view instanceof NavigatorWindow && !(((NavigatorWindow) view).getManager().getClass().equals(DatabaseNavigatorManager.class))){
			return;
		}
		// Runs only after the navigator check, so menus that return early never create the
		// submenu.
		init();
		boolean show = true;
		Element[] elements = menu.getContext().getSelection();
		if (elements.length == 0){
			show = false;
		}
		// One unsupported object hides the whole submenu: selecting two tables plus one object
		// whose key DDLRegistry rejects shows nothing. The loop keeps going after a miss, so every
		// element is still wrapped in a DBObject.
		for (Element e:elements){
			if (!DDLRegistry.isSupported(new DBObject(e).getKey())){
				show = false;
			}
		}
		if (show){
			menu.add(_menu);
		}
	}

	/**
	 * Dispatches by command id and reports the event as handled; any other command returns false.
	 */
	public boolean handleEvent(IdeAction cmd, Context context) {
		if (cmd.getCommandId() == DDLContextMenuListener.DDL_AS_FILE_CMD_ID){
			saveToFile(context);
			return true;
		}
		if (cmd.getCommandId() == DDLContextMenuListener.DDL_TO_WRKSHEET_CMD_ID){
			saveToWorkSheet(context);
			return true;
		}	
		if (cmd.getCommandId() == DDLContextMenuListener.DDL_TO_CLIPBOARD_CMD_ID){
			saveToClip(context);
			return true;
		}	
		return false;
	}

	public boolean update(IdeAction action, Context context) {
		return false;
	}
	
	private void getDDL(Context context, int target){
		getDDL(context,target,null);
	}
	
	/**
	 * Wraps the selection in ExportObjects and asks ExportAPI to run the quick DDL export for the
	 * given target; only saveToFile supplies a path, and the other callers pass null. Any
	 * exception is logged and shown in an error dialog rather than thrown.
	 */
	private void getDDL(Context context, int target, String path){
		List<DBObject> objList = getList(context);
		ExportAPI api = new ExportAPI();
		ExportObjects exportObjects = new ExportObjects(objList,true);
		if (exportObjects == null){
			return;
		}
		try{
			api.setQuickDDL(exportObjects,target,path);
			api.writeExportWithDialog();
		}catch(Exception e){
			// Failures are logged, with the top stack frame as the log message, and reported to the user.
			Logger.getLogger(this.getClass().getName()).log(Level.WARNING,e.getStackTrace()[0].toString(),e);
			// Uses the localized message when there is one, otherwise the exception's toString.
			MessageDialog.error(Ide.getMainWindow(),
					e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString(),
					DatabaseNavigatorResources.getString("QUICK_DDL"), //$NON-NLS-1$
					null);
		}
	}
	
	/**
	 * Each selected Element is cast to Node, so the selection must hold only Node elements; the
	 * list keeps the selection order.
	 */
	private List<DBObject> getList(Context context){
		List<DBObject> list = new ArrayList<DBObject>();
		Element[] elements = context.getSelection();
		for (Element e:elements){
			list.add(getDBObject((Node)e));
		}
		return list;
	}
	
	/**
	 * Materialized view log nodes are not wrapped directly. A navigator URL is built from the
	 * node's connection, schema and object type, then extended with its short label, and the
	 * DBObject is made from that URL. Every other node is wrapped as it is.
	 */
	private DBObject getDBObject(Node n){
		if (n instanceof ObjectNode && ((ObjectNode)n).getObjectType().equals("MATERIALIZED VIEW LOG")){
			ObjectNode on = (ObjectNode)n;
			URL rawURL = DBURLFormatHelper.getURL("sqldev.nav", on.getConnectionName(),null,on.getSchemaName(),on.getObjectType());
			URL url = DBURLFormatHelper.getURL(rawURL, on.getShortLabel());
			return new DBObject(url);
		}else{
			return new DBObject(n);
		}
	}
	
	private void saveToWorkSheet(Context context){
		// save the export file to the worksheet directly
		try{
			// Target 4, with no path.
			getDDL(context, 4);
		}catch(Exception e){
			Logger.getLogger(this.getClass().getName()).log(Level.WARNING,e.getStackTrace()[0].toString(),e);
		}

	}
	
	private void saveToClip(Context context){
		// copy the export to the clipboard
		try{
			// Target 5, with no path.
			getDDL(context, 5);
		}catch(Exception e){
			Logger.getLogger(this.getClass().getName()).log(Level.WARNING,e.getStackTrace()[0].toString(),e);
		}

	}
	
	/**
	 * Reopens the save dialog until TargetFormat accepts the chosen path, then exports to that
	 * path with target 0; cancelling the dialog on any pass returns without exporting.
	 */
	private void saveToFile(Context context) {
		// local url dialog with filter option
		URLChooser chooser = DialogUtil.newURLChooser();
		// The stored EXPORTDIR preselects the dialog location only when it names an existing
		// directory; otherwise the chooser keeps its default.
		String exportDir = DBConfig.getInstance().getString("EXPORTDIR");
		if (exportDir != null){
			File dir = new File(exportDir);
			if (dir.exists() && dir.isDirectory()){
				chooser.setSelectedURL(URLFactory.newFileURL(dir));
			}
		}
		chooser.setSelectionScope(2);
		chooser.setSelectionMode(0);
		// Clears any existing filters and installs a single one for the sql extension.
		DefaultURLFilter urlFilter = new DefaultURLFilter(
				(Messages.getString("DDLContextMenuListener.4")), "sql"); //$NON-NLS-1$ //$NON-NLS-2$
		chooser.clearChooseableURLFilters();
		chooser.setURLFilter(urlFilter);
		TargetFormat tf = new TargetFormat();
		tf.setSaveAsType(0);
		// Starting at -1 forces at least one pass; only a validation result of 0 ends the loop.
		int stat = -1;
		String path = "";
		while (stat != 0) {
			if (chooser.showSaveDialog(Ide.getMainWindow()) != JFileChooser.APPROVE_OPTION) {
				return; // cancelled
			}
			File selFile = new File(chooser.getSelectedURL()
					.getPath());
			// If canonicalization throws, the raw path is used so the export can still go ahead.
			try {
				path = selFile.getCanonicalPath();
			} catch (Exception e) {
				Logger.getLogger(this.getClass().getName()).log(Level.WARNING,e.getStackTrace()[0].toString(),e);
				
				path = selFile.getPath();
			}
			// add .sql to file name if not set
			if (new File(path).getName().indexOf(".") == -1) {
				path += ".sql"; //$NON-NLS-1$
			}
			tf.setSaveAs(path);
			stat = tf.validateSaveAsFile(Ide.getMainWindow());
			// A result of 1 shows the validation message; any non-zero result reopens the dialog.
			// A failure to show the message is only logged.
			if (stat == 1) {
				try {
					MessageDialog
							.error(Ide.getMainWindow(),
									tf.getValidationMessage(),
									DataImportArb
											.getString("TASK_SHORT_NAME"), //$NON-NLS-1$
									null);
				} catch (Exception e) {
					Logger.getLogger(this.getClass().getName()).log(Level.WARNING,e.getStackTrace()[0].toString(),e);
				}
			}
		}
		// path holds the value accepted on the last pass of the loop.
		getDDL(context,0,path);
	}
	
}
